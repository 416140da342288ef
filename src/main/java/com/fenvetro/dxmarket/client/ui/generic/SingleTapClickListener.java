/*
 * Click listener that forwards a tap only if more than MIN_CLICK_INTERVAL milliseconds have passed
 * since the last forwarded one.
 */
package com.fenvetro.dxmarket.client.ui.generic;

import android.view.View;

import java.util.function.Consumer;

public class SingleTapClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 444;
    private final Consumer<View> clickListener;

    private long lastPerformedClick = 0;

    public SingleTapClickListener(Consumer<View> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        long currentClick = System.currentTimeMillis();

        // Example: with a click accepted at 1000 ms, one at 1400 is dropped and one at 1445
        // passes; dropped taps don't reset the window.
        if ((currentClick - lastPerformedClick) > MIN_CLICK_INTERVAL) {
            lastPerformedClick = currentClick;

            clickListener.accept(v);
        }
    }
}
