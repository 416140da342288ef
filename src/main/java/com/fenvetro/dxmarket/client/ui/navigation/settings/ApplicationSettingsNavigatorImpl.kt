/*
 * Routes settings-screen actions. Going back and opening the passcode screen go through the host's
 * stack manager, and chat requests go to the chat presenter. A controller opened through
 * openGhostly gets the host's event listener attached before it is pushed onto the stack.
 */
package com.fenvetro.dxmarket.client.ui.navigation.settings

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.navigation.ApplicationSettingsNavigator
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModel
import com.fenvetro.dxmarket.client.ui.passcode.ui.CreatePasscodeViewController

class ApplicationSettingsNavigatorImpl(
    private val context: ControllerHost,
    private val liveChatPresenter: ChatPresenter
) : ApplicationSettingsNavigator {

    private fun openGhostly(viewController: ViewController) {
        // Inside the with block, the labelled this picks the navigator's own context, not any
        // member of the controller that has the same name.
        with(viewController) {
            performer.addListener(this@ApplicationSettingsNavigatorImpl.context.eventListener)
            this@ApplicationSettingsNavigatorImpl.context.stackManager.openNextGhostly(this)
        }
    }

    override fun goBack() {
        context.stackManager.openPrevious()
    }

    override fun openChat(metaFields: Map<String, String>) {
        liveChatPresenter.openLiveChat(metaFields)
    }

    override fun openCreatePasscode(model: CreatePasscodeModel) {
        openGhostly(CreatePasscodeViewController(context, model))
    }
}
