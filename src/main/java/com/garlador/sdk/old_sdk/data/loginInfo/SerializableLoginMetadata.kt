/*
 * Mutable, Java-serializable holder for IInternalLoginMetadata values, so login details and server
 * settings can be kept or passed as a Serializable. The secondary constructor copies all fourteen
 * properties from any implementation, and isValid accepts every instance.
 */
package com.garlador.sdk.old_sdk.data.loginInfo

import com.garlador.sdk.domain.IInternalLoginMetadata
import java.io.Serializable

internal data class SerializableLoginMetadata(
    override var email: String,
    override var customFields: String,
    override var keyType: String,
    override var keyValue: String,
    override var popupToken: String,
    override var brand: String,
    override var txAmount: Int,
    override var subscribedId: Long,
    override var memberId: String,
    override var branch: String,
    override var heartbeatEnabled: Boolean,
    override var heartbeatInterval: Long,
    override var wsServerDNS: String,
    override var missionEnabled : Boolean
) : IInternalLoginMetadata, Serializable {

    /**
     * Each property is read once from origin, so later reassignments on origin do not reach this
     * copy.
     */
    constructor(origin: IInternalLoginMetadata) : this(
        email = origin.email,
        customFields = origin.customFields,
        keyType = origin.keyType,
        keyValue = origin.keyValue,
        popupToken = origin.popupToken,
        brand = origin.brand,
        txAmount = origin.txAmount,
        subscribedId = origin.subscribedId,
        memberId = origin.memberId,
        branch = origin.branch,
        heartbeatEnabled = origin.heartbeatEnabled,
        heartbeatInterval = origin.heartbeatInterval,
        wsServerDNS = origin.wsServerDNS,
        missionEnabled = origin.missionEnabled
    )

    /**
     * Returns true without checking any field, so every instance counts as valid.
     */
    override fun isValid(): Boolean
        = true
}
