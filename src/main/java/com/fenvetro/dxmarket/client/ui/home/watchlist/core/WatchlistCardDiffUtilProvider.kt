/*
 * Builds the watchlist card diff. Two cards count as the same item when their instrument symbols
 * match. They count as unchanged only when symbol, quote, fpl, signal, percent change, precision,
 * currency sign and chart all match.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff

object WatchlistCardDiffUtilProvider {

    fun getDiffUtil(
        oldData: List<WatchListCard>,
        newData: List<WatchListCard>
    ): GenericDiff<WatchListCard> = GenericDiff(
        oldData = oldData,
        newData = newData,
        areItemsTheSame = { new, old -> areItemsSame(new, old) },
        areContentsTheSame = { new, old -> areContentsSame(new, old) }
    )

    private fun areItemsSame(newItem: WatchListCard, oldItem: WatchListCard): Boolean =
        newItem.instrument.symbol == oldItem.instrument.symbol

    /**
     * fpl is compared with compareTo rather than ==, so two values that order as equal count as
     * unchanged even where equals would differ.
     */
    private fun areContentsSame(newItem: WatchListCard, oldItem: WatchListCard): Boolean =
        newItem.instrument.symbol == oldItem.instrument.symbol &&
            newItem.quote == oldItem.quote &&
            newItem.fpl.compareTo(oldItem.fpl) == 0 &&
            newItem.signal == oldItem.signal &&
            newItem.percentChange == oldItem.percentChange &&
            newItem.precision == oldItem.precision &&
            newItem.accountCurrencySign == oldItem.accountCurrencySign &&
            newItem.chart == oldItem.chart
}
