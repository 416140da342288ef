/*
 * Exposes a current filter of type T and receives filter changes.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist

interface WatchlistFilterHandler<T> {
    val currentFilterType: T
    fun onFilterChanged(option: T)
}
