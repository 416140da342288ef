package com.fenvetro.dxmarket.client.model.chart;

/**
 * One study drawn on a chart: its description (name, parameters, plots, clouds) and the computed
 * value of each plot at each candle.
 */
public interface ChartStudyData {

    IStudyCloudTO getCloud(int index);

    int getCloudCount();

    String getName();

    IStudyParameterTO getParameter(int index);

    int getParameterCount();

    IStudyPlotTO getPlot(int index);

    int getPlotCount();

    double getPlotValue(int plotIndex, int index);

    int getPlotWidth();

    int getStudyScale();

    boolean isEmpty();

    /**
     * True when the study is drawn over the price chart rather than in its own pane.
     */
    boolean isOverlaying();
}
