/*
 * Flips an instrument's favorite status through FavoriteListManager, removing it when it is
 * already a favorite and adding it otherwise.
 */
package com.fenvetro.dxmarket.client.ui.favorites.impl

import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesModel
import com.fenvetro.dxmarket.client.util.FavoriteListManager

class FavoriteModelImpl(
    private val favoriteListManager: FavoriteListManager,

    override val data: FavoritesModel.Data
) : FavoritesModel {
    override fun toggleFavoriteState() {
        if (favoriteListManager.isFavorite(data.instrument)) {
            // Removal is keyed by symbol, while insertion stores the instrument converted to a
            // transfer object.
            favoriteListManager.deleteItem(data.instrument.symbol)
        } else {
            favoriteListManager.insertItem(data.instrument.toInstrumentTO())
        }
    }
}
