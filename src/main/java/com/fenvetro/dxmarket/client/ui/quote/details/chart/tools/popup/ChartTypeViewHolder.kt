/*
 * Binds one chart-type key to a row, whose selected flag, image and click action each call a
 * passed-in lambda with that key.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.popup

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

class ChartTypeViewHolder(
    itemView: View,
    private val onItemSelected: (Int) -> Unit,
    private val drawableResourceSupplier: (Int) -> Drawable,
    private val isSelected: (Int) -> Boolean
) : GenericRecyclerViewHolder<Int>(itemView) {
    private val itemImage: ImageView = itemView.findViewById<ImageView>(R.id.chart_settings_item_image).apply {
        visibility = View.VISIBLE
    }

    override fun bindData(itemData: Int) {
        // Asked again on every bind, so a reused row never keeps another key's selection.
        itemView.isSelected = isSelected(itemData)
        itemImage.setImageDrawable(drawableResourceSupplier(itemData))
        // Replaces the previous listener, so a tap reports the key bound last.
        itemView.setOnClickListener { onItemSelected(itemData) }
    }
}
