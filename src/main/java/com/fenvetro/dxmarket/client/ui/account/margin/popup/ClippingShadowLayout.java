/*
 * A FrameLayout that leaves a rounded rectangle undrawn. clipShadow builds a rounded path from the
 * given rectangle and requests a redraw. draw then subtracts that path from the canvas clip before
 * drawing itself and its children, so it depends on clipShadow having run first.
 */
package com.fenvetro.dxmarket.client.ui.account.margin.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClippingShadowLayout extends FrameLayout {

    private Path path;
    private RectF rect;

    public ClippingShadowLayout(@NonNull Context context) {
        super(context);
    }

    public ClippingShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClippingShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void clipShadow(RectF rect, int roundRadius) {
        this.rect = rect;
        this.path = new Path();
        this.path.addRoundRect(this.rect, roundRadius, roundRadius, Path.Direction.CW);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        super.draw(canvas);
    }

    /**
     * Returns the rectangle object last passed to clipShadow; the path keeps its own copy of the
     * geometry.
     */
    public RectF getRect() {
        return rect;
    }
}
