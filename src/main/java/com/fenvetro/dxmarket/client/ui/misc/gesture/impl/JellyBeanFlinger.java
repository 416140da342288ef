/*
 * Drives BaseFlinger from the Choreographer: postUpdate queues this object for the next frame,
 * each frame runs doWork, and onStop removes any queued callback.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture.impl;

import android.view.Choreographer;

public class JellyBeanFlinger extends BaseFlinger implements Choreographer.FrameCallback {

    @Override
    public void doFrame(long frameTimeNanos) {
        doWork();
    }

    @Override
    public void onStop() {
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void postUpdate() {
        Choreographer.getInstance().postFrameCallback(this);
    }
}
