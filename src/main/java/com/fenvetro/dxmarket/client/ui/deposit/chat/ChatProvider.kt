/*
 * Contract for choosing a chat presenter from the action buttons set up for a whitelabel.
 */
package com.fenvetro.dxmarket.client.ui.deposit.chat

import com.fenvetro.dxmarket.client.ui.contact.ActionButton
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter

interface ChatProvider {
    fun provideChatPresenter(whitelabelActions: List<ActionButton>): ChatPresenter
}
