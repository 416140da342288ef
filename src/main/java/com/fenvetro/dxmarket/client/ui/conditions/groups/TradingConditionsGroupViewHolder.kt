/*
 * Binds one instrument group row by showing the group's name and its formatted size, and passes a
 * tap on the row to the controller, which decides what to open.
 */
package com.fenvetro.dxmarket.client.ui.conditions.groups

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

import java.text.NumberFormat

class TradingConditionsGroupViewHolder(view: View,
    private val controller: TradingConditionsGroupsController,
    private val numberFormat: NumberFormat)
    : GenericRecyclerViewHolder<InstrumentGroupNodeTO>(view) {
    private val name: TextView = view.findViewById(R.id.quote_group_list_item_name)
    private val count: TextView = view.findViewById(R.id.quote_group_list_item_count)

    /**
     * Runs on every bind of a recycled holder, so the click listener is replaced each time to
     * point at the group now shown.
     */
    override fun bindData(itemData: InstrumentGroupNodeTO) {
        name.text = itemData.name
        count.text = numberFormat.format(itemData.size)
        view.setOnClickListener { controller.showQuotes(itemData) }
    }
}
