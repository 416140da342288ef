package com.fenvetro.dxmarket.client.ui.quote.details;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartCanvasWrapper;

/**
 * Canvas graphics of the full chart: the mini chart drawing plus images, a changeable line width,
 * gradient fills of a given height and the current translation in view pixels, which ChartView
 * uses to hit-test its indicator buttons.
 */
public class ChartCanvasWrapper extends MiniChartCanvasWrapper {

    private int translateX;
    private int translateY;

    /**
     * Lines start density pixels (one dp) wide. Both callers pass the display density as scale
     * too, and nothing here is scaled further by it.
     */
    public ChartCanvasWrapper(float density, Typeface typeface, float scale) {
        super(density, typeface);
    }

    /**
     * Starts a frame; the tracked translation restarts at the canvas origin.
     */
    @Override
    public void startDraw(Canvas canvas, int width, int height) {
        super.startDraw(canvas, width, height);
        translateX = 0;
        translateY = 0;
    }

    @Override
    public void translate(int x, int y) {
        super.translate(x, y);
        translateX += x;
        translateY += y;
    }

    /**
     * The sum of the translations since startDraw, i.e. where the local origin lies in the view.
     */
    public Point getCanvasPoint() {
        return new Point(translateX, translateY);
    }

    /**
     * Draws the drawable within its own bounds at the current translation.
     */
    public void drawImage(Drawable image) {
        image.draw(c);
    }

    public float getLineWidth() {
        return linePaint.getStrokeWidth();
    }

    public void setLineWidth(float lineWidth) {
        linePaint.setStrokeWidth(lineWidth);
    }

    /**
     * Spreads the gradient over height from the local origin (the volume pane). The next startDraw
     * rebuilds it for the whole view.
     */
    public void setLinearGradientHeight(int height) {
        gradientPaint.setShader(new LinearGradient(0, 0, 0, height, gradColor1, gradColor2, Shader.TileMode.CLAMP));
        gradColorsChanged = true;
    }

    /**
     * Fills the rectangle between the corners (x0, y0) and (x1, y1) with the current gradient.
     */
    @Override
    public void fillGradientRect(int x0, int y0, int x1, int y1) {
        c.drawRect(x0, y0, x1, y1, gradientPaint);
    }
}
