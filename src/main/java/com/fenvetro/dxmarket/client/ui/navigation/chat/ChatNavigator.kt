/*
 * Declares a single operation that opens a live chat from a model of type T.
 */
package com.fenvetro.dxmarket.client.ui.navigation.chat

interface ChatNavigator<T> {
    fun openLiveChat(liveChatModel: T)
}
