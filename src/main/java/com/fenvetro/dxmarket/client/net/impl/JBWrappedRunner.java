/*
 * `Choreographer` frame callback that runs the wrapped work from `doFrame`. Registering it with a
 * `Choreographer` therefore runs the runnable on the next frame.
 */
package com.fenvetro.dxmarket.client.net.impl;

import android.view.Choreographer;

import com.fenvetro.dxmarket.client.session.transport.SynchronizerErrorListener;

public class JBWrappedRunner extends BaseWrappedRunner implements Choreographer.FrameCallback {

    public JBWrappedRunner(SynchronizerErrorListener syncErrorListener, Runnable runnable) {
        super(syncErrorListener, runnable);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The frame time is ignored; only the run and the completion signal matter.
        doWork();
    }

}
