/*
 * Keeps the current sort column in a BehaviorSubject seeded with the default, so each new
 * subscriber gets it at once. Picking the active column again flips its direction and emits the
 * same object again.
 */
package com.fenvetro.dxmarket.client.ui.history.sorting

import io.reactivex.subjects.BehaviorSubject

class SortingModelImpl<T>(defaultSorting: HistorySortedColumn<T>) : SortingModel<T> {

    private val _sorting = BehaviorSubject.createDefault(defaultSorting)
    override val sortingColumn: BehaviorSubject<HistorySortedColumn<T>> = _sorting

    override fun setSortBy(sorting: HistorySortedColumn<T>) {
        val currentSort = _sorting.value!!
        if (currentSort.key == sorting.key) {
            currentSort.isAscending = !currentSort.isAscending
            _sorting.onNext(currentSort)
        } else {
            // A different column keeps the direction it had when last used, because that flag
            // lives on the shared column object.
            _sorting.onNext(sorting)
        }
    }
}
