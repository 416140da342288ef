package com.fenvetro.dxmarket.client.ui.misc.gesture;

/**
 * Gets each frame's movement of an animated scroll, then its end.
 */
public interface OverscrollListener {

    void onScroll(int distance);

    void onScrollStop();
}
