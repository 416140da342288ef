/*
 * Adapts an Android Canvas to the ChartGraphics interface for the mini chart. Each frame must
 * begin with startDraw(Canvas, int, int), which stores the canvas and size and rebuilds the
 * vertical gradient shader when needed. The drawing calls then paint on that canvas with paints
 * configured once in the constructor. setColor updates the line, fill, text and dashed paints
 * together, while setGradient only takes effect at the next startDraw.
 */
package com.fenvetro.dxmarket.client.ui.quote.minichart;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;
import com.fenvetro.dxmarket.client.util.UIUtils;

public class MiniChartCanvasWrapper implements ChartGraphics {

    /**
     * Scratch rectangle shared by getStringHeight and fillRect, so these methods must not run
     * concurrently.
     */
    private final Rect tmpRect = new Rect();
    /**
     * Null until the first startDraw(Canvas, int, int); every drawing call dereferences it.
     */
    protected Canvas c;

    private int color;
    private final Path path = new Path();
    protected final Paint linePaint;
    private final Paint dashedLinePaint;
    private final Paint textPaint;
    private final Paint fillPaint;
    protected final Paint gradientPaint;

    protected int gradColor1;
    protected int gradColor2;
    /**
     * Set by setGradient and cleared once startDraw has rebuilt the shader.
     */
    protected boolean gradColorsChanged;

    private int width;
    private int height;

    public MiniChartCanvasWrapper(float strokeWidth, Typeface typeface) {

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        dashedLinePaint = new Paint();
        dashedLinePaint.setAntiAlias(true);
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setStrokeWidth(strokeWidth);
        // Dashes and gaps of 10 pixels each, starting at phase zero.
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[] {10.f, 10.f}, 0.f));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(0.f);
        textPaint.setTypeface(typeface);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        gradientPaint.setDither(true);

        // Applies the field's default colour 0 to every paint, so a later setColor(0) changes
        // nothing.
        doChangeColor(color);
    }

    public void startDraw(Canvas canvas, int width, int height) {

        this.c = canvas;
        // The gradient runs from y=0 to the frame height, so it is rebuilt only when the colours
        // changed or the height differs from the last frame; a width change keeps the old shader.
        // On the first frame the stored height is 0, so any positive height builds a shader even
        // without setGradient.
        if (gradColorsChanged || (height != this.height)) {
            gradientPaint.setShader(new LinearGradient(0, 0, 0, height, gradColor1, gradColor2, Shader.TileMode.CLAMP));
            gradColorsChanged = false;
        }

        this.width = width;
        this.height = height;
    }

    @Override
    public void startDraw() {
        // The no-argument form cannot supply a canvas, so it always throws; callers must use the
        // three-argument overload.
        throw new IllegalStateException("Context should be properly initialized with startDraw(Canvas,int,int)");
    }

    @Override
    public void endDraw() {
    }

    @Override
    public void translate(int x, int y) {
        c.translate(x, y);
    }

    @Override
    public void setColor(int color) {
        // Skipping an unchanged colour avoids resetting four paints on every call.
        if (this.color != color) {
            doChangeColor(color);
        }
    }

    private void doChangeColor(int color) {
        this.color = color;
        linePaint.setColor(color);
        fillPaint.setColor(color);
        textPaint.setColor(color);
        dashedLinePaint.setColor(color);
    }

    @Override
    public void setGradient(int color1, int color2) {
        // Only stores the colours; the shader is rebuilt at the next startDraw, so a gradient set
        // mid-frame applies from the next frame on.
        this.gradColor1 = color1;
        this.gradColor2 = color2;
        this.gradColorsChanged = true;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getStringWidth(String text) {
        return (int) textPaint.measureText(text);
    }

    @Override
    public boolean isDrawMultipleLinesSupported() {
        return true;
    }

    @Override
    public int getStringHeight(String text) {
        // Returns the larger of the glyph bounds height and the font's top-to-bottom extent; for
        // example, top -14.6 and bottom 3.9 give 14 + 3 = 17 after each part is truncated, and
        // that wins over a bounds height of 12.
        textPaint.getTextBounds(text, 0, text.length(), tmpRect);
        int measuredHeight = (int) Math.abs(getFontMetrics().top) + (int) Math.abs(getFontMetrics().bottom);
        return Math.max(tmpRect.height(), measuredHeight);
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public Paint.FontMetrics getFontMetrics() {
        return textPaint.getFontMetrics();
    }

    // drawing modes

    public void drawLine(int x0, int y0, int x1, int y1) {
        c.drawLine(x0, y0, x1, y1, linePaint);
    }

    public void drawString(int x, int y, String text) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Treats y as the top of the text: fm.top is negative, so subtracting it moves the
        // baseline down by the ascent; x is shifted left by the font's leading.
        c.drawText(text, x - fm.leading, y - fm.top, textPaint);
    }


    public void drawLines(float[] pts) {
        c.drawLines(pts, linePaint);
    }

    public void unsupported() {
        // NOTE: empty
    }

    public void drawRect(int x, int y, int w, int h) {
        unsupported();
    }

    public void drawRoundedRect(int x, int y, int width, int height, int radius) {
        unsupported();
    }

    public void fillRoundedRect(int x, int y, int width, int height, int radius) {
        unsupported();
    }

    public void horizontalMixedRoundedRect(int x, int y, int width, int height, int radius, int mode) {
        unsupported();
    }

    public void reversedRoundedRect(int x, int y, int width, int height, int radius, int mode) {
        unsupported();
    }

    public void fillGradientRect(int x, int y, int width, int height) {
        unsupported();
    }

    /**
     * Fills rectangle using current color.
     * @param x is upper left x-coordinate.
     * @param y is upper left y-coordinate.
     * @param width of rectangle.
     * @param height of rectangle.
     */
    public void fillRect(int x, int y, int width, int height) {
        // Fills with the colour from the last setColor call, reusing tmpRect through
        // UIUtils.updateRect.
        c.drawRect(UIUtils.updateRect(tmpRect, x, y, width, height), fillPaint);
    }

    public void fillGradientRoundedRect(int x, int y, int width, int height, int radius) {
        unsupported();
    }

    public void drawDashedLine(int x1, int y1, int x2, int y2, int dashLength, int gapLength) {
        unsupported();
    }

    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
        unsupported();
    }

    public void fillQuadrangle(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
        // Rewinds the reused path, then fills the four-point outline with the gradient paint, so
        // the fill takes its colours from setGradient rather than setColor.
        path.rewind();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.lineTo(x4, y4);
        path.close();

        c.drawPath(path, gradientPaint);
    }

    private void drawRoundedRectImpl(Paint paint, int x, int y, int width, int height, int radius, boolean isLBottom,
        boolean isRBottom, boolean isLTop, boolean isRTop) {
        unsupported();
    }
}
