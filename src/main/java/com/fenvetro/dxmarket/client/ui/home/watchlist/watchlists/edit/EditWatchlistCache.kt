/*
 * Holds the current rows in memory. update replaces them, and add appends new rows while keeping
 * at most one row per symbol. Readers get an immutable list through data.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import okhttp3.internal.toImmutableList

class EditWatchlistCache {

    private var _data: List<EditWatchListRowData> = emptyList()

    val data: List<EditWatchListRowData>
        get() = _data.toImmutableList()

    fun isEmpty() = _data.isEmpty()

    fun contains(symbol: String): Boolean {
        val current = _data
        if (current.isEmpty()) {
            return false
        }
        return current.any { it.symbol == symbol }
    }

    fun update(data: List<EditWatchListRowData>) {
        _data = data.toMutableList()
    }

    fun add(newInstruments: List<EditWatchListRowData>) {
        // If the stored rows are [A, B] and the new rows are [B', C] with the same symbol for B
        // and B', the merge gives [A, B, C].
        _data = _data + newInstruments
        val merged = _data
            // keep the first occurrence of each symbol
            .distinctBy { it.symbol }
        _data = merged.toMutableList()
    }

    fun clear() {
        _data = emptyList()
    }
}
