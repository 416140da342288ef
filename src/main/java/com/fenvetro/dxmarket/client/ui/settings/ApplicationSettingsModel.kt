/*
 * Splits the settings screen into four sub-models. Each pairs Boolean flows, for current state or
 * availability, with actions that change it.
 */
package com.fenvetro.dxmarket.client.ui.settings

import kotlinx.coroutines.flow.Flow

interface ApplicationSettingsModel {
    interface DeleteAccountModel {
        val isAccountDeletionAvailable: Flow<Boolean>
        fun deleteAccount()
    }

    interface PasscodeModel {
        val isPasscodeEnabled: Flow<Boolean>
        fun enablePincode()
        fun disablePincode()
    }

    interface DynamicTradeSizeModel {
        val isDynamicTradeSizeEnabled: Flow<Boolean>
        fun enableDynamicTradeSize()
        fun disableDynamicTradeSize()
    }

    interface TradingModeModel {
        /**
         * Read as a plain value rather than as a Flow, unlike the state of the other sub-models.
         */
        val isOneClickModeEnabled: Boolean
        val isChangingModeAvailable: Flow<Boolean>
        fun useOneClickMode(isOneClickModeUsed: Boolean)
    }

    val deleteAccountModel: DeleteAccountModel
    val passcodeModel: PasscodeModel
    val dynamicTradeSizeModel: DynamicTradeSizeModel
    val tradingModeModel: TradingModeModel
}
