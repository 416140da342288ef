/*
 * Runs the application settings screen. createViewImpl finds the switches and sections in the
 * inflated layout and attaches their listeners. onResume subscribes to flags exposed by the
 * sub-models of ApplicationSettingsModel, so switch states and section visibility follow the
 * model. User toggles flow back as enable or disable calls on those sub-models. Turning on
 * one-click trading, and deleting the account, each go through a confirmation dialog first.
 * onResume relies on createViewImpl having already run, because the update methods touch lateinit
 * views.
 */
package com.fenvetro.dxmarket.client.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ComposeView

import com.fenvetro.dxmarket.client.ui.compose.ColorsFactory
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.confirmOneClickModeDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogButtonModel
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.setCheckedSilently
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.rx2.asObservable

class ApplicationSettingsViewController(
    context: ControllerHost,
    private val model: ApplicationSettingsModel
) : SimpleViewController(context) {

    /**
     * One instance is kept because updateUsePasswordSwitch passes this same listener to
     * setCheckedSilently whenever the model pushes a new passcode state.
     */
    private val onUsePassChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked -> onUsePassChecked(button, isChecked) }
    /**
     * This is a getter, so each access builds a new listener object. It is read only once, in
     * createViewImpl.
     */
    private val onModeChangeListener get() = CompoundButton.OnCheckedChangeListener { button, isChecked -> onOneClickModeChecked(button, isChecked) }
    private val toggleDynamicTradeSize = CompoundButton.OnCheckedChangeListener { button, isChecked -> onDynamicTradeSizeChecked(button, isChecked) }

    private lateinit var useOneClickTradingSwitch: SwitchCompat
    private lateinit var usePasswordSwitch: SwitchCompat
    private lateinit var tradingModeTitle: View
    private lateinit var privacyTitle: View
    private lateinit var useOneClickTradingLayout: ViewGroup
    private lateinit var deleteAccountItem: View
    private lateinit var dynamicTradeSizeSwitch: SwitchCompat

    init {
        // The toolbar title is resolved from a string resource when the controller is constructed,
        // before any view exists.
        toolbarConfiguration = DefaultConfiguration(context.getString(R.string.application_settings))
        bottomBarConfiguration = DefaultBottomBarConfiguration()
    }

    override fun getLayoutId(): Int = R.layout.application_settings_layout

    override fun createViewImpl(inflater: LayoutInflater?, rootView: ViewGroup?): View {
        // The base class inflates getLayoutId's layout, and every lateinit field below is filled
        // from that result.
        val result = super.createViewImpl(inflater, rootView)
        useOneClickTradingSwitch = result.findViewById(R.id.app_settings_use_one_click_trading)
        useOneClickTradingLayout = result.findViewById(R.id.app_settings_one_click_mode_layout)
        tradingModeTitle = result.findViewById(R.id.app_settings_trading_mode_title)
        usePasswordSwitch = result.findViewById<SwitchCompat>(R.id.app_settings_use_password_switch).apply {
            setOnCheckedChangeListener(onUsePassChangeListener)
        }
        // The stored mode is applied before the listener is attached on the next line, so this
        // initial setChecked does not reach onOneClickModeChecked and open the confirmation
        // dialog.
        useOneClickTradingSwitch.isChecked = model.tradingModeModel.isOneClickModeEnabled
        useOneClickTradingSwitch.setOnCheckedChangeListener(onModeChangeListener)
        privacyTitle = result.findViewById(R.id.app_settings_privacy_title)
        deleteAccountItem = result.findViewById<ComposeView>(R.id.app_settings_delete_account_parent).also { item ->
            val colors = ColorsFactory.provideColor(app.preferences.persistedData.themeId)
            val style = SettingsItemTextStyleFactory.provideSettingsItemTextStyle(app.preferences.persistedData.themeId)
            item.setContent {
                DeleteAccountView(
                    colors = colors,
                    style = style,
                    onDelete = ::showDeleteAccountDialog
                )
            }
        }
        dynamicTradeSizeSwitch = result.findViewById<SwitchCompat>(R.id.app_settings_use_dynamic_trade_size).apply {
            setOnCheckedChangeListener(toggleDynamicTradeSize)
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        // Each flow is turned into an Rx observable, so every emission calls the matching update
        // method on the views found in createViewImpl.
        addRxSubscription(model.tradingModeModel.isChangingModeAvailable.asObservable()) { updateOneClickLayoutVisibility(it) }
        addRxSubscription(model.passcodeModel.isPasscodeEnabled.asObservable()) { updateUsePasswordSwitch(it) }
        addRxSubscription(model.deleteAccountModel.isAccountDeletionAvailable.asObservable()) { updatePrivacySection(it) }
        addRxSubscription(model.dynamicTradeSizeModel.isDynamicTradeSizeEnabled.asObservable()) { updateDynamicTradeSize(it) }
    }

    private fun updateDynamicTradeSize(value: Boolean) {
        dynamicTradeSizeSwitch.isChecked = value
    }

    private fun onDynamicTradeSizeChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            model.dynamicTradeSizeModel.enableDynamicTradeSize()
        } else {
            model.dynamicTradeSizeModel.disableDynamicTradeSize()
        }
    }

    private fun onUsePassChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            model.passcodeModel.enablePincode()
        } else {
            model.passcodeModel.disablePincode()
        }
    }

    private fun updateUsePasswordSwitch(value: Boolean) {
        usePasswordSwitch.setCheckedSilently(value, onUsePassChangeListener)
    }

    /**
     * The privacy title and the delete-account item are always shown or hidden together. For
     * example, false sets both to GONE, so they take no space in the layout.
     */
    private fun updatePrivacySection(enabled: Boolean) {
        privacyTitle.visibility = if (enabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        deleteAccountItem.visibility = if (enabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun updateOneClickLayoutVisibility(isChangingModeAvailable: Boolean) {
        useOneClickTradingLayout.visibility = if (isChangingModeAvailable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onOneClickModeChecked(button: CompoundButton, isChecked: Boolean) {
        // Only the checked direction asks for confirmation. Unchecking updates the model straight
        // away.
        if (isChecked) {
            // Enabling one-click mode needs the user's confirmation first
            context.confirmOneClickModeDialog(
                ::onOneClickModeEnabled,
                ::onOneClickModeDisabled
            ).show()
        } else {
            onTradingModeChange(false)
        }
    }

    /**
     * This is the dialog's decline path. onTradingModeChange unchecks the switch, which re-enters
     * onOneClickModeChecked once with false and repeats the same call. The repeat leaves the
     * switch unchanged, so it stops there.
     */
    private fun onOneClickModeDisabled() {
        onTradingModeChange(false)
    }

    private fun onOneClickModeEnabled() {
        onTradingModeChange(true)
    }

    /**
     * The model is written first and the switch is synced afterwards. On the confirm path the
     * switch is already checked, so setting true fires no further listener call.
     */
    private fun onTradingModeChange(isOneClickModeUsed: Boolean) {
        model.tradingModeModel.useOneClickMode(isOneClickModeUsed)
        useOneClickTradingSwitch.isChecked = isOneClickModeUsed
    }

    /**
     * Only the Destroy button carries an action. The Primary button is added without a callback,
     * so choosing it leaves the account untouched.
     */
    private fun showDeleteAccountDialog() {
        LandabexDialogFragment.Builder(context)
            .setTitle(R.string.application_settings_delete_account_dialog_title)
            .setTextMessageContent(R.string.application_settings_delete_account_dialog_text)
            .addButton(
                LandabexDialogButtonModel.Type.Primary,
                R.string.application_settings_delete_account_dialog_cancel
            )
            .addButton(
                LandabexDialogButtonModel.Type.Destroy,
                R.string.application_settings_delete_account_dialog_confirm,
                ::onDeleteAccountConfirmed
            ).build()
            .show()
    }

    private fun onDeleteAccountConfirmed() {
        model.deleteAccountModel.deleteAccount()
    }
}
