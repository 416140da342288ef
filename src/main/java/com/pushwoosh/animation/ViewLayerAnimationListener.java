package com.pushwoosh.animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * Implementation of the {@link android.view.animation.Animation.AnimationListener} that only
 * handles updating the {@link android.view.View}'s layer type on animation start and end.
 */
public final class ViewLayerAnimationListener implements Animation.AnimationListener {
    public final View view;

    public ViewLayerAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The view gets a hardware layer only while the animation runs. A null or detached view is
        // left unchanged.
        if (view != null && view.isAttachedToWindow()) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // End always drops the layer for an attached view, even if start skipped it.
        if (view != null && view.isAttachedToWindow()) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // intentionally empty
    }
}
