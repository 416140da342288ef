/*
 * Shows the default aggregation periods as a one-row recycler popup, laid out horizontally unless
 * the caller supplies another layout manager. Each holder gets the selection callback and the
 * current-period supplier, so highlighting is computed at bind time rather than stored here.
 * onStart attaches the adapter, loads the period list and then sets the layout manager.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.popup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.client.model.chart.data.ChartSettingsUtils
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

import java.util.function.Supplier

class ChartPeriodSettingsController @JvmOverloads constructor(
    context: ControllerHost,
    currentPeriodSupplier: Supplier<ChartAggregationPeriodEnum>,
    private val onItemSelected: (item: ChartAggregationPeriodEnum) -> Unit = {},
    private val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context.activity, LinearLayoutManager.HORIZONTAL, false)
) : SimpleViewController(context) {

    // Here `it` is the parent view the item layout is inflated into. Every holder shares the same
    // callback and supplier.
    private val adapter = GenericRecyclerViewAdapter<ChartAggregationPeriodEnum, ChartPeriodViewHolder> {
        val itemView = GenericRecyclerViewHolder.generateView(R.layout.chart_settings_item, it)
        ChartPeriodViewHolder(itemView, onItemSelected, currentPeriodSupplier)
    }

    override fun getLayoutId(): Int = R.layout.fullscreen_chart_type_recycler_popup

    override fun onStart() {
        super.onStart()
        // The recycler is set up on each start, so the data is reloaded every time.
        initStaticRecyclerView()
    }

    private fun initStaticRecyclerView() {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        // The cast is unchecked, so element types are not verified when the list is set.
        @Suppress("UNCHECKED_CAST")
        adapter.setData(ChartSettingsUtils.getDefaultPeriodList() as List<ChartAggregationPeriodEnum>)
        recyclerView.layoutManager = layoutManager
    }
}
