/*
 * Lifecycle contract for a controller that binds a favorite star view.
 */
package com.fenvetro.dxmarket.client.ui.favorites;

public interface FavoritesController {

    void attach(FavoritesViewHolder viewHolder);

    void detach();

    boolean isAttached();

    void toggleFavoriteState();

}
