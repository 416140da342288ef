/*
 * Screen that lists instrument groups from QuoteGroupListModel in a RecyclerView. onStart builds
 * the adapter and attaches it. onResume shows a progress indication and subscribes to
 * model.groups: a Loaded status fills the adapter, and any other status keeps the indication
 * visible. Rows call back into showQuotes, which asks the model to open the tapped group.
 */
package com.fenvetro.dxmarket.client.ui.conditions.groups

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.home.search.group.list.QuoteGroupListModel
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.library.R

import java.text.NumberFormat

class TradingConditionsGroupsViewController(context: ControllerHost,
    private val model: QuoteGroupListModel)
    : SimpleViewController(context), TradingConditionsGroupsController {

    init {
        toolbarConfiguration = DefaultConfiguration(context.getString(R.string.trading_conditions_list_title))
    }

    /**
     * Set in onStart and read by handleStatus, so a status delivered before onStart has run would
     * throw on this lateinit field.
     */
    private lateinit var groupsAdapter: GenericRecyclerViewAdapter<InstrumentGroupNodeTO, TradingConditionsGroupViewHolder>

    private fun createAdapter(): GenericRecyclerViewAdapter<InstrumentGroupNodeTO, TradingConditionsGroupViewHolder> {
        val numberFormat = CommonFormatters.getDefaultNumberFormatter()
        // One formatter is shared by all holders, and the !! throws if CommonFormatters returns
        // null. The controller itself is passed to each holder as its click target.
        return GenericRecyclerViewAdapter { parent -> createHolder(this, numberFormat!!, parent) }
    }

    companion object {

        private fun createHolder(controller: TradingConditionsGroupsController, numberFormat: NumberFormat,
                                 parent: ViewGroup): TradingConditionsGroupViewHolder {
            val view = GenericRecyclerViewHolder.generateView(R.layout.quote_group_list_item_row, parent)
            return TradingConditionsGroupViewHolder(view, controller, numberFormat)
        }

        /**
         * Kept in the companion and given the controller explicitly. Loaded hides the indication
         * and replaces the adapter data; any other status shows the indication again.
         */
        private fun handleStatus(controller: TradingConditionsGroupsViewController, status: Status<*>) {
            if (status is Status.Loaded) {
                controller.hideIndication()
                // The cast is unchecked because Status<*> erases the element type.
                @Suppress("UNCHECKED_CAST")
                controller.groupsAdapter.setData(status.data as List<InstrumentGroupNodeTO>)
            } else {
                controller.showIndication()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.quote_group_list_layout

    override fun onResume() {
        super.onResume()
        showIndication()
        addRxSubscription(model.groups) { status -> handleStatus(this, status) }
    }

    override fun onStart() {
        super.onStart()
        // A fresh, empty adapter is made on every start, so rows appear only after the
        // subscription delivers a Loaded status.
        groupsAdapter = createAdapter()
        val recyclerView = view.findViewById<RecyclerView>(R.id.instrument_group_list_items)
        recyclerView.adapter = groupsAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun showQuotes(group: InstrumentGroupNodeTO) {
        model.openQuoteGroupDetails(group)
    }
}
