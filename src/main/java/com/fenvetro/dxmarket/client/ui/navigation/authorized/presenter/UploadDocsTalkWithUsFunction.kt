/*
 * Callable that passes the given string map unchanged to the chat presenter's live chat opener,
 * with the same body as the deposit variant.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter

internal class UploadDocsTalkWithUsFunction(private val chatPresenter: ChatPresenter) :
    ((Map<String, String>) -> Unit) {
    override operator fun invoke(data: Map<String, String>) {
        chatPresenter.openLiveChat(data)
    }
}
