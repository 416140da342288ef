package com.fenvetro.dxmarket.client.model.chart;

/**
 * The filled area between two plots of a study.
 */
public interface IStudyCloudTO {
}
