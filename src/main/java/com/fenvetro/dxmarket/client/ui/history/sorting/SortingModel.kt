/*
 * Exposes the chosen history sort column as a stream and lets callers pick a new column.
 */
package com.fenvetro.dxmarket.client.ui.history.sorting

import io.reactivex.Observable

interface SortingModel<T> {
    val sortingColumn: Observable<HistorySortedColumn<T>>
    fun setSortBy(sorting: HistorySortedColumn<T>)
}
