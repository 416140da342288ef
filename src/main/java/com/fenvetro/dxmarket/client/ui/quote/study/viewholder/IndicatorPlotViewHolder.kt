/*
 * Shows one plot's name next to a color swatch whose color comes from looking up the plot's color
 * code in the palette. Tapping the swatch passes the bound plot to onPaletteChange, which decides
 * what happens next. Each holder creates its own palette instance and keeps it across binds, while
 * the color adapter is rebuilt on every bind.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.api.studies.StudyPlotTO
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette
import com.fenvetro.dxmarket.client.model.chart.impl.SingleColorAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView
import com.fenvetro.dxmarket.library.R

class IndicatorPlotViewHolder(
    view: View,
    private val onPaletteChange: (StudyPlotTO) -> Unit
) : GenericRecyclerViewHolder<StudyPlotTO>(view) {

    private val chartPalette = DefaultRectangleChartPalette()
    private val label: TextView = view.findViewById(R.id.study_plot_name)
    private val colorView: MultiColorView = view.findViewById(R.id.study_plot_color)

    override fun bindData(itemData: StudyPlotTO) {
        label.text = itemData.name
        val colorAdapter = SingleColorAdapter(chartPalette.getColorByCode(itemData.color))
        colorView.setAdapter(colorAdapter)
        // The click listener is replaced on every bind, so a recycled holder always reports the
        // plot it currently shows.
        colorView.setOnClickListener { onPaletteChange(itemData) }
    }
}
