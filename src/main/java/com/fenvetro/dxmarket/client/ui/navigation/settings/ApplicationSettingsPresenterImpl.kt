/*
 * Turns settings actions into navigator calls. Account deletion opens chat with a user_action meta
 * field. Passcode creation opens a screen whose model returns to the previous screen once it
 * finishes.
 */
package com.fenvetro.dxmarket.client.ui.navigation.settings

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.navigation.ApplicationSettingsNavigator
import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModelImpl
import com.fenvetro.dxmarket.client.util.applock.AppLockManager

class ApplicationSettingsPresenterImpl(
    private val navigator: ApplicationSettingsNavigator
) : ApplicationSettingsPresenter {

    override fun deleteAccount() {
        navigator.openChat(mapOf("user_action" to "accountdelete"))
    }

    override fun openCreatePasscode(
        appLockManager: AppLockManager,
        preferences: ApplicationPreferences
    ) {
        navigator.openCreatePasscode(
            object : CreatePasscodeModelImpl(appLockManager, preferences) {
                // Extends the base model's finish so that completing passcode creation also closes
                // the screen.
                override fun finish() {
                    // super.finish() runs before goBack, so the base model's own finishing work is
                    // done before the screen is popped.
                    super.finish()
                    navigator.goBack()
                }
            }
        )
    }
}
