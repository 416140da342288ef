/*
 * Drawing surface that ChartCore renders through: colour or gradient set by setColor and
 * setGradient applies to the shape calls that follow, and text is measured with getStringWidth and
 * getStringHeight for layout.
 */
package com.fenvetro.dxmarket.client.model.chart;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ChartGraphics {

    int TYPE_DRAW = 1;
    int TYPE_FILL = 2;
    int TYPE_GRADIENT = 3;

    void startDraw();

    void endDraw();

    void drawRect(int x0, int y0, int x1, int y1);

    void drawRoundedRect(int x0, int y0, int x1, int y1, int r);

    void reversedRoundedRect(int x0, int y0, int x1, int y1, int r, int type);

    void fillTriangle(int x0, int y0, int x1, int y1, int x2, int y2);

    void fillRect(int x0, int y0, int x1, int y1);

    void fillRoundedRect(int x0, int y0, int x1, int y1, int r);

    // ChartCore passes right and bottom coordinates here, as it does for fillRect.
    void fillGradientRect(int x0, int y0, int width, int height);

    void fillGradientRoundedRect(int x0, int y0, int width, int height, int r);

    void fillQuadrangle(int x0, int y0, int x1, int y1, int x2, int y2, int x3, int y3);

    void horizontalMixedRoundedRect(int x0, int y0, int width, int height, int r, int type);

    void drawDashedLine(int x0, int y0, int x1, int y1, int p, int p1);

    void drawLine(int x0, int y0, int x1, int y1);

    void translate(int x0, int y0);

    void drawString(int x0, int y0, String text);

    int getStringHeight(String text);

    int getStringWidth(String text);

    int getWidth();

    int getHeight();

    void setColor(int color);

    void setGradient(int color0, int color1);

    // ChartCore sends batched segments to drawLines only when this returns true; the array holds
    // x0, y0, x1, y1 for each segment.
    boolean isDrawMultipleLinesSupported();

    void drawLines(float[] points);

}
