/*
 * Shows a popup list of three chart-type entries, keyed by the integers 1 to 3. Each entry's
 * selected state, image and tap action come from the caller's lambdas, which the adapter hands to
 * every holder it creates; the list is attached in onStart.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.popup

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

/**
 * By default the list scrolls horizontally in normal order; a LayoutManager passed in must serve
 * this list alone, since RecyclerView rejects one already attached to another view.
 */
class ChartTypeSettingsController @JvmOverloads constructor(
    context: ControllerHost,
    itemSelectedSupplier: (Int) -> Boolean,
    itemImageSupplier: (Int) -> Drawable,
    private val onItemSelected: (Int) -> Unit = {},
    private val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
        context.activity, RecyclerView.HORIZONTAL, false
    ),
) : SimpleViewController(context) {
    private val adapter = GenericRecyclerViewAdapter<Int, ChartTypeViewHolder> { parent ->
        ChartTypeViewHolder(
            GenericRecyclerViewHolder.generateView(R.layout.chart_settings_item, parent),
            onItemSelected,
            itemImageSupplier,
            itemSelectedSupplier
        )
    }

    override fun getLayoutId(): Int = R.layout.fullscreen_chart_type_recycler_popup

    override fun onStart() {
        super.onStart()
        initStaticRecyclerView()
    }

    private fun initStaticRecyclerView() {
        val popupView = view.findViewById<RecyclerView>(R.id.recycler_view)
        popupView.adapter = adapter
        // The values 1, 2 and 3 are the keys handed to the suppliers and to onItemSelected.
        adapter.setData((1..3).toList())
        popupView.layoutManager = layoutManager
    }
}
