package com.google.android.exoplayer2;

import android.graphics.RectF;

/**
 * Point helpers for drawing inside a frame: a fraction of the frame's width or height plus an offset.
 */
public final class RectFractions {
    private RectFractions() {
    }

    /** rect.width() * fraction + offset. */
    public static float alongWidth(RectF rect, float fraction, float offset) {
        return rect.width() * fraction + offset;
    }

    /** rect.height() * fraction + offset. */
    public static float alongHeight(RectF rect, float fraction, float offset) {
        return rect.height() * fraction + offset;
    }
}
