package com.fenvetro.dxmarket.client.ui.debug

import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugItem
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

/**
 * The summary view goes to onClick so the item's handler can update its text.
 */
class ButtonDebugItemViewHolder(view: View) : GenericRecyclerViewHolder<DebugItem>(view) {
    private val itemTitleView: TextView = view.findViewById(R.id.button_debug_item_title)
    private val itemSummaryView: TextView = view.findViewById(R.id.button_debug_item_summary)

    override fun bindData(itemData: DebugItem) {
        view.setOnClickListener { itemData.onClick(itemSummaryView) }
        itemTitleView.text = itemData.title
        // The summary is set and made visible only when the value has non-whitespace content. A
        // blank value clears it; it stays shown, as onClick may fill it in.
        if (!itemData.value.isBlank()) {
            itemSummaryView.text = itemData.value
            itemSummaryView.visibility = View.VISIBLE
        } else {
            itemSummaryView.text = ""
        }
    }
}
