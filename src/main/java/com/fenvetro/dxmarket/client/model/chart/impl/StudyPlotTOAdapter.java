package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.api.studies.StudyPlotTO;
import com.fenvetro.dxmarket.client.model.chart.IStudyPlotTO;

/**
 * Shows a server plot description as the chart's plot; reads go to the wrapped object.
 */
public class StudyPlotTOAdapter implements IStudyPlotTO {

    private final StudyPlotTO plot;

    public StudyPlotTOAdapter(StudyPlotTO plot) {
        this.plot = plot;
    }

    @Override
    public String getName() {
        return plot.getName();
    }

    @Override
    public int getColorIndex() {
        return plot.getColor();
    }

    @Override
    public int getType() {
        return plot.getType();
    }

    @Override
    public int getShift() {
        return plot.getShift();
    }
}
