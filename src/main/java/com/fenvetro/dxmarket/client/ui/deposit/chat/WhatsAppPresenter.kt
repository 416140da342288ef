/*
 * Chat presenter that opens WhatsApp at a fixed url through the contact-us navigator and ignores
 * the metaFields passed to openLiveChat.
 */
package com.fenvetro.dxmarket.client.ui.deposit.chat

import com.fenvetro.dxmarket.client.ui.contact.ContactUsNavigator
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter

@Suppress("ConstructorParameterNaming")
internal class WhatsAppPresenter(
    private val contactUsNavigator: ContactUsNavigator,
    private val whatsAppUrl: String,
) : ChatPresenter {
    override fun openLiveChat(metaFields: Map<String, String>) {
        contactUsNavigator.openWhatsApp(whatsAppUrl)
    }
}
