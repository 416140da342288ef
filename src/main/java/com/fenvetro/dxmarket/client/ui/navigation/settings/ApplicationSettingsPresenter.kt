/*
 * Declares the settings actions a screen may trigger: deleting the account, and creating a
 * passcode from the given lock manager and preferences.
 */
package com.fenvetro.dxmarket.client.ui.navigation.settings

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.util.applock.AppLockManager

interface ApplicationSettingsPresenter {

    fun deleteAccount()

    fun openCreatePasscode(
        appLockManager: AppLockManager,
        preferences: ApplicationPreferences
    )
}
