/*
 * Shows each group of debug items as one pager page, each page being a vertical RecyclerView of
 * that group's items. instantiateItem builds the list, attaches it to the container and returns
 * the view itself as the page key. isViewFromObject compares against that key, and destroyItem
 * casts it back to remove the page. Page titles come from the group's first item.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.fenvetro.dxmarket.client.ui.debug.ButtonDebugItemViewHolder
import com.fenvetro.dxmarket.client.ui.debug.EditTextDebugItemViewHolder
import com.fenvetro.dxmarket.client.ui.debug.SwitchDebugItemViewHolder
import com.fenvetro.dxmarket.client.ui.debug.TextDebugItemViewHolder
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

internal class DebugPagerAdapter(
    private val context: Context,
    private val groups: List<List<DebugItem>>,
) : PagerAdapter() {
    override fun getCount(): Int = groups.size

    /**
     * Falls back to a title such as "Tab 2", built from the page position, when the group list is
     * empty or its first item's group is null.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return groups[position]
            .firstOrNull()
            ?.group
            ?: "Tab $position"
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Picks a holder layout by the item's type index; any index that matches none of the
            // three branches gets the plain text holder.
            adapter = DebugTypedRecyclerViewAdapter<DebugItem, GenericRecyclerViewHolder<DebugItem>> { parent, viewType ->
                when (viewType) {
                    ItemViewType.BUTTON.index -> ButtonDebugItemViewHolder(
                        GenericRecyclerViewHolder.generateView(R.layout.button_debug_item, parent)
                    )
                    ItemViewType.SWITCH().index -> SwitchDebugItemViewHolder(
                        GenericRecyclerViewHolder.generateView(R.layout.switch_debug_item, parent)
                    )
                    ItemViewType.EDITTEXT().index -> EditTextDebugItemViewHolder(
                        GenericRecyclerViewHolder.generateView(R.layout.edit_text_debug_item, parent)
                    )
                    else -> TextDebugItemViewHolder(
                        GenericRecyclerViewHolder.generateView(R.layout.text_debug_item, parent)
                    )
                }
            }
                .apply { setData(groups[position]) }
        }

        // PagerAdapter leaves attaching the page view to the adapter, so without this the page
        // stays blank.
        container.addView(view)
        return view
    }
}
