/*
 * Carries the inputs for drawing horizontal grid lines and their price labels: the data source,
 * drawing and metrics objects, the value range shown, pixel offsets and sizes, and style flags.
 * Every member except getLabelText only stores or returns a field, with no validation, so one
 * party fills it through the setters and a drawing routine reads it back. getLabelText is the only
 * logic and formats a price with a precision chosen by useInstrumentPrecision.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.mobtr.api.Decimal;

public class HorizontalGridContext {
    private ChartDataSource source;
    private ChartGraphics drawer;
    private ChartMetrics metrics;
    /**
     * Held by reference, so later changes to the range object passed to setRange are seen by every
     * reader of this context.
     */
    private ValueRange range;
    private int topOffset;
    private int bottomOffset;
    private int gridHeight;
    private int gridWidth;
    private int labelAreaWidth;
    private int gridOffset;
    private int candleWidth;
    /**
     * Read only by getLabelText, where it picks the source of the label precision.
     */
    private boolean useInstrumentPrecision;
    private boolean gridLinesDashed;
    private boolean drawLabels;

    public int getBottomOffset() {
        return bottomOffset;
    }

    public int getCandleWidth() {
        return candleWidth;
    }

    public ChartGraphics getDrawer() {
        return drawer;
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public int getGridOffset() {
        return gridOffset;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public int getLabelAreaWidth() {
        return labelAreaWidth;
    }

    /**
     * With useInstrumentPrecision set, the instrument precision from the source fills both
     * precision arguments, so source must be set first or this throws a NullPointerException;
     * otherwise the fixed values 2 and 4 are passed. The composed Decimal is then converted to the
     * label string.
     */
    public String getLabelText(double priceStep) {
        int scale;
        if (useInstrumentPrecision) {
            scale = source.getInstrumentPrecision();
        } else {
            scale = 2;
        }
        return Decimal.toString(Decimal.compose(
                priceStep,
                scale,
                useInstrumentPrecision ? scale : 4));
    }

    public ChartMetrics getMetrics() {
        return metrics;
    }

    public ValueRange getRange() {
        return range;
    }

    public ChartDataSource getSource() {
        return source;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isGridLinesDashed() {
        return gridLinesDashed;
    }

    public boolean isUseInstrumentPrecision() {
        return useInstrumentPrecision;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public void setCandleWidth(int candleWidth) {
        this.candleWidth = candleWidth;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void setDrawer(ChartGraphics drawer) {
        this.drawer = drawer;
    }

    public void setGridHeight(int gridHeight) {
        this.gridHeight = gridHeight;
    }

    public void setGridLinesDashed(boolean gridLinesDashed) {
        this.gridLinesDashed = gridLinesDashed;
    }

    public void setGridOffset(int gridOffset) {
        this.gridOffset = gridOffset;
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
    }

    public void setLabelAreaWidth(int labelAreaWidth) {
        this.labelAreaWidth = labelAreaWidth;
    }

    public void setMetrics(ChartMetrics metrics) {
        this.metrics = metrics;
    }

    public void setRange(ValueRange range) {
        this.range = range;
    }

    public void setSource(ChartDataSource source) {
        this.source = source;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public void setUseInstrumentPrecision(boolean useInstrumentPrecision) {
        this.useInstrumentPrecision = useInstrumentPrecision;
    }
}
