/*
 * Feeds notification edit items to a RecyclerView through the generic adapter and adds item ids
 * taken from each item's symbol, so the list can use stable ids.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import android.view.ViewGroup
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter

class NotificationsAdapter(
    createViewHolder: (ViewGroup) -> NotificationEditViewHolder,
    diffUtilBuilder: (List<NotificationEditItem>, List<NotificationEditItem>) -> GenericDiff<NotificationEditItem>
) : GenericRecyclerViewAdapter<NotificationEditItem, NotificationEditViewHolder>(createViewHolder, diffUtilBuilder) {
    override fun getItemId(position: Int): Long {
        // Items with equal symbols, or symbols whose hash codes collide, get the same id.
        return recyclerData[position].symbol.hashCode().toLong()
    }
}
