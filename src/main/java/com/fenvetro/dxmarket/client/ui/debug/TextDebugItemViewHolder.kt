/*
 * Binds a DebugItem to a row that only shows a title and a summary, with no click handling.
 */
package com.fenvetro.dxmarket.client.ui.debug

import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugItem
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

class TextDebugItemViewHolder(view: View) : GenericRecyclerViewHolder<DebugItem>(view) {
    private val itemTitleView: TextView = view.findViewById(R.id.text_debug_item_title)
    private val itemSummaryView: TextView = view.findViewById(R.id.text_debug_item_summary)

    override fun bindData(itemData: DebugItem) {
        itemTitleView.text = itemData.title
        // The summary is updated and shown only for a value that is not blank. Otherwise it is
        // hidden.
        if (!itemData.value.isBlank()) {
            itemSummaryView.text = itemData.value
            itemSummaryView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the row gives up the summary's space; the old text
            // stays set but is not seen.
            itemSummaryView.visibility = View.GONE
        }
    }
}
