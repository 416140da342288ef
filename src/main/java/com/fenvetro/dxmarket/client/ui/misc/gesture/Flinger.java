package com.fenvetro.dxmarket.client.ui.misc.gesture;

import android.content.Context;

/**
 * Runs a horizontal fling and reports its movement to a FlingListener until it stops.
 */
public interface Flinger {

    void start(FlingListener listener, Context ctx, int startX, int maxX, float initialVelocityX);

    boolean isFlinging();

    void stop();
}
