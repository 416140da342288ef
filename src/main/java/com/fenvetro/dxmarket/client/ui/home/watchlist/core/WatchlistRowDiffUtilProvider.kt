/*
 * Builds the diff used to update watchlist rows. Two rows are the same item when their instrument
 * symbols match. They are unchanged only when the bid, ask, quote symbol name, favorite flag, fpl
 * and signal all match.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff

object WatchlistRowDiffUtilProvider {
    fun getDiffUtil(oldData: List<WatchListRow>, newData: List<WatchListRow>): GenericDiff<WatchListRow> =
        GenericDiff(oldData, newData, ::areItemsSame, ::areContentsSame)

    /**
     * Identity rests on the symbol alone, so a row whose quote changes is updated in place.
     */
    private fun areItemsSame(oldRow: WatchListRow, newRow: WatchListRow) =
        oldRow.instrument.symbol == newRow.instrument.symbol

    private fun areContentsSame(oldRow: WatchListRow, newRow: WatchListRow) =
        oldRow.quote.bid == newRow.quote.bid
                && oldRow.quote.ask == newRow.quote.ask
                && oldRow.quote.symbolTO.name == newRow.quote.symbolTO.name
                && oldRow.isFavorite == newRow.isFavorite
                && oldRow.fpl.compareTo(newRow.fpl) == 0
                && oldRow.signal == newRow.signal
}
