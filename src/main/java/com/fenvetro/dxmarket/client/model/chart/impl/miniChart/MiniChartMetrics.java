/*
 * Settings that the mini chart drawer reads on top of ChartMetrics: colors as int values, sizes,
 * texts and drawing flags.
 */
package com.fenvetro.dxmarket.client.model.chart.impl.miniChart;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.ChartPalette;
import com.fenvetro.dxmarket.client.model.chart.DashProperties;

public interface MiniChartMetrics extends ChartMetrics {
	
	/**
	 * The mini chart drawer reads this only when the source is empty, to decide whether to show
	 * the loading text.
	 */
	boolean isLoading();
	
	int getMinimumCandleWidth();

	int getMaximumCandleWidth();

	int getDefaultCandleWidth();
	
	int getColorBackground();

	int getColorFrame();

	int getColorLast();

	int getColorAxis();

	int getColorLabelsBackground();

	int getColorAxisFont();

	int getColorGreen();

	int getColorRed();
	
	int getColorNoChart();

	int getColorVolumeBottom();

	int getColorVolumeTop();

	int getColorVolumeHead();

	int getPointRadius();
	
	/**
	 * Upper bound on how many of the newest items the drawer shows.
	 */
	int getCandlesCount();
	
	int getLastLineColor();
	
	int getPortfolioBubbleGapPixels();
	
	int getValueLabelsVerticalAlignment();

	ChartPalette getPalette();
	
	boolean shouldDrawVolumeHead();
	
	boolean isDrawListLine();
	
	boolean isDrawAreaPriceData();
	
	DashProperties getDefaultDashProperties();
	
	/**
	 * Fraction of the chart height given to volume bars, truncated to whole pixels.
	 */
	double getVolumeRatio();
	
	String getStringLoading();
	
	String getStringNoChart();
	
	int getColorAreaFill();
	
}
