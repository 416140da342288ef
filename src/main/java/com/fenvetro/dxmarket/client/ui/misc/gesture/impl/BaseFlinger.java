/*
 * Runs a horizontal fling on an Android Scroller frame by frame and feeds each step to a
 * FlingListener. start builds the Scroller and calls postUpdate so the subclass schedules doWork;
 * doWork advances the Scroller, reports the x change, then reschedules or calls stop. A non-null
 * Scroller marks a running fling.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture.impl;

import android.content.Context;
import android.widget.Scroller;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.misc.gesture.FlingListener;
import com.fenvetro.dxmarket.client.ui.misc.gesture.Flinger;

public abstract class BaseFlinger implements Flinger {

    private Scroller scroller;
    private FlingListener listener;
    private int lastX = 0;

    public final void doWork() {
        if (!isFlinging()) return;

        boolean isRunning = scroller.computeScrollOffset();
        int currX = scroller.getCurrX();
        // Previous minus current, so lastX 100 and currX 120 report -20.
        int dx = lastX - currX;
        if (dx != 0) {
            listener.onFling(dx);
            lastX = currX;
        }

        if (isRunning) {
            postUpdate();
        }
        else {
            stop();
        }
    }

    @Override
    public final boolean isFlinging() {
        return scroller != null;
    }

    public void onStop() {
    }

    @Override
    public void start(FlingListener listener, Context ctx, int startX, int maxX, float initialVelocityX) {
        DXMarketApplication.startHeavyUI(4L);
        scroller = new Scroller(ctx);
        // The cast binds before the division, so 1001.7 becomes 1001 and then 500.
        scroller.fling(startX, 0, (int) initialVelocityX / 2, 0, 0, maxX, 0, 0);
        this.lastX = startX;
        postUpdate();
        this.listener = listener;
    }

    @Override
    public final void stop() {
        if (isFlinging()) {
            scroller.forceFinished(true);
            scroller = null;
            onStop();
            listener.onStopFling();
            listener = null;
            DXMarketApplication.stopHeavyUI(4L);
        }
    }

    public abstract void postUpdate();
}
