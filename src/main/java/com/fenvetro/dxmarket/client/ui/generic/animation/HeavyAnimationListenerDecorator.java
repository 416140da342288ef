/*
 * Wraps a ViewPropertyAnimatorListener so that each animation marks the application's heavy-UI
 * state. startHeavyUI runs before the wrapped listener's start callback, and stopHeavyUI runs
 * after the wrapped listener has handled either cancel or end.
 */
package com.fenvetro.dxmarket.client.ui.generic.animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import com.fenvetro.dxmarket.client.DXMarketApplication;

public class HeavyAnimationListenerDecorator implements ViewPropertyAnimatorListener {
    private final ViewPropertyAnimatorListener decorable;
    /**
     * Passed unchanged to both startHeavyUI and stopHeavyUI.
     */
    private final long mask;

    public HeavyAnimationListenerDecorator(ViewPropertyAnimatorListener decorable, long mask) {
        this.decorable = decorable;
        this.mask = mask;
    }

    @Override
    public void onAnimationCancel(View view) {
        decorable.onAnimationCancel(view);
        DXMarketApplication.stopHeavyUI(mask);
    }

    @Override
    public void onAnimationEnd(View view) {
        decorable.onAnimationEnd(view);
        DXMarketApplication.stopHeavyUI(mask);
    }

    @Override
    public void onAnimationStart(View view) {
        DXMarketApplication.startHeavyUI(mask);
        decorable.onAnimationStart(view);
    }
}
