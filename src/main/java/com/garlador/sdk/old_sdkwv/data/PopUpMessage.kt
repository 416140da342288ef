/*
 * Pairs a popup's content and config with its message id and webhook parameters; equality compares
 * all four fields.
 */
package com.garlador.sdk.old_sdkwv.data

data class PopUpMessage(
    val content: DialogContent,
    val config: DialogConfig,
    val messageId: String,
    val webhookParams: Map<String, String>
)
