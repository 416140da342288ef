package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import kotlin.jvm.JvmStatic

/**
 * Ids should stay unique, because findById returns the first match.
 */
enum class WatchListItemType(val id: Int) {
    ROW(0),
    CARD(1);

    companion object {

        // Falls back to CARD when no type matches the given id
        @JvmStatic
        fun findById(watchlistTypeId: Int) =
            values().find { it.id == watchlistTypeId } ?: CARD
    }
}
