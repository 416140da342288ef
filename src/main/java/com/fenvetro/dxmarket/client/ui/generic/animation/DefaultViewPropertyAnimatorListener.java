package com.fenvetro.dxmarket.client.ui.generic.animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * View animation listener with empty callbacks, so a subclass overrides only the ones it needs.
 */
public class DefaultViewPropertyAnimatorListener implements ViewPropertyAnimatorListener {

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
