package com.fenvetro.dxmarket.client.model.chart;

/**
 * One line of a study as the chart draws it.
 */
public interface IStudyPlotTO {

    String getName();

    /**
     * Code of the plot's colour in the chart palette.
     */
    int getColorIndex();

    int getType();

    /**
     * Candles the plot is moved by when drawn.
     */
    int getShift();
}
