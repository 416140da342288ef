/*
 * Shows an instrument's alerts in a RecyclerView with a see-all link, backed by
 * InstrumentAlertsModel. onCreateView binds the views and wires the adapter. Each onResume then
 * subscribes to the model's data, and setData pushes the alerts into the adapter and toggles
 * visibility. As an AlertListScreenController, this controller is handed to every row holder; it
 * forwards edits to the model and sends deletes through a confirmation dialog.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.alerts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.alert.AvaAlert
import com.fenvetro.dxmarket.client.ui.alert.list.controller.AlertListScreenController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.deleteAlertDialog
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.misc.decoration.SimpleHorizontalDividerItemDecoration
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.rx2.asObservable

class InstrumentAlertsViewController(context: ControllerHost, private val model: InstrumentAlertsModel) : SimpleViewController(context), AlertListScreenController {

    /**
     * Each row holder is inflated from the alert row layout and receives this controller as its
     * AlertListScreenController.
     */
    private val adapter = GenericRecyclerViewAdapter<AvaAlert, InstrumentAlertRowViewHolder> { parent: ViewGroup ->
        parent.createAlertRowViewHolder(this)
    }

    /**
     * These are assigned in onCreateView and read by setData, so data must not arrive before the
     * view exists, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    private lateinit var seeAll: TextView
    private lateinit var alertsRecyclerView: RecyclerView

    override fun getLayoutId(): Int = R.layout.instrument_alerts_layout

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        rootView = view.findViewById(R.id.instrument_alerts_container)
        seeAll = view.findViewById<TextView>(R.id.instrument_summary_see_all).apply {
            setOnClickListener { model.openAllAlertsList() }
        }
        alertsRecyclerView = view.findViewById<RecyclerView>(R.id.instrument_alerts_recycler_view).apply {
            adapter = this@InstrumentAlertsViewController.adapter
            addItemDecoration(SimpleHorizontalDividerItemDecoration(AppCompatResources.getDrawable(context, R.drawable.common_list_divider), true))
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume. model.getData() is a coroutine Flow, converted to an Rx
        // Observable here.
        addRxSubscription(model.getData().asObservable()) { setData(it) }
    }

    private fun setData(data: InstrumentAlertsData) {
        // An empty list hides the whole container. For example, zero alerts gives GONE for
        // rootView even when showSeeAll is true.
        rootView.visibility = if (data.alerts.isNotEmpty()) View.VISIBLE else View.GONE
        adapter.setData(data.alerts)
        seeAll.visibility = if (data.showSeeAll) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing, so this screen offers no way to create an alert.
     */
    override fun createAlert() {}

    override fun isNewAlertsEnabled(): Boolean {
        // Read from debug preferences on every call, so a changed flag is seen the next time it is
        // asked.
        return context.app.preferences.debugPreferences.isNewAlertsEnabled
    }

    override fun showInstrumentName(): Boolean {
        return false
    }

    override fun editAlert(alert: AvaAlert) {
        model.editAlert(alert)
    }

    override fun deleteAlert(alert: AvaAlert) {
        // The model's deleteAlert is passed as the dialog's callback rather than called directly,
        // and the dialog is shown under the tag "AlertDelete".
        context.deleteAlertDialog {
            model.deleteAlert(alert)
        }.show("AlertDelete")
    }

    companion object {
        private fun ViewGroup.createAlertRowViewHolder(controller: InstrumentAlertsViewController) = InstrumentAlertRowViewHolder(
            GenericRecyclerViewHolder.generateView(R.layout.alert_on_instrument_details_row, this),
            controller
        )
    }
}
