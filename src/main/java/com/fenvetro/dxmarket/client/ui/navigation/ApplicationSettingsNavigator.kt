/*
 * Declares the navigation a settings flow can request: going back, chat with string metadata, and
 * passcode creation.
 */
package com.fenvetro.dxmarket.client.ui.navigation

import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModel

interface ApplicationSettingsNavigator {

    fun goBack()

    fun openChat(metaFields: Map<String, String>)

    fun openCreatePasscode(model: CreatePasscodeModel)
}
