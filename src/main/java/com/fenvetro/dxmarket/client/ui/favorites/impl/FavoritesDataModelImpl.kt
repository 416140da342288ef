/*
 * Derives an instrument's favorite flag from the manager's favorites stream: each emitted list
 * maps to true when any entry's name equals the instrument's symbol.
 */
package com.fenvetro.dxmarket.client.ui.favorites.impl

import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesModel
import com.fenvetro.dxmarket.client.util.FavoriteListManager
import io.reactivex.Observable

class FavoritesDataModelImpl(
    favoriteListManager: FavoriteListManager,

    override val instrument: Instrument
) : FavoritesModel.Data {

    /**
     * The mapping is built once at construction, and every emission re-checks membership, so the
     * list [EURUSD, GBPUSD] gives true for GBPUSD.
     */
    override val favoriteStateObservable: Observable<Boolean> = favoriteListManager.getFavoritesObservable().map {
        mapFavoriteState(it)
    }

    private fun mapFavoriteState(favorites: List<SymbolTO>): Boolean = containsFavoriteSymbol(favorites)

    private fun containsFavoriteSymbol(favorites: List<SymbolTO>): Boolean {
        var isFavorite = false
        // An empty list skips the loop and yields false, and the loop stops at the first match.
        if (favorites.isNotEmpty()) {
            for (item in favorites) {
                if (item.name == instrument.symbol) {
                    isFavorite = true
                    break
                }
            }
        }
        return isFavorite
    }

}
