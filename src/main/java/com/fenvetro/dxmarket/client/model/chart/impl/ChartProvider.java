/*
 * Supplies a chart source with the current chart data, last price and its direction, aggregation
 * period and instrument precision.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.client.model.chart.data.ChartData;

public interface ChartProvider
{
	public ChartData getChart();
	public double getLast();
	public int getLastDirection();
	public ChartAggregationPeriodEnum getAggregationPeriod();
	public int getInstrumentPrecision();
}
