/*
 * Carries a login's details together with heartbeat, socket server and mission settings; the
 * shared fields are passed up to the LoginMetadata base, while the extra ones live only here.
 */
package com.garlador.sdk.domain

data class InternalLoginMetadata(
  override var email: String,
  override var customFields: String,
  override var keyType: String,
  override var keyValue: String,
  override var brand: String,
  override var branch: String,
  override var txAmount: Int,
  override var subscribedId: Long,
  override var memberId: String,
  override var popupToken: String,
  override var heartbeatEnabled: Boolean,
  override var heartbeatInterval: Long,
  override var wsServerDNS: String,
  override var missionEnabled: Boolean,
) : LoginMetadata(
  email,
  customFields,
  keyType,
  keyValue,
  brand,
  branch,
  txAmount,
  subscribedId,
  memberId,
  popupToken,
), IInternalLoginMetadata {
    /**
     * Accepts every field combination, including blank strings and zero amounts.
     */
    override fun isValid(): Boolean {
        return true
    }

}
