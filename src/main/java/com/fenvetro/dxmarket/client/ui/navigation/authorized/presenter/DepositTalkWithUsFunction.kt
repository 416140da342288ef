/*
 * Callable wrapper that passes the given string map unchanged to the chat presenter's live chat
 * opener, for code that expects a plain (Map) -> Unit.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter

internal class DepositTalkWithUsFunction(private val chatPresenter: ChatPresenter) :
    ((Map<String, String>) -> Unit) {
    override operator fun invoke(data: Map<String, String>) {
        chatPresenter.openLiveChat(data)
    }
}
