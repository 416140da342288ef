/*
 * Colours, candle width limits, label alignment, volume and point sizes, palette, dash settings
 * and status strings read by the chart drawing code.
 */
package com.fenvetro.dxmarket.client.model.chart;

@SuppressWarnings("ALL")
public interface ChartMetrics {

	/**
	 * Chart style codes numbered 0 to 3; ChartCore's private drawing codes use 1 to 4 in a
	 * different order.
	 */
	public final static int TYPE_BAR = 0;
	public final static int TYPE_CANDLE = 1;
	public final static int TYPE_LINE = 2;
	public final static int TYPE_AREA = 3;

    /**
     * VERTICAL_ALIGN_TOP makes ChartCore double the measured label text height.
     */
    public final static int VERTICAL_ALIGN_CENTER = 1;
    public final static int VERTICAL_ALIGN_TOP = 2;

	int getColorNoChart();

	int getColorBackground();

	int getColorAxis();

	int getColorLabelsBackground();

	int getColorFrame();

	int getColorAxisFont();

	int getColorLast();

	int getColorVolumeTop();
	
	int getColorVolumeBottom();

    int getColorVolumeHead();

    boolean shouldDrawVolumeHead();
	
	int getColorRed();

	int getColorGreen();

	int getColorAreaFill();

	int getMaximumCandleWidth();

	int getDefaultCandleWidth();

	int getMinimumCandleWidth();

	int getValueLabelsVerticalAlignment();
	
	double getVolumeRatio();

	int getPortfolioBubbleGapPixels();
	
	int getPointRadius();
	
	ChartPalette getPalette();

	DashProperties getDefaultDashProperties();

	String getStringNoChart();

	String getStringLoading();
}
