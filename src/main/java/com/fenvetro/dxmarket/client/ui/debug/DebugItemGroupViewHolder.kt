/*
 * Binds one group of debug items to a row. The header shows the group of the first item. A nested
 * RecyclerView lists every item, and each item gets a button, switch, edit-text or text holder
 * depending on its view type. Each bind builds a fresh adapter and layout manager. The divider is
 * added only once for each view.
 */
package com.fenvetro.dxmarket.client.ui.debug

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugItem
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugTypedRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.debug.menu.ItemViewType
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

class DebugItemGroupViewHolder(view: View) : GenericRecyclerViewHolder<List<DebugItem>>(view) {

    private val groupHeaderView: TextView = view.findViewById(R.id.debug_menu_group_header)
    private val debugItemRecyclerView: RecyclerView = view.findViewById(R.id.debug_menu_group_item_list)

    override fun bindData(itemData: List<DebugItem>) {
        // first() throws on an empty list, so every group passed here must hold at least one item.
        groupHeaderView.text = itemData.first().group
        with(debugItemRecyclerView) {
            // Any view type index other than the three listed falls through to the plain text
            // holder.
            adapter = DebugTypedRecyclerViewAdapter { parent, viewType ->
                when (viewType) {
                    ItemViewType.BUTTON.index -> ButtonDebugItemViewHolder(
                        generateView(R.layout.button_debug_item, parent)
                    )
                    ItemViewType.SWITCH().index -> SwitchDebugItemViewHolder(
                        generateView(R.layout.switch_debug_item, parent)
                    )
                    ItemViewType.EDITTEXT().index -> EditTextDebugItemViewHolder(
                        generateView(R.layout.edit_text_debug_item, parent)
                    )
                    else -> TextDebugItemViewHolder(
                        generateView(R.layout.text_debug_item, parent)
                    )
                }
            }.apply {
                setData(itemData)
            }
            val manager = LinearLayoutManager(debugItemRecyclerView.context)
            layoutManager = manager
            // Holders are reused across binds. Without this check, each rebind would stack another
            // divider decoration on the same list.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    DividerItemDecoration(
                        debugItemRecyclerView.context,
                        manager.orientation
                    )
                )
            }
        }
    }

}
