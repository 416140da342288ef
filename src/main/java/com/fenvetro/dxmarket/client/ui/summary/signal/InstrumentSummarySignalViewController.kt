/*
 * Shows the signal card on an instrument summary screen, switching between signal details and a
 * restriction prompt according to the model's signal-details stream, and reacts to the model's UI
 * events. onCreateView binds the child views and hides the root until data arrives. onResume
 * converts both model flows to Rx observables and subscribes to them. onStop closes any progress
 * dialog and asks the model to stop updates. Switching accounts goes from a ShowAccountSwitcher
 * event to a selector dialog, then from an item click to model.onAccountChange.
 */
package com.fenvetro.dxmarket.client.ui.summary.signal

import android.view.View
import android.widget.TextView

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.ui.account.AccountSelectorDialog
import com.fenvetro.dxmarket.client.ui.account.AccountViewItem
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.AvaProgressDialog
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalItemData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart.SignalDetailsResourceHelper
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionCtaLog
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.SignalEvent
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.rx2.asObservable

class InstrumentSummarySignalViewController(
    context: ControllerHost,
    private val model: InstrumentSummarySignalModel
) : SimpleViewController(context) {

    /**
     * Formats the signal type, the validity and the stop-loss and take-profit prices into the
     * bound text views.
     */
    private val signalDetailsResourceHelper = SignalDetailsResourceHelper(view.context)

    private lateinit var signalContainer: View
    private lateinit var viewSignalButton: View
    private lateinit var signalType: TextView
    private lateinit var signalProducedTime: TextView
    private lateinit var signalValidity: TextView
    private lateinit var stopLoss: TextView
    private lateinit var takeProfit: TextView
    private lateinit var entryPrice: TextView
    private lateinit var signalRestriction: EmptyView
    /**
     * Null until the first ShowFullscreenIndication event; each later show replaces the reference.
     */
    private var fullscreenIndication: AvaProgressDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.instrument_summary_signal_details
    }

    override fun onCreateView(view: View) {
        signalContainer = view.findViewById(R.id.instrument_summary_signal_data)
        // The detail views are looked up inside the data container, so toggling the container
        // shows or hides them all at once.
        viewSignalButton = signalContainer.findViewById(R.id.signal_item_view_btn)
        signalType = signalContainer.findViewById(R.id.signal_list_item_type)
        signalProducedTime = signalContainer.findViewById(R.id.signal_list_item_date)
        signalValidity = signalContainer.findViewById(R.id.signal_list_item_validity)
        stopLoss = signalContainer.findViewById(R.id.signal_list_item_sl_price)
        takeProfit = signalContainer.findViewById(R.id.signal_list_item_tp)
        entryPrice = signalContainer.findViewById(R.id.signal_list_item_entry_price)

        signalRestriction = view.findViewById(R.id.instrument_summary_signal_restriction)
        // The root starts hidden; only applySummaryData makes it visible again.
        view.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Subscribing to signal data (which affects view visibility)
        addRxSubscription(model.signalDetails.asObservable(), ::applySummaryData)
        // UI events go through the synced subscription variant, unlike the signal data above.
        addSyncedRxSubscription(model.uiEvents.asObservable(), ::processUiEvent)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing the dialog here keeps a progress indicator from staying on screen after the
        // controller stops.
        hideFullscreenIndication()
        model.stopUpdates()
    }

    private fun showData(itemData: SignalItemData?) {
        // Null data leaves the views as they were, including the container and restriction
        // visibility.
        if (itemData == null) {
            return
        }

        signalContainer.visibility = View.VISIBLE
        signalRestriction.visibility = View.GONE

        signalProducedTime.text = itemData.date
        signalDetailsResourceHelper.updateSignalType(signalType, itemData.type)
        signalValidity.text = signalDetailsResourceHelper.validityTypeAsString(itemData.validityType)
        // The listener is rebound on every update, so a click opens details for the latest item's
        // instrument.
        viewSignalButton.setOnClickListener { onViewSignalClick(itemData) }
        signalDetailsResourceHelper.updateAttachedOrders(stopLoss, itemData.sl)
        signalDetailsResourceHelper.updateAttachedOrders(takeProfit, itemData.tp)
        entryPrice.text = itemData.entryPrice
    }

    private fun applySummaryData(summarySignalData: SummarySignalData) {
        // A restriction takes over only when it blocks the feature; a non-blocking restriction
        // falls through to the signal data.
        if (summarySignalData.signalRestrictionViewModel != null && summarySignalData.signalRestrictionViewModel.isFeatureBlocked) {
            showRestrictions(summarySignalData.signalRestrictionViewModel)
        } else {
            showData(summarySignalData.signalData)
        }

        // Both null gives GONE; a restriction with null data gives VISIBLE even though showData
        // did nothing.
        view.visibility = if (summarySignalData.signalRestrictionViewModel != null || summarySignalData.signalData != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showRestrictions(signalRestrictionViewModel: SignalRestrictionViewModel) {
        signalRestriction.visibility = View.VISIBLE
        signalContainer.visibility = View.GONE

        signalRestriction.setHintText(signalRestrictionViewModel.caption)
        signalRestriction.setButtonText(signalRestrictionViewModel.ctaButtonText)
        // The CTA action from the view model is handed to the restriction view unchanged.
        signalRestriction.setOnCtaCallback(signalRestrictionViewModel.action)
    }

    private fun onViewSignalClick(itemData: SignalItemData) {
        SignalEvent.VIEW_SIGNAL_BUTTON.fire()
        model.openSignalDetails(itemData.instrument)
    }

    private fun processUiEvent(uiEvent: InstrumentSummarySignalModel.UiEvent) {
        when (uiEvent) {
            is InstrumentSummarySignalModel.UiEvent.ShowAccountSwitcher -> showAccountSwitcher(uiEvent)
            // The two indication events are singleton objects matched by equality, while the
            // account switcher event is matched by type because it carries data.
            InstrumentSummarySignalModel.UiEvent.HideFullscreenIndication -> hideFullscreenIndication()
            InstrumentSummarySignalModel.UiEvent.ShowFullscreenIndication -> showFullscreenIndication()
        }
    }

    private fun showAccountSwitcher(uiEvent: InstrumentSummarySignalModel.UiEvent.ShowAccountSwitcher) {
        // Logs the switch-account CTA before the dialog is built.
        LandabexLogger.log(SignalRestrictionCtaLog.signalRestrictionSwitchAccountLog)
        val dialog = AccountSelectorDialog(context)

        dialog.setViewItems(uiEvent.accounts.map { createAccountViewItem(dialog, it) })
        // Preselects the current account, passing its id to the dialog as a string.
        dialog.selectAccount(uiEvent.current.id.toString())

        dialog.show()
    }

    private fun createAccountViewItem(
        dialog: AccountSelectorDialog,
        account: CrmAccountResult
    ): AccountViewItem {
        return AccountViewItem(
            context,
            account.id,
            account.type
        ) { onAccountItemClick(dialog, account) }
    }

    private fun onAccountItemClick(dialog: AccountSelectorDialog, account: CrmAccountResult) {
        // Closes the selector before the model starts the account change.
        dialog.dismiss()
        model.onAccountChange(ChangePlatform.AccountToSwitch(account.id, account.type))
    }

    private fun showFullscreenIndication() {
        // Built on the host activity rather than on the view's context.
        fullscreenIndication = AvaProgressDialog(host.activity)
        fullscreenIndication!!.show()
    }

    private fun hideFullscreenIndication() {
        // Does nothing if no dialog was ever shown.
        fullscreenIndication?.dismiss()
    }

}
