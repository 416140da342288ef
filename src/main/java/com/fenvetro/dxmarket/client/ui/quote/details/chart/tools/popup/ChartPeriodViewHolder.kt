/*
 * Binds one aggregation period to a text row. It shows the period's display name, sends clicks to
 * onItemSelected with that period, and marks the text selected when it equals the supplier's
 * current period. Because the current period is read only during binding, a change shows only
 * after the row is bound again.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.popup

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.quote.details.ChartParamsUtils
import com.fenvetro.dxmarket.library.R

import java.util.function.Supplier

internal class ChartPeriodViewHolder(
    itemView: View,
    private val onItemSelected: (item: ChartAggregationPeriodEnum) -> Unit,
    private val currentPeriodSupplier: Supplier<ChartAggregationPeriodEnum>
) : GenericRecyclerViewHolder<ChartAggregationPeriodEnum>(itemView) {

    private val itemTextView: TextView = itemView.findViewById(R.id.chart_settings_item_data)

    override fun bindData(itemData: ChartAggregationPeriodEnum) {
        itemTextView.text = ChartParamsUtils.getAggregationPeriodName(context, itemData)
        // Replaced on each bind, so a recycled view reports the period it was last bound to.
        itemView.setOnClickListener { onItemSelected(itemData) }
        itemTextView.isSelected = currentPeriodSupplier.get() == itemData
    }
}
