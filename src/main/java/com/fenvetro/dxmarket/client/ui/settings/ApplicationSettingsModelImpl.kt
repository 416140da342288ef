/*
 * Backs the settings screen by building each sub-model as an object that reads state from
 * AppLockManager, ApplicationPreferences or UserPreferences. Each object forwards actions either
 * to those stores or to the ApplicationSettingsPresenter, and trading mode is handed to
 * SettingsTradingModel.
 */
package com.fenvetro.dxmarket.client.ui.settings

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.ui.navigation.settings.ApplicationSettingsPresenter
import com.fenvetro.dxmarket.client.util.applock.AppLockManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ApplicationSettingsModelImpl(
    private val presenter: ApplicationSettingsPresenter,
    private val appLockManager: AppLockManager,
    private val preferences: ApplicationPreferences,
    userPreferences: UserPreferences,
    appDataProvider: AppDataProvider
) : ApplicationSettingsModel {

    override val deleteAccountModel: ApplicationSettingsModel.DeleteAccountModel =
        object : ApplicationSettingsModel.DeleteAccountModel {
            // Each read builds a new single-value flow from the current white-label flag, so
            // collectors see a snapshot and are not told of later changes; deletion is offered
            // only when isAvaChina is false.
            override val isAccountDeletionAvailable: Flow<Boolean>
                get() = flowOf(
                    !preferences.persistedData.whiteLabel.isAvaChina
                )

            override fun deleteAccount() {
                presenter.deleteAccount()
            }
        }

    override val passcodeModel: ApplicationSettingsModel.PasscodeModel =
        object : ApplicationSettingsModel.PasscodeModel {
            override val isPasscodeEnabled: Flow<Boolean>
                get() = flowOf(appLockManager.isEnabled())

            // Enabling goes through the presenter's create-passcode screen instead of switching
            // the lock on here, while disabling below acts on AppLockManager at once.
            override fun enablePincode() {
                presenter.openCreatePasscode(appLockManager, preferences)
            }

            override fun disablePincode() {
                appLockManager.disableAppLock()
            }
        }

    override val dynamicTradeSizeModel: ApplicationSettingsModel.DynamicTradeSizeModel =
        object : ApplicationSettingsModel.DynamicTradeSizeModel {
            override val isDynamicTradeSizeEnabled: Flow<Boolean>
                get() = flowOf(userPreferences.isDynamicTradeSizeEnabled)

            override fun enableDynamicTradeSize() {
                // Writes straight to UserPreferences; isDynamicTradeSizeEnabled shows the new
                // value only when its getter is read again.
                userPreferences.isDynamicTradeSizeEnabled = true
            }

            override fun disableDynamicTradeSize() {
                userPreferences.isDynamicTradeSizeEnabled = false
            }
        }

    override val tradingModeModel: SettingsTradingModel = SettingsTradingModel(userPreferences, appDataProvider)
}
