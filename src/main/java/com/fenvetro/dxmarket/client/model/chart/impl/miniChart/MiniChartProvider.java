/*
 * Supplies a fixed six-hour aggregation period, plus the chart data and quote details set on it.
 * setQuote must be called before the precision, last price or direction getters, because they read
 * the quote directly.
 */
package com.fenvetro.dxmarket.client.model.chart.impl.miniChart;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO;
import com.fenvetro.dxmarket.client.model.chart.data.ChartData;
import com.fenvetro.dxmarket.client.model.chart.data.LeanChartData;
import com.fenvetro.dxmarket.client.model.chart.impl.ChartProvider;
import com.fenvetro.mobtr.api.LongDecimal;

public class MiniChartProvider implements ChartProvider {

	private LeanChartData chart;
	private LeanQuoteTO quote;

	public ChartAggregationPeriodEnum getAggregationPeriod() {
		return ChartAggregationPeriodEnum.HOUR6;
	}

	public ChartData getChart() {
		return chart;
	}

	public int getInstrumentPrecision() {
		return quote.getSymbolTO().getPrecision();
	}

	public double getLast() {
		// The quote holds its last price as a LongDecimal, which is converted to double here.
		return LongDecimal.toDouble(quote.getLast());
	}

	public int getLastDirection() {
		return quote.getLastDirection();
	}

	public void setChart(LeanChartData chart) {
		this.chart = chart;
	}

	public void setQuote(LeanQuoteTO quote) {
		this.quote = quote;
	}

}
