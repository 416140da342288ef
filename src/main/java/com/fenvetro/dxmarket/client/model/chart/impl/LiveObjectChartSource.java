/*
 * Adapts a ChartProvider to the ChartDataSource interface used for chart drawing. Each per-bar
 * read calls provider.getChart() again, and nothing is cached here, so values reflect whatever
 * chart the provider holds at that moment. Each study request builds a new ChartStudyDataImpl from
 * the chart's study list and value series.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.studies.StudyTO;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;

public class LiveObjectChartSource implements ChartDataSource {
	
	private ChartProvider provider;
	
	public LiveObjectChartSource(ChartProvider provider)
	{
		this.provider = provider;
	}
	
	public ChartAggregationPeriodEnum getAggregationPeriod() {
		return provider.getAggregationPeriod();
	}

	public double getClose(int index) {
		return provider.getChart().getClosePriceAt(index);
	}

	public String getError() {
		// This source never reports an error.
		return null;
	}

	public double getHigh(int index) {
		return provider.getChart().getHighPriceAt(index);
	}

	public double getLast() {
		return provider.getLast();
	}

	public int getLastDirection() {
		return provider.getLastDirection();
	}

	public double getLow(int index) {
		return provider.getChart().getLowPriceAt(index);
	}

	public double getOpen(int index) {
		return provider.getChart().getOpenPriceAt(index);
	}

	public int getStudyCount() {
		return provider.getChart().getStudies().size();
	}

	public ChartStudyData getStudyWithIndex(int index) {
		// The study description and its value series are looked up by the same index in the
		// chart's two lists.
		return new ChartStudyDataImpl((StudyTO) provider.getChart().getStudies().get(index), 
				provider.getChart().getStudyValuesAtStudy(index));
	}

	public int getTimestamp(int index) {
		return provider.getChart().getTimestampAt(index);
	}

	public double getVolume(int index) {
		return provider.getChart().getVolumeAt(index);
	}

	public int size() {
		// The bar count comes from the chart's data length and bounds the index argument of the
		// per-bar getters.
		return provider.getChart().getDataLength();
	}

	public int getInstrumentPrecision() {
		return provider.getInstrumentPrecision();
	}


}
