/*
 * Opens the live chat by wrapping the given model in a new chat view controller and pushing it
 * onto the host through openNext.
 */
package com.fenvetro.integrations.chat.ada

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatNavigator

class AdaChatNavigator(private val controllerHost: ControllerHost) : ChatNavigator<AdaChatModel> {

    override fun openLiveChat(liveChatModel: AdaChatModel) {
        val controller = AdaChatViewController(controllerHost, liveChatModel)
        controllerHost.openNext(controller)
    }
}
