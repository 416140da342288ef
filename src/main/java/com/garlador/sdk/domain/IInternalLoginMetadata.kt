/*
 * Extends the login contract with server address, heartbeat and mission settings, and redeclares
 * the inherited members without changing their types.
 */
package com.garlador.sdk.domain

interface IInternalLoginMetadata: ILoginMetadata {
  override var subscribedId: Long
  override var brand: String
  override var branch: String
  override var email: String
  override var memberId: String
  override var keyType: String
  override var keyValue: String
  /**
   * This amount is an Int, while Event carries its txAmount as a nullable Double.
   */
  override var txAmount: Int
  override var customFields: String
  override var popupToken: String
  var wsServerDNS: String
  var heartbeatEnabled: Boolean
  var missionEnabled: Boolean
  var heartbeatInterval: Long
  override fun isValid(): Boolean
}
