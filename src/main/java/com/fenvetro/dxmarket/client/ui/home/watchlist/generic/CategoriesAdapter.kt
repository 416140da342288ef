/*
 * Shows category strings in a list with one selected index; each bind marks its row selected or
 * not before the base adapter fills in the data.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.generic

import android.view.ViewGroup
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter

class CategoriesAdapter(
    initialPosition: Int,
    viewHolderProvider: (ViewGroup) -> CategoryViewHolder,
) : GenericRecyclerViewAdapter<String, CategoryViewHolder>(viewHolderProvider) {
    var selected = initialPosition
        set(value) {
            // Old and new rows are both redrawn so the previous row loses its mark.
            notifyItemChanged(field)
            notifyItemChanged(value)
            field = value
        }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.select(position == selected)
        super.onBindViewHolder(holder, position)
    }
}
