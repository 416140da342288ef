package com.garlador.sdk.domain

/**
 * An interface that represents a Pop Up content.
 */
interface IPopupContent {
  /**
   * Unique message identifier
   */
  val messageId: String

  /**
   * Effective html to display on the pop up
   */
  val messageHTML: String

  /**
   * Webhook params
   */
  val webhookParams: Map<String, String>

  /**
   * Raw webhook payload
   */
  val rawWebhookPayload: Map<String, @JvmSuppressWildcards Any>
}
