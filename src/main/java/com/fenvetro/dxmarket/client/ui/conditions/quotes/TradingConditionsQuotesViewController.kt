/*
 * Screen listing the quotes of one group. onStart creates the adapter and attaches it to the
 * RecyclerView. onResume shows the indication and subscribes to model.quotes: a Loaded status
 * fills the list, and any other status shows the indication. A tapped row is passed on to the
 * model's showConditions.
 */
package com.fenvetro.dxmarket.client.ui.conditions.quotes

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.api.QuoteTO
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class TradingConditionsQuotesViewController(
    context: ControllerHost, private val model: TradingConditionsQuotesModel
) : SimpleViewController(context), TradingConditionsQuotesController {

    init {
        toolbarConfiguration = DefaultConfiguration(context.getString(R.string.trading_conditions_list_title))
    }

    /**
     * Assigned in onStart and read by handleStatus, so onStart must run before any status is
     * delivered.
     */
    private lateinit var quotesAdapter: GenericRecyclerViewAdapter<QuoteTO, TradingConditionsQuoteViewHolder>

    companion object {
        private fun handleStatus(controller: TradingConditionsQuotesViewController, status: Status<*>) {
            if (status is Status.Loaded) {
                controller.hideIndication()
                // Unchecked cast, because Status<*> carries no element type at runtime.
                @Suppress("UNCHECKED_CAST")
                controller.quotesAdapter.setData(status.data as List<QuoteTO>)
            } else {
                controller.showIndication()
            }
        }

        private fun createHolder(
            controller: TradingConditionsQuotesController, parent: ViewGroup
        ): TradingConditionsQuoteViewHolder {
            return TradingConditionsQuoteViewHolder(
                GenericRecyclerViewHolder.generateView(R.layout.trading_conditions_quote_list_item, parent), controller
            )
        }
    }

    /**
     * Reuses the group list layout, which is why the list view is looked up by
     * instrument_group_list_items.
     */
    override fun getLayoutId(): Int = R.layout.quote_group_list_layout

    override fun onResume() {
        super.onResume()
        showIndication()
        addRxSubscription(model.quotes) { status -> handleStatus(this, status) }
    }

    override fun onStart() {
        super.onStart()
        // Each start builds a fresh, empty adapter; rows appear once the subscription delivers a
        // Loaded status.
        quotesAdapter = GenericRecyclerViewAdapter { parent -> createHolder(this, parent) }
        view.findViewById<RecyclerView>(R.id.instrument_group_list_items).apply {
            adapter = quotesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Only delegates to the model, which owns navigation.
     */
    override fun showConditions(quoteTO: QuoteTO) {
        model.showConditions(quoteTO)
    }
}
