package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.api.studies.StudyParameterTO;
import com.fenvetro.dxmarket.client.model.chart.IStudyParameterTO;

/**
 * Shows a server parameter description as the chart's parameter; reads go to the wrapped object.
 */
public class StudyParameterTOAdapter implements IStudyParameterTO {

    private final StudyParameterTO parameter;

    public StudyParameterTOAdapter(StudyParameterTO parameter) {
        this.parameter = parameter;
    }

    @Override
    public String getName() {
        return parameter.getName();
    }

    @Override
    public String getValue() {
        return parameter.getValue();
    }
}
