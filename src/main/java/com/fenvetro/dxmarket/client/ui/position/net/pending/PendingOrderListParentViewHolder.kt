/*
 * Binds the header row of one instrument group in the expandable pending-order list. The list
 * given to bindData holds that group's orders, and its first order supplies the symbol, the
 * sentiment and the instrument passed to the info callback. updateToggleState turns the arrow to
 * match the expanded or collapsed state.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.isSentimentsEnabled
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable.ExpandableParent
import com.fenvetro.dxmarket.client.ui.generic.view.SentimentView
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.library.R

class PendingOrderListParentViewHolder(itemView: View,
                                       private val onInstrumentInfoClicked: (Instrument) -> Unit) : ExpandableParent<List<ComposedOrder>>(itemView) {
    private val expandArrow: View = itemView.findViewById(R.id.expand_arrow)
    private val instrumentSymbolView: TextView = itemView.findViewById(R.id.instrument_symbol)
    private val sentimentView: SentimentView = itemView.findViewById(R.id.min_quote_sentiment)
    private val orderInstrumentInfo = itemView.findViewById<View>(R.id.order_instrument_info)

    override fun bindData(itemData: List<ComposedOrder>) {
        // The group must not be empty: an empty list throws IndexOutOfBoundsException here.
        val order = itemData[0]
        val symbol = order.order.instrument
        // Shows the symbol with the group size; a group of three orders passes "3" into
        // symbol_amount_print.
        val symbolAmount = context.getString(R.string.symbol_amount_print, order.order.instrument.symbol, itemData.size.toString())
        instrumentSymbolView.text = symbolAmount
        sentimentView.update(order.quote.buyMarketSentiment)
        sentimentView.isVisible = order.quote.isSentimentsEnabled
        // The listener is set again on every bind, so a recycled holder reports the instrument of
        // the group it now shows.
        orderInstrumentInfo.setOnClickListener { onInstrumentInfoClicked(symbol) }
    }

    override fun updateToggleState(isExpanded: Boolean) {
        UIUtils.expandCollapse(expandArrow, isExpanded, null)
    }
}
