package com.garlador.sdk.domain

/**
 * Data structure that encapsulates report params that can be used to report when a user does "open"
 * or "close" popup notification.
 */
interface IReportEventMetadata {
  /**
   * Unique message identifier that can be retrieved from PopUpContent
   */
  val promotionId: String

  /**
   * Subscriber or user identifier
   */
  val userId: String

  /**
   * Operation code to describe if it is open or close report
   */
  val opcode: ReportEventType

  /**
   * Current client's device ID
   */
  val device: String

  /**
   * Current device popup ID
   */
  val contentId: String

  /**
   * Content's type to report
   */
  val contentType: String

  /**
   * Current date
   */
  val eventDate: String
}
