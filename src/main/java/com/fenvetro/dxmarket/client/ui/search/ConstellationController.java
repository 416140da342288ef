/*
 * Contract for putting a favourite toggle on a star image for an instrument, and for taking it off
 * again.
 */
package com.fenvetro.dxmarket.client.ui.search;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.session.objects.Instrument;

public interface ConstellationController {

    void addStar(@NonNull Instrument instrument, @NonNull ImageView starView);

    void removeStar(@NonNull ImageView starView);

}
