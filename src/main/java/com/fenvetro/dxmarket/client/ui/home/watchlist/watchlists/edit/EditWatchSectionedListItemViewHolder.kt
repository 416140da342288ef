/*
 * Adapts the row delegate to the sectioned recycler holder. Each bind passes the holder's
 * absoluteAdapterPosition at that moment, and the delegate keeps it for its checkbox callback.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericSectionedRecyclerViewHolder

class EditWatchSectionedListItemViewHolder(
    private val delegate: EditWatchListRowViewDelegate
) : GenericSectionedRecyclerViewHolder<EditWatchListRowData>(delegate.view) {

    override fun bindData(itemData: EditWatchListRowData) {
        delegate.bindData(itemData, absoluteAdapterPosition)
    }

}
