package com.fenvetro.dxmarket.client.ui.misc.gesture;

import android.content.Context;

/**
 * Animates a scroll by a fixed distance and reports its movement to an OverscrollListener.
 */
public interface Overscroller {

    void start(OverscrollListener listener, Context context, int startX, int dx);

    void stop();
}
