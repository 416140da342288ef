/*
 * Exposes the sorted balance records with a loading status, the active sort column, a
 * partial-result signal, and calls that change the sorting or reload the data.
 */
package com.fenvetro.dxmarket.client.ui.history.balance

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.history.sorting.HistorySortedColumn
import io.reactivex.Observable

interface BalanceHistoryModel {
    val data: Observable<Status<List<BalanceRecord>>>
    val sortingColumnObservable: Observable<HistorySortedColumn<BalanceRecord>>

    fun isFullResult(): Observable<Boolean>
    fun setSortBy(column: HistorySortedColumn<BalanceRecord>)
    fun refresh()
}
