package com.fenvetro.dxmarket.client.model.chart;

/**
 * The colours studies are drawn with, addressed by colour code.
 */
public interface ChartPalette {

    int width();

    int height();

    /**
     * Turns a default colour index into a colour code.
     */
    int normalizeIndex(int index);

    /**
     * Turns a palette position into a colour code.
     */
    int composeColorIndex(int index);

    int getColorByCode(int code);

    /**
     * The palette position of a colour.
     */
    int getColorIndex(int color);
}
