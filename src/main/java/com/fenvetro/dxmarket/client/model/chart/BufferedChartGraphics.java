/*
 * ChartGraphics that can also be disposed and painted onto an untyped gc at a position, size and
 * clip.
 */
package com.fenvetro.dxmarket.client.model.chart;

public interface BufferedChartGraphics extends ChartGraphics {

    boolean isDisposed();

    void dispose();

    void paint(Object gc, int gcX, int gcY, int width, int height, int xClip, int yClip);
}
