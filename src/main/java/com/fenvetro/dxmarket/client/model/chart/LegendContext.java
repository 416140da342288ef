/*
 * Mutable holder of the inputs for drawing a chart legend. Each field is null or 0 until its
 * setter is called, and each getter returns what was last set.
 */
package com.fenvetro.dxmarket.client.model.chart;

/**
 * What drawing a chart legend needs: the studies, the graphics, the metrics and the width.
 */
public class LegendContext {
    /**
     * The array reference is stored as given, so later changes to its elements by the caller show
     * through here.
     */
    private ChartStudyData[] data;
    private ChartGraphics drawer;
    private ChartMetrics metrics;
    private int gridWidth;

    public ChartStudyData[] getData() {
        return data;
    }

    public void setData(ChartStudyData[] data) {
        this.data = data;
    }

    public ChartGraphics getDrawer() {
        return drawer;
    }

    public void setDrawer(ChartGraphics drawer) {
        this.drawer = drawer;
    }

    public ChartMetrics getMetrics() {
        return metrics;
    }

    public void setMetrics(ChartMetrics metrics) {
        this.metrics = metrics;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
    }
}
