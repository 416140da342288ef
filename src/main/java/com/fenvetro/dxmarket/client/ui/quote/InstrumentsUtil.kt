package com.fenvetro.dxmarket.client.ui.quote

import com.fenvetro.dxmarket.api.InstrumentTO

/**
 * Turns a cached favourites string into instruments for the favourites list.
 */
object InstrumentsUtil {

    /**
     * The cache holds the favourite symbols separated by commas, in list order; blank entries are
     * skipped.
     */
    @JvmStatic
    fun fillList(favorites: String): List<InstrumentTO> =
        favorites.split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { symbol -> InstrumentTO().apply { setSymbol(symbol) } }
}
