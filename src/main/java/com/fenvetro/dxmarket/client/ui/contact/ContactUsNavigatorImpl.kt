/*
 * Carries out contact navigation by delegation. Live chat and region selection run Runnables
 * supplied by the caller, while calls, email, web pages and WhatsApp go through the shared
 * AppNavigator.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator

/**
 * Declared open so that subclasses can override individual navigation steps.
 */
open class ContactUsNavigatorImpl(
    override val appNavigator: AppNavigator,
    private val selectRegionAction: Runnable,
    private val openLiveChatAction: Runnable,
) : ContactUsNavigator {

    override fun openLiveChat() {
        openLiveChatAction.run()
    }

    override fun selectRegion() {
        selectRegionAction.run()
    }

    override fun call(phoneNumber: String) {
        appNavigator.call(phoneNumber)
    }

    override fun sendEmail(email: String, emailIntent: String) {
        appNavigator.sendEmail(email, emailIntent)
    }

    override fun openChatPlus(url: String) {
        appNavigator.openWebSite(url)
    }

    override fun openWhatsApp(url: String) {
        appNavigator.openWhatsapp(url)
    }
}
