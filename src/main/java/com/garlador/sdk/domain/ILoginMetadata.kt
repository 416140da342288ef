package com.garlador.sdk.domain

/**
 * Interface that represents the login information of a user.
 */
interface ILoginMetadata {
  var subscribedId: Long
  var brand: String
  var branch: String
  var email: String
  var memberId: String
  var keyType: String
  var keyValue: String
  /**
   * Int here, whereas events carry txAmount as a nullable Double.
   */
  var txAmount: Int
  var customFields: String
  var popupToken: String
  fun isValid(): Boolean
}
