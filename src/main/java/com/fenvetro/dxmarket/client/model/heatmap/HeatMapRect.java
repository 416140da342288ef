package com.fenvetro.dxmarket.client.model.heatmap;

/**
* Android-style rects are given by their edges directly; iOS-style rects are given by an origin,
* a width and a height, with the bottom edge lying height below the origin.
*/
public class HeatMapRect {
    public float left, top, right, bottom;

    public HeatMapRect(HeatMapRect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    public HeatMapRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static HeatMapRect createAndroidStyle(float left, float top, float right, float bottom) {
        return new HeatMapRect(left, top, right, bottom);
    }

    /**
     * bottom is set height below originY, so height() on the result returns the given height.
     */
    public static HeatMapRect createIOSStyle(float originX, float originY, float width, float height) {
        return new HeatMapRect(originX, originY, originX + width, originY - height);
    }

    /**
     * width() and height() are simple edge differences, so they are negative if the edges are
     * swapped.
     */
    public final float width() {
        return right - left;
    }

    public final float height() {
        return top - bottom;
    }

    public final float originX() {
        return left;
    }

    public final float originY() {
        return top;
    }
}
