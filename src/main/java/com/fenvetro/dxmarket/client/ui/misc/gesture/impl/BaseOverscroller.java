/*
 * Animates a fixed 150 ms horizontal scroll of dx pixels with a decelerating curve and reports
 * each step to an OverscrollListener. start builds the Scroller and calls postUpdate so the
 * subclass schedules doWork; doWork advances it, reports the x change, then reschedules or calls
 * stop. A non-null Scroller marks a running animation.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture.impl;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.misc.gesture.OverscrollListener;
import com.fenvetro.dxmarket.client.ui.misc.gesture.Overscroller;

public abstract class BaseOverscroller implements Overscroller {

    private OverscrollListener listener;
    private Scroller scroller;
    private int lastX = 0;

    public final void doWork() {
        if (scroller == null) return;

        boolean isRunning = scroller.computeScrollOffset();
        int currX = scroller.getCurrX();

        // Previous minus current: starting at 0 with dx 40, reaching x 10 reports -10.
        int dx = lastX - currX;
        if (dx != 0) {
            listener.onScroll(dx);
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
    public void start(OverscrollListener listener, Context context, int startX, int dx) {
        DXMarketApplication.startHeavyUI(4L);
        scroller = new Scroller(context, new DecelerateInterpolator());
        scroller.startScroll(startX, 0, dx, 0, 150);
        this.lastX = startX;
        postUpdate();
        this.listener = listener;
    }

    @Override
    public void stop() {
        if (scroller != null) {
            scroller.forceFinished(true);
            scroller = null;
            // The listener is told before onStop lets the subclass cancel pending frames.
            listener.onScrollStop();
            listener = null;

            onStop();
        }
        DXMarketApplication.stopHeavyUI(4L);
    }

    public abstract void onStop();

    public abstract void postUpdate();
}
