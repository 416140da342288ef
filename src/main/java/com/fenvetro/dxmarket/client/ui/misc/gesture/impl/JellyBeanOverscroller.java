/*
 * Drives BaseOverscroller from the Choreographer: postUpdate queues this object for the next
 * frame, doFrame runs doWork, and onStop removes any still-queued callback.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture.impl;

import android.view.Choreographer;

public class JellyBeanOverscroller extends BaseOverscroller implements Choreographer.FrameCallback {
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
