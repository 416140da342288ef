package com.garlador.sdk.domain

/**
 * Interface that represents a heart beat request. Includes the current user information along with brand and branch.
 */
interface IHeartBeatMetadata {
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
   * Type of member identifier
   */
  val keyType: String

  /**
   * Member identifier value
   */
  val keyValue: String
}
