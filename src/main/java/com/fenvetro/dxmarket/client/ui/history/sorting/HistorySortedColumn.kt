/*
 * Describes each sortable column of the history tables: which header views it owns and how its
 * rows are ordered. Balance columns sort BalanceRecord and trade columns sort Trade. Each column
 * is a singleton object, so its isAscending flag is shared state: SortingModelImpl flips it, and
 * both the comparator and SortingViewHelper read it.
 */
package com.fenvetro.dxmarket.client.ui.history.sorting

import com.fenvetro.dxmarket.client.ui.history.balance.BalanceRecord
import com.fenvetro.dxmarket.client.ui.history.trade.table.Trade
import com.fenvetro.dxmarket.library.R

sealed class HistorySortedColumn<T>(
    val arrowId: Int,
    val anchorViewId: Int,
    val textViewId: Int,
    private val baseComparator: Comparator<T>,
    var isAscending: Boolean = true
) {

    /**
     * A column's identity is its anchor view id. SortingModelImpl and SortingViewHelper compare
     * keys, not instances.
     */
    val key = anchorViewId

    // Wraps the base comparator and reverses its order when the column is ascending
    val comparator: Comparator<T>
        get() = Comparator { a, b ->
            val result = baseComparator.compare(a, b)
            // isAscending is read on each comparison, not when the getter runs, so flipping it
            // later also changes comparators already handed out. Example: if the base comparator
            // returns 1 for a later time and isAscending is true, this returns -1, which puts the
            // later record first.
            if (isAscending) -result else result
        }

    object Time : HistorySortedColumn<BalanceRecord>(
        arrowId = R.id.balance_history_time_arrow,
        anchorViewId = R.id.balance_history_time_layout,
        textViewId = R.id.balance_history_time,
        baseComparator = compareBy { it.time }
    )

    object ClosedDate : HistorySortedColumn<Trade>(
        arrowId = R.id.th_sort_close_arrow,
        anchorViewId = R.id.th_container_instrument_close,
        textViewId = R.id.th_header_instrument_close,
        baseComparator = compareBy { it.tradeTO.closeTime }
    )

    /**
     * Comments are compared ignoring case, so entries that differ only in letter case compare as
     * equal.
     */
    object Comment : HistorySortedColumn<BalanceRecord>(
        arrowId = R.id.balance_history_info_arrow,
        anchorViewId = R.id.balance_history_info_layout,
        textViewId = R.id.balance_history_info,
        baseComparator = compareBy(String.CASE_INSENSITIVE_ORDER) { it.comment }
    )

    object Instrument : HistorySortedColumn<Trade>(
        arrowId = R.id.th_sort_instrument_arrow,
        anchorViewId = R.id.th_container_instrument_side,
        textViewId = R.id.th_header_instrument_side,
        baseComparator = compareBy { it.tradeTO.instrument.symbol }
    )

    object ProfitSize : HistorySortedColumn<Trade>(
        arrowId = R.id.th_sort_profit_arrow,
        anchorViewId = R.id.th_container_profit_size,
        textViewId = R.id.th_header_profit_size,
        baseComparator = compareBy { it.tradeTO.closedPL }
    )
}
