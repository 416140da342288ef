/*
 * Binds a DebugItem to a row with a switch, a title and a summary. For a SWITCH item type, the
 * switch shows the type's stored state, and a click passes the new state to the type before
 * calling the item's own onClick. A blank value hides the summary.
 */
package com.fenvetro.dxmarket.client.ui.debug

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugItem
import com.fenvetro.dxmarket.client.ui.debug.menu.ItemViewType
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

class SwitchDebugItemViewHolder(view: View) : GenericRecyclerViewHolder<DebugItem>(view) {
    private val switchView: SwitchCompat = view.findViewById(R.id.switch_debug_item_switch)

    private val itemTitleView: TextView = view.findViewById(R.id.switch_debug_item_title)
    private val itemSummaryView: TextView = view.findViewById(R.id.switch_debug_item_summary)

    override fun bindData(itemData: DebugItem) {
        with(switchView) {
            val type = itemData.type
            // Only a SWITCH type sets the switch state and listener; other types leave both as
            // they were.
            if (type is ItemViewType.SWITCH) {
                isChecked = type.isEnabled
                setOnClickListener {
                    // CompoundButton toggles before it runs the click listener, so isChecked here
                    // is already the new state.
                    type.onSwitchClick(isChecked)
                    itemData.onClick(it)
                }
            }
        }
        itemTitleView.text = itemData.title
        if (itemData.value.isBlank()) {
            itemSummaryView.visibility = View.GONE
        } else {
            itemSummaryView.text = itemData.value
            itemSummaryView.visibility = View.VISIBLE
        }
    }
}
