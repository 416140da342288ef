/*
 * Getter-only access to per-index open, high, low, close, volume and timestamp plus instrument and
 * study details; ChartCore reads values by bar index and skips NaN prices.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;

public interface ChartDataSource {
	int DIRECTION_UP = 1;
	int DIRECTION_NONE = 0;
	int DIRECTION_DOWN = -1;

    int size();

	double getOpen(int n);

	double getHigh(int n);

	double getLow(int n);

	double getClose(int n);

	double getVolume(int n);

	double getLast();

	int getTimestamp(int n);

	int getLastDirection();

	String getError();

	ChartStudyData getStudyWithIndex(int n);

	int getStudyCount();

	int getInstrumentPrecision();

	ChartAggregationPeriodEnum getAggregationPeriod();
}
