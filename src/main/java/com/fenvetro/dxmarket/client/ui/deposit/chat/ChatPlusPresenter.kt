/*
 * Turns a contact-us model into a chat presenter: opening chat runs the click handler of the
 * model's first action button.
 */
package com.fenvetro.dxmarket.client.ui.deposit.chat

import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsModel
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter

@Suppress("ConstructorParameterNaming")
internal class ChatPlusPresenter(
    private val japanContactUsModel: JapanContactUsModel,
) : ChatPresenter {
    override fun openLiveChat(metaFields: Map<String, String>) {
        // metaFields is ignored, and nothing happens if there is no button or no handler.
        japanContactUsModel.data.actionButtons.firstOrNull()?.onClick?.invoke()
    }
}
