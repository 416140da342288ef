package com.fenvetro.dxmarket.client.model.chart;

/**
 * One parameter of a study as the chart shows it.
 */
public interface IStudyParameterTO {

    String getName();

    String getValue();
}
