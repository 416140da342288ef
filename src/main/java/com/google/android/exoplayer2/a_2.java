package com.google.android.exoplayer2;

import android.graphics.RectF;

/**
 * Point helpers for drawing inside a frame: a fraction of the frame's width or height plus an offset.
 */
public final class a_2 {
    private a_2() {
    }

    /** rect.width() * fraction + offset. */
    public static float C(RectF rect, float fraction, float offset) {
        return rect.width() * fraction + offset;
    }

    /** rect.height() * fraction + offset. */
    public static float c(RectF rect, float fraction, float offset) {
        return rect.height() * fraction + offset;
    }
}
