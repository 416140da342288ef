/*
 * Picks the chat presenter for the deposit chat according to the whitelabel. AVAJAPAN gets a
 * ChatPlus presenter built from its CHAT_PLUS button. ATRADE gets a WhatsApp presenter for its
 * WHATSAPP button's uri. Every other whitelabel gets the injected live-chat presenter, and that
 * presenter is also used whenever the needed button is missing.
 */
package com.fenvetro.dxmarket.client.ui.deposit.chat

import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.contact.ActionButton
import com.fenvetro.dxmarket.client.ui.contact.ContactUsNavigator
import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsModelImpl
import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsNavigator
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter

internal class ChatProviderImpl(
    private val whiteLabel: WhitelabelName,
    private val liveChatPresenter: ChatPresenter,
    private val japanContactUsNavigator: JapanContactUsNavigator,
    private val contactUsNavigator: ContactUsNavigator,
) : ChatProvider {
    /**
     * The trailing elvis catches a null from either builder, so ATRADE with no WHATSAPP button, or
     * with one whose uri is null, falls back to live chat.
     */
    override fun provideChatPresenter(whitelabelActions: List<ActionButton>): ChatPresenter =
        when (whiteLabel) {
            WhitelabelName.AVAJAPAN -> chatPlusPresenter(whitelabelActions)
            WhitelabelName.ATRADE -> whatsAppPresenter(whitelabelActions)
            else -> liveChatPresenter
        } ?: liveChatPresenter

    /**
     * Wraps only the first CHAT_PLUS button in a one-button model, so ChatPlusPresenter triggers
     * exactly that button.
     */
    private fun chatPlusPresenter(whitelabelActions: List<ActionButton>): ChatPresenter? =
        whitelabelActions
            .firstOrNull { it.key == ActionButton.Key.CHAT_PLUS }
            ?.let { actionButton ->
                JapanContactUsModelImpl(
                    whitelabelActions = listOf(actionButton),
                    navigator = japanContactUsNavigator,
                )
            }?.let { ChatPlusPresenter(it) }

    private fun whatsAppPresenter(whitelabelActions: List<ActionButton>): ChatPresenter? =
        whitelabelActions
            .firstOrNull { it.key == ActionButton.Key.WHATSAPP }
            ?.uri
            ?.let { uri ->
                WhatsAppPresenter(
                    contactUsNavigator = contactUsNavigator,
                    whatsAppUrl = uri,
                )
            }
}
