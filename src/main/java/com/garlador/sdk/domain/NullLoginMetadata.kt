/*
 * Supplies a placeholder login metadata whose fields start blank, zero or false and which always
 * reports itself invalid.
 */
package com.garlador.sdk.domain

internal data class NullLoginMetadata(
    override var email: String = "",
    override var customFields: String = "",
    override var keyType: String = "",
    override var keyValue: String = "",
    override var brand: String = "",
    override var branch: String = "",
    override var txAmount: Int = 0,
    override var subscribedId: Long = 0,
    override var memberId: String,
    override var popupToken: String,
    override var heartbeatEnabled: Boolean,
    override var heartbeatInterval: Long,
    override var wsServerDNS: String = "",
    override var missionEnabled: Boolean = false
) : IInternalLoginMetadata {

    /**
     * Fills the four parameters that lack defaults, so the placeholder can be built with no
     * arguments.
     */
    constructor() : this("", "", "", "", "", "", 0, 0L, "", "", false, 0L, "", false)

    /**
     * Stays false even if the var fields are later reassigned.
     */
    override fun isValid(): Boolean = false

}
