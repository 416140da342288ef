/*
 * Shows at most ten of the latest alerts from the model's stream in a list. It also shows an
 * add-alert layout when there are none. Views and the adapter are set up in onStart. The stream is
 * subscribed in onResume, so onStart must have run first or the lateinit fields will throw. The
 * add button forwards to model.newAlert.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.controller

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.alert.AlertUtils
import com.fenvetro.dxmarket.client.ui.alert.AvaAlert
import com.fenvetro.dxmarket.client.ui.alert.list.view.CompletedAlertRowViewHolder
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.misc.decoration.SimpleHorizontalDividerItemDecoration
import com.fenvetro.dxmarket.library.R

class CompletedAlertListViewController(
    context: ControllerHost,
    private val model: CompletedAlertsModel
) : SimpleViewController(context) {

    override fun getLayoutId(): Int = R.layout.alert_completed_list

    /**
     * Assigned in initRecyclerView. Every subscription emission replaces the adapter's whole data
     * set.
     */
    private lateinit var adapter: GenericRecyclerViewAdapter<AvaAlert, CompletedAlertRowViewHolder>

    private lateinit var noAlertsView: View

    /**
     * Both init calls must finish before onResume, whose subscription reads adapter and
     * noAlertsView.
     */
    override fun onStart() {
        super.onStart()
        initViews()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = GenericRecyclerViewAdapter { parent: ViewGroup ->
            CompletedAlertRowViewHolder(
                itemView = GenericRecyclerViewHolder.generateView(R.layout.alert_completed_list_row, parent)
            )
        }
        view.findViewById<RecyclerView>(R.id.alert_list).run {
            layoutManager = LinearLayoutManager(context)
            // With no animator, a full data replacement on each emission redraws without change
            // animations.
            itemAnimator = null
            addItemDecoration(
                SimpleHorizontalDividerItemDecoration(
                    AppCompatResources.getDrawable(context, R.drawable.common_list_divider),
                    false
                )
            )
            // The qualified this is required here: inside run, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@CompletedAlertListViewController.adapter
        }
    }

    private fun initViews() {
        noAlertsView = view.findViewById(R.id.completed_alert_list_add_alert_layout)
        view.findViewById<View>(R.id.completed_alert_list_add_alert).setOnClickListener {
            model.newAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        // For each emission, the alert list and the count 10 go to AlertUtils.getLastTriggered.
        addRxSubscription(model.alertsObservable) { alerts ->
            val lastAlerts = AlertUtils.getLastTriggered(alerts, LAST_COMPLETED_ALERTS_COUNT)
            // The !! throws if getLastTriggered returns null.
            adapter.setData(lastAlerts!!)
            // For example, an empty list shows the add-alert layout, while three alerts hide it.
            noAlertsView.isVisible = lastAlerts.isEmpty()
        }
    }

    companion object {

        private const val LAST_COMPLETED_ALERTS_COUNT = 10
    }
}
