/*
 * Shows pending alerts and turns row actions into calls on PendingAlertsModel. The view holder
 * receives this controller as its AlertListScreenController, and the alert stream is bound to the
 * holder's setData. Editing first looks up the alert's instrument through the model's Data search.
 * Only then does it open the editor.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.controller

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.alert.AvaAlert
import com.fenvetro.dxmarket.client.ui.alert.list.view.PendingAlertListViewHolder
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.deleteAlertDialog
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class PendingAlertListViewController(context: ControllerHost, private val pendingAlertsModel: PendingAlertsModel) :
    SimpleViewController(context),
    AlertListScreenController {

    override fun getLayoutId() = R.layout.alert_pending_list

    override fun showInstrumentName() = true

    private lateinit var pendingAlertListViewHolder: PendingAlertListViewHolder

    /**
     * A counter of edit taps used to ignore search results from older taps.
     */
    private var editRequest = 0

    override fun onStart() {
        super.onStart()

        // Created in onStart because onResume passes its setData into the subscription.
        pendingAlertListViewHolder = PendingAlertListViewHolder(
            view,
            this
        )
    }

    override fun onResume() {
        super.onResume()

        addRxSubscription(pendingAlertsModel.alertsObservable, pendingAlertListViewHolder::setData)
    }

    private fun onInstrumentFound(currentAlert: AvaAlert, item: Instrument) =
        pendingAlertsModel.editAlert(item, currentAlert.alert)

    override fun createAlert() = pendingAlertsModel.newAlert()

    /**
     * Deletion happens only if the dialog is confirmed. The dialog is shown with the tag
     * "AlertDelete".
     */
    override fun deleteAlert(alert: AvaAlert) =
        context.deleteAlertDialog(
            onConfirm = {
                pendingAlertsModel.deleteAlert(alert.alert)
            }
        ).show("AlertDelete")

    /**
     * Each call adds a new subscription and never removes the older ones. Example: tapping A gives
     * request 1 and tapping B gives request 2. After that, A's subscription sees 1 != 2 and
     * ignores emissions, so only B's subscription opens the editor.
     */
    override fun editAlert(alert: AvaAlert) {
        val request = ++editRequest
        pendingAlertsModel.data.doSearch(alert.instrument)
        addRxSubscription(
            pendingAlertsModel.data.searchObservable,
            { instrument -> if (request == editRequest) onInstrumentFound(alert, instrument!!) }
        )
    }

    override fun isNewAlertsEnabled() =
            context.app.preferences.debugPreferences.isNewAlertsEnabled


}
