/*
 * Finds the bound lifecycle holder of a ViewPager2 page and runs an action on it, so the
 * controller can pass lifecycle calls to its current page.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.LifecycleGenericRecyclerViewHolder

internal fun ViewPager2.withCurrentTabViewHolder(action: (holder: LifecycleGenericRecyclerViewHolder<*>) -> Unit) {
    withTabViewHolderAt(currentItem, action)
}

// ViewPager2 keeps its pages in an inner RecyclerView as its first child
private fun ViewPager2.withTabViewHolderAt(position: Int, action: (holder: LifecycleGenericRecyclerViewHolder<*>) -> Unit) {
    val holder = (get(0) as RecyclerView).findViewHolderForAdapterPosition(position)
        // Does nothing if no holder is laid out at that position, or if the holder is another
        // type.
        as? LifecycleGenericRecyclerViewHolder<*> ?: return
    action(holder)
}
