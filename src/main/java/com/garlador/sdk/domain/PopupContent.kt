/*
 * Holds a popup message's ID, HTML body and webhook data, built directly or from a PopUpMessage.
 */
package com.garlador.sdk.domain

import com.garlador.sdk.old_sdkwv.data.PopUpMessage

data class PopupContent constructor(
    override val messageId: String,
    override val messageHTML: String,
    override val webhookParams: Map<String, String>,
    override val rawWebhookPayload: Map<String, Any>,
) : IPopupContent {

    /**
     * Reads the HTML from the message's content, and passes the same webhookParams map to both map
     * properties.
     */
    constructor(
        message: PopUpMessage
    ): this(
        message.messageId,
        message.content.htmlData,
        message.webhookParams,
        // the webhook params double as the raw payload
        message.webhookParams
    ) {

    }

}
