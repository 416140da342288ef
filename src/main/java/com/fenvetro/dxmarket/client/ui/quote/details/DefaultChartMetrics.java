/*
 * Supplies the chart renderer's colors, texts and sizes. Theme attributes, resources and
 * density-based dimensions are resolved once in the constructor, and getters return the cached
 * values. A few answers are constants instead: a zero volume ratio, no volume head, fixed dash
 * lengths and a fixed label alignment value. A themed Context is needed at construction, and no
 * reference to it is kept afterwards.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.ChartPalette;
import com.fenvetro.dxmarket.client.model.chart.DashProperties;
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public class DefaultChartMetrics implements ChartMetrics {

	private final int colorRed;
	private final int colorGreen;
	private final int colorVolumeTop;
	private final int colorVolumeBottom;
	private final int colorAreaFill;
	private final int colorBackground;
	private final int colorLabelsBackground;
	private final int colorAxis;
	private final int colorAxisFont;
	private final int colorFrame;
	private final int colorNoChart;
	private final String stringNoChart;
	private final String stringLoading;
	/**
	 * One palette instance is created per metrics object and returned by every getPalette call.
	 */
	private final ChartPalette palette = new DefaultRectangleChartPalette();
	private final int pGapPixels;
	private final int pointRadius;
	private final int colorLast;
	private final int defWidth;
	private final int minWidth;
	private final int maxWidth;

	public DefaultChartMetrics(Context context) {
		// Background, label background and no-chart color all read chart_background, so a theme
		// change to that attribute affects all three.
		colorRed = UIUtilsKt.getAttributeColor(context, R.attr.chart_negative_change_color);
		colorGreen = UIUtilsKt.getAttributeColor(context, R.attr.chart_positive_change_color);
		colorVolumeTop = UIUtilsKt.getAttributeColor(context, R.attr.chart_volume_grad_top);
		colorVolumeBottom = UIUtilsKt.getAttributeColor(context, R.attr.chart_volume_grad_bottom);
		colorAreaFill = UIUtilsKt.getAttributeColor(context, R.attr.chart_filled_color);
		colorBackground = UIUtilsKt.getAttributeColor(context, R.attr.chart_background);
		colorLabelsBackground = UIUtilsKt.getAttributeColor(context, R.attr.chart_background);
		colorAxis = UIUtilsKt.getAttributeColor(context, R.attr.chart_grid_color);
		colorAxisFont = UIUtilsKt.getAttributeColor(context, R.attr.chart_text_axis_color);
		// The frame color comes from a fixed color resource rather than a theme attribute, so it
		// does not follow the theme.
		colorFrame = ContextCompat.getColor(context, R.color.transparent_color);
		colorNoChart = UIUtilsKt.getAttributeColor(context, R.attr.chart_background);
		stringNoChart = context.getResources().getString(R.string.no_chart);
		stringLoading = context.getResources().getString(R.string.loading_chart);

		// getDimensionPixelSize rounds the dimension to whole pixels.
		pGapPixels = context.getResources().getDimensionPixelSize(R.dimen.chart_metrics_portfolio_gap);
		// 7 dp is converted with the display density and truncated by the int cast; at density
		// 2.75 that is 19.25 px, giving 19.
		pointRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.0f, context.getResources().getDisplayMetrics());

		colorLast = UIUtilsKt.getAttributeColor(context, R.attr.current_price_indicator);
		// Candle width bounds in density-independent units are default 9, minimum 1 and maximum
		// 50. They are converted to pixels here so the getters need no Context.
		defWidth = UIUtils.dipToIntPixels(context, 9.0f);
		minWidth = UIUtils.dipToIntPixels(context, 1.0f);
		maxWidth = UIUtils.dipToIntPixels(context, 50.0f);
	}

	@Override
	public double getVolumeRatio() {
		return 0.0;
	}

	@Override
	public int getColorRed() {
		return colorRed;
	}

	@Override
	public int getColorGreen() {
		return colorGreen;
	}

	@Override
	public int getColorVolumeTop() {
		return colorVolumeTop;
	}

	@Override
	public int getColorVolumeBottom() {
		return colorVolumeBottom;
	}

	@Override
	public int getColorAreaFill() {
		return colorAreaFill;
	}

	@Override
	public int getColorBackground() {
		return colorBackground;
	}

	@Override
	public int getColorLabelsBackground() {
		return colorLabelsBackground;
	}

	@Override
	public int getColorAxis() {
		return colorAxis;
	}

	@Override
	public int getColorAxisFont() {
		return colorAxisFont;
	}

	@Override
	public int getColorNoChart() {
		return colorNoChart;
	}

	@Override
	public int getColorFrame() {
		return colorFrame;
	}

	@Override
	public String getStringNoChart() {
		return stringNoChart;
	}

	@Override
	public String getStringLoading() {
		return stringLoading;
	}

	@Override
	public int getValueLabelsVerticalAlignment() {
		return 1;
	}

	@Override
	public boolean shouldDrawVolumeHead() {
		return false;
	}

	/**
	 * Returned as white whatever the theme, while shouldDrawVolumeHead reports false.
	 */
	@Override
	public int getColorVolumeHead() {
		return Color.WHITE;
	}

	@Override
	public ChartPalette getPalette() {
		return palette;
	}

	/**
	 * Returns a new anonymous DashProperties on each call, with stroke and gap lengths both 10.
	 */
	@Override
	public DashProperties getDefaultDashProperties() {
		return new DashProperties() {
			@Override
			public int getDashedLineStrokeLength() {
				return 10;
			}

			@Override
			public int getDashedLineGapLength() {
				return 10;
			}
		};
	}

	@Override
	public int getPortfolioBubbleGapPixels() {
		return pGapPixels;
	}

	@Override
	public int getPointRadius() {
		return pointRadius;
	}

	@Override
	public int getColorLast() {
		return colorLast;
	}

	@Override
	public int getDefaultCandleWidth() {
		return defWidth;
	}

	@Override
	public int getMinimumCandleWidth() {
		return minWidth;
	}

	@Override
	public int getMaximumCandleWidth() {
		return maxWidth;
	}
}
