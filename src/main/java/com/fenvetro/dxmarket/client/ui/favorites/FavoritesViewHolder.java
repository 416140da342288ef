/*
 * Holds the favorite star button, forwards its taps to whichever controller is set and swaps its
 * image between a shiny and an empty star drawable.
 */
package com.fenvetro.dxmarket.client.ui.favorites;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.fenvetro.dxmarket.library.R;
import com.fullstory.FS;

public class FavoritesViewHolder {

    @DrawableRes private final int favoritesInactive = R.drawable.ic_favorites_empty_star;
    @DrawableRes private final int favoritesActive = R.drawable.ic_favorites_shiny_star;

    private final ImageView starButton;
    private FavoritesController controller;

    public FavoritesViewHolder(View view) {
        starButton = view.findViewById(R.id.btn_favorite);
        starButton.setOnClickListener(v -> toggleStar(v));
    }

    private void toggleStar(View view) {
        // Taps before a controller is set, or after it is cleared with null, are ignored.
        if (controller != null) {
            controller.toggleFavoriteState();
        }
    }

    public void setController(FavoritesController controller) {
        this.controller = controller;
    }

    public void setFavorite(boolean show) {
        // true selects the shiny star, false the empty one.
        int image = show ? favoritesActive : favoritesInactive;
        FS.Resources_setImageResource(starButton, image);
    }
}
