/*
 * Manages the pending-alert part of the screen: a RecyclerView backed by a generic adapter, and a
 * placeholder layout with an add-alert action for when there are no alerts. setData sorts the
 * incoming alerts through AlertUtils, passes them to the adapter and shows or hides the
 * placeholder. Taps on the add control go straight to the controller's createAlert.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.view

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.client.session.objects.Alert
import com.fenvetro.dxmarket.client.ui.alert.AlertUtils
import com.fenvetro.dxmarket.client.ui.alert.AvaAlert
import com.fenvetro.dxmarket.client.ui.alert.list.controller.AlertListScreenController
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.decoration.SimpleHorizontalDividerItemDecoration
import com.fenvetro.dxmarket.library.R

class PendingAlertListViewHolder(view: View, controller: AlertListScreenController) {

    /**
     * Each time the adapter creates a holder, the factory asks the controller whether new alerts
     * are enabled and picks the matching layout and holder class. Both are
     * GenericRecyclerViewHolder<AvaAlert>, so the adapter works with either one.
     */
    private val adapter: GenericRecyclerViewAdapter<AvaAlert, GenericRecyclerViewHolder<AvaAlert>> = GenericRecyclerViewAdapter { parent: ViewGroup ->
        if (controller.isNewAlertsEnabled()) {
            NewPendingAlertRowViewHolder(GenericRecyclerViewHolder.generateView(R.layout.new_alert_pending_list_row, parent), controller)
        } else {
            PendingAlertRowViewHolder(GenericRecyclerViewHolder.generateView(R.layout.alert_pending_list_row, parent), controller)
        }
    }

    private val noAlertsView: View = view.findViewById(R.id.alert_list_add_alert_layout)

    init {
        initRecyclerView(view)
        view.findViewById<View>(R.id.alert_list_add_alert).setOnClickListener { controller.createAlert() }
    }

    private fun initRecyclerView(view: View) {
        view.findViewById<RecyclerView>(R.id.alert_list).apply {
            layoutManager = LinearLayoutManager(context)
            // A null item animator turns off RecyclerView's default add, remove and change
            // animations when the data is replaced.
            itemAnimator = null
            addItemDecoration(SimpleHorizontalDividerItemDecoration(AppCompatResources.getDrawable(context, R.drawable.common_list_divider), false))
            adapter = this@PendingAlertListViewHolder.adapter
        }
    }

    fun setData(lastActiveAlertList: List<Alert>) {
        val alertList = AlertUtils.getSortedAlertList(lastActiveAlertList)
        adapter.setData(alertList)
        noAlertsView.visibility = if (lastActiveAlertList.isEmpty()) View.VISIBLE else View.GONE
    }
}
