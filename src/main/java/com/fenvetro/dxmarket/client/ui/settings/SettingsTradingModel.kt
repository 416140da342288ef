/*
 * Backs the trading mode part of settings: the one-click flag is read from and written to user
 * preferences, and changing mode is offered only while the current account is not limited risk.
 */
package com.fenvetro.dxmarket.client.ui.settings

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class SettingsTradingModel(
    private val userPreferences: UserPreferences,
    private val appDataProvider: AppDataProvider
) : ApplicationSettingsModel.TradingModeModel {

    override val isOneClickModeEnabled: Boolean get() {
        // Blocks the calling thread until the preferences observable emits its first value.
        return userPreferences.isOneClickModeUsedObservable.blockingFirst()
    }

    override fun useOneClickMode(isOneClickModeUsed: Boolean) {
        userPreferences.setOneClickModeUsed(isOneClickModeUsed)
    }

    override val isChangingModeAvailable: Flow<Boolean> get() = appDataProvider.rxApi.observeCurrentAccount()
        .map { it.isNotLimitedRisk() }
        .asFlow()

    companion object {
        private fun AccountTO.isNotLimitedRisk() = isLimitedRisk().not()
    }
}
