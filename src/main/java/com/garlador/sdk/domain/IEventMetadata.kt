package com.garlador.sdk.domain

/**
 * Interface that represents an emitted event along with the current user information.
 */
interface IEventMetadata {
  /**
   * Brand that corresponds to the user
   */
  val brand: String

  /**
   * Branch that corresponds to the user
   */
  val branch: String

  /**
   * Member identifier that corresponds to the logged user
   */
  val memberId: String

  /**
   * Email identifier
   */
  val email: String

  /**
   * Member device token
   */
  val token: String

  /**
   * Type of member identifier
   */
  val keyType: String

  /**
   * Member identifier value
   */
  val keyValue: String
  /**
   * From here on the values describe the event, not the user.
   */
  val txId: String
  /**
   * Nullable like txAmount, whereas the user fields above are always set.
   */
  val txType: String?
  val txAmount: Double?
  val customFields: String
}
