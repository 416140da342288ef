package com.fenvetro.dxmarket.client.model.chart;

/**
 * Where the value labels of an axis go: the lowest label and the step to each next one.
 */
public class RangeLabelsContext {
    private final double lowestLabel;
    private final double labelStep;

    public RangeLabelsContext(double lowestLabel, double labelStep) {
        this.lowestLabel = lowestLabel;
        this.labelStep = labelStep;
    }

    public double getLowestLabel() {
        return lowestLabel;
    }

    public double getLabelStep() {
        return labelStep;
    }
}
