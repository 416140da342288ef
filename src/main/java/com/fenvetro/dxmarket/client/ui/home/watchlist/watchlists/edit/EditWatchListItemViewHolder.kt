/*
 * Binds an edit list row by handing its data and current absolute adapter position to the delegate
 * whose view this holder wraps.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder

class EditWatchListItemViewHolder(
    private val delegate: EditWatchListRowViewDelegate
) : GenericRecyclerViewHolder<EditWatchListRowData>(delegate.view) {

    override fun bindData(itemData: EditWatchListRowData) {
        delegate.bindData(itemData, absoluteAdapterPosition)
    }
}
