/*
 * Wraps an optional animation listener so the given view gets a hardware layer when an animation
 * starts and drops it when the animation ends, and passes each callback on to the wrapped
 * listener.
 */
package com.pushwoosh.animation;

import android.view.View;
import android.view.animation.Animation;

public final class ForwardingAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final Animation.AnimationListener listener;

    public ForwardingAnimationListener(View view, Animation.AnimationListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The layer type changes only while the view is attached to a window; with a null view
        // this step is skipped.
        if (view != null && view.isAttachedToWindow()) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // The layer is reset before forwarding, so the wrapped listener sees the view without a
        // hardware layer.
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        if (listener != null) {
            listener.onAnimationRepeat(animation);
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (view != null && view.isAttachedToWindow()) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        if (listener != null) {
            listener.onAnimationStart(animation);
        }
    }
}
