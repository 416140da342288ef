/*
 * Contract between the trade history screen and its data: streams of trades, the sort column, the
 * current account id and a partial-result flag, plus actions to reload, re-sort and open an
 * instrument.
 */
package com.fenvetro.dxmarket.client.ui.history.trade

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel
import com.fenvetro.dxmarket.client.ui.history.sorting.HistorySortedColumn
import com.fenvetro.dxmarket.client.ui.history.trade.table.Trade
import io.reactivex.Observable

interface TradeHistoryModel {
    fun isFullResult(): Observable<Boolean>
    fun accountIdObservable(): Observable<Int>
    val sortedColumnObservable: Observable<HistorySortedColumn<Trade>>
    /**
     * The trade list arrives wrapped in a Status, which the implementation also uses to report
     * loading.
     */
    val data: Observable<Status<List<Trade>>>
    val historyFilterModel: HistoryFilterModel

    fun refresh()
    fun setSortBy(column: HistorySortedColumn<Trade>)
    fun openInstrumentPage(instrument: InstrumentTO)
}
