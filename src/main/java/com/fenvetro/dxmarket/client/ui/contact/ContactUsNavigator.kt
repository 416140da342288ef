/*
 * Defines the navigation steps the contact screen can trigger: live chat, region selection, phone
 * calls, email, web pages and WhatsApp.
 */
package com.fenvetro.dxmarket.client.ui.contact

import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator

interface ContactUsNavigator {

    val appNavigator: AppNavigator

    fun openLiveChat()

    fun selectRegion()

    fun call(phoneNumber: String)

    fun sendEmail(email: String, emailIntent: String)

    fun openChatPlus(url: String)

    fun openWhatsApp(url: String)
}
