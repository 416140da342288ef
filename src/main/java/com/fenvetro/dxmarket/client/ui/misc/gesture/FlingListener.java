package com.fenvetro.dxmarket.client.ui.misc.gesture;

/**
 * Gets each frame's movement of a fling, then its end.
 */
public interface FlingListener {

    void onFling(int distance);

    void onStopFling();
}
