/*
 * Shows and toggles an instrument's favourite state on a star image. addStar paints the star from
 * the favourites manager and installs a click handler that deletes or inserts the instrument.
 * removeStar swaps that handler for one that does nothing. attach sets the manager and detach
 * clears it; while it is null, every instrument shows the empty star and clicks are ignored.
 */
package com.fenvetro.dxmarket.client.ui.search;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.util.FavoriteListManager;
import com.fenvetro.dxmarket.library.R;
import com.fullstory.FS;

public class ConstellationControllerImpl implements ConstellationController {

    @DrawableRes
    private final int emptyStar = R.drawable.ic_favorites_empty_star;
    @DrawableRes
    private final int shinyStar = R.drawable.ic_favorites_shiny_star;
    @Nullable
    private FavoriteListManager favoriteListManager;

    /**
     * False when no manager is attached, so a detached controller treats every instrument as not a
     * favourite.
     */
    private boolean containsCurrentInstrument(Instrument instrument) {
        return favoriteListManager != null && favoriteListManager.isFavorite(instrument);
    }

    @Override
    public void addStar(@NonNull Instrument instrument, @NonNull ImageView starView) {
        if (containsCurrentInstrument(instrument)) {
            FS.Resources_setImageResource(starView, shinyStar);
        } else {
            FS.Resources_setImageResource(starView, emptyStar);
        }
        // The handler re-reads the favourite state on each click instead of capturing it, so it
        // stays correct if the list changed after the star was drawn.
        starView.setOnClickListener(v -> {
            if (favoriteListManager == null) {
                return;
            }

            if (containsCurrentInstrument(instrument)) {
                // Removal goes by symbol while insertion converts the instrument with
                // toInstrumentTO; the icon is switched at once.
                favoriteListManager.deleteItem(instrument.getSymbol());
                FS.Resources_setImageResource(starView, emptyStar);
            } else {
                favoriteListManager.insertItem(MobtrExtKt.toInstrumentTO(instrument));
                FS.Resources_setImageResource(starView, shinyStar);
            }
        });
    }

    @Override
    public void removeStar(@NonNull ImageView starView) {
        // Only the click listener is replaced; the image that is showing is left as it was.
        starView.setOnClickListener(v -> {
        });
    }

    public void attach(FavoriteListManager favoriteListManager) {
        this.favoriteListManager = favoriteListManager;
    }

    public void detach() {
        this.favoriteListManager = null;
    }

}
