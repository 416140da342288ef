/*
 * Binds one quote row to the instrument's symbol and detailed description, and passes a tap on the
 * row to the controller with the bound quote.
 */
package com.fenvetro.dxmarket.client.ui.conditions.quotes

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.api.QuoteTO
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

class TradingConditionsQuoteViewHolder(
    view: View,
    private val controller: TradingConditionsQuotesController
) : GenericRecyclerViewHolder<QuoteTO>(view)
{
    private val name: TextView = view.findViewById(R.id.trading_conditions_quote_name)
    private val desc: TextView = view.findViewById(R.id.trading_conditions_quote_desc)

    override fun bindData(itemData: QuoteTO) {
        name.text = itemData.instrument.symbol
        desc.text = itemData.instrument.detailedDescription
        // Replaced on each bind because holders are recycled and must report the quote they now
        // show.
        view.setOnClickListener { controller.showConditions(itemData) }
    }
}
