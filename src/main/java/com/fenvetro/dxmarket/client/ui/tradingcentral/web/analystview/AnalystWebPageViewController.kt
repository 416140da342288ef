/*
 * Shows the analyst web page, with a blur and a restriction info panel on top that follow the
 * model's restriction states. On resume it subscribes to the restriction states and the UI events.
 * UI events either open an account selector dialog or show and hide a fullscreen progress dialog.
 * Choosing an account dismisses the selector and passes the choice to the model, which then emits
 * the events that show and hide the progress dialog. The progress dialog is also dismissed on
 * stop.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview

import android.view.View
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.ui.account.AccountSelectorDialog
import com.fenvetro.dxmarket.client.ui.account.AccountViewItem
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.AvaProgressDialog
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionCtaLog
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.rx2.asObservable

class AnalystWebPageViewController(
    controllerHost: ControllerHost,
    private val model: AnalystModel
) : BaseWebPageViewController(controllerHost, model.webModel) {
    private lateinit var restrictionBlur: View
    private lateinit var restrictionInfo: EmptyView
    /**
     * Null until the first ShowFullscreenIndication, then set to the newest dialog each time one
     * is shown.
     */
    private var fullscreenIndication: AvaProgressDialog? = null

    override fun getLayoutId(): Int = R.layout.analyst_web_view_layout

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        restrictionBlur = view.findViewById(R.id.analyst_view_blur)
        restrictionInfo = view.findViewById(R.id.analyst_view_restriction_info)
    }

    override fun onResume() {
        super.onResume()
        addSyncedRxSubscription(model.signalRestrictionViewModel.asObservable()) {
            showRestrictions(it)
        }
        addSyncedRxSubscription(model.uiEvents.asObservable()) {
            processUiEvent(it)
        }
    }

    override fun onStop() {
        super.onStop()
        hideFullscreenIndication()
    }

    /**
     * Each item keeps the account id and type, so a click can rebuild them as an AccountToSwitch.
     * The click closes the selector before the switch starts.
     */
    private fun createAccountViewItem(dialog: AccountSelectorDialog, account: CrmAccountResult) =
        AccountViewItem(context, account.id, account.type) {
            dialog.dismiss()
            model.onAccountSwitch(ChangePlatform.AccountToSwitch(account.id, account.type))
        }

    private fun hideFullscreenIndication() {
        fullscreenIndication?.dismiss()
    }

    private fun processUiEvent(event: AnalystModel.UiEvent) {
        when (event) {
            AnalystModel.UiEvent.HideFullscreenIndication -> hideFullscreenIndication()
            is AnalystModel.UiEvent.ShowAccountSwitcher -> showAccountSwitcher(event)
            AnalystModel.UiEvent.ShowFullscreenIndication -> showFullscreenIndication()
        }
    }

    private fun showAccountSwitcher(event: AnalystModel.UiEvent.ShowAccountSwitcher) {
        // Logs the switch-account call to action each time the selector is opened.
        LandabexLogger.log(SignalRestrictionCtaLog.signalRestrictionSwitchAccountLog)
        AccountSelectorDialog(context).apply {
            setViewItems(event.accounts.map { createAccountViewItem(this@apply, it) })
            // Marks the current account, using its id converted to a string.
            selectAccount(event.current.id.toString())
            show()
        }
    }

    private fun showFullscreenIndication() {
        fullscreenIndication = AvaProgressDialog(host.activity).also { it.show() }
    }

    /**
     * A null state hides both overlays. Otherwise the info panel's callback and texts are set
     * first, and both views are visible only while isFeatureBlocked is true. For example, a state
     * with isFeatureBlocked false still sets the texts and callback but hides both views.
     */
    private fun showRestrictions(restrictionViewModel: SignalRestrictionViewModel?) {
        if (restrictionViewModel == null) {
            restrictionBlur.visibility = View.GONE
            restrictionInfo.visibility = View.GONE
        } else {
            with(restrictionInfo) {
                setOnCtaCallback(restrictionViewModel.action)
                setHintText(restrictionViewModel.caption)
                setButtonText(restrictionViewModel.ctaButtonText)
                visibility = if (restrictionViewModel.isFeatureBlocked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            restrictionBlur.visibility = if (restrictionViewModel.isFeatureBlocked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
