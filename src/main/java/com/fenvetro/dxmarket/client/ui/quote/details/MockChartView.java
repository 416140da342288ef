/*
 * Draws a small preview of a study over mock price data. A study description set from outside
 * fills a MockStudyChartDataSource, and onDraw renders the price area, the price line and then
 * every study plot on top. Each plot update replaces one plot and triggers a redraw.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenvetro.dxmarket.api.studies.StudyDescTO;
import com.fenvetro.dxmarket.api.studies.StudyPlotTO;
import com.fenvetro.dxmarket.client.model.chart.ChartCore;
import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.impl.MockStudyChartDataSource;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public class MockChartView extends View {

	private final DefaultChartMetrics metrics;
	private final ChartCanvasWrapper canvasWrapper;
	private final MockStudyChartDataSource dataSource;
	private final DrawChartContext chartContext;
	private final int lineColor;
	private final int fillColor;

	public MockChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		metrics = new DefaultChartMetrics(context);
		Typeface typeface = ResourcesCompat.getFont(context, R.font.suisse_intl);
		final float scale = context.getResources().getDisplayMetrics().density;
		canvasWrapper = new ChartCanvasWrapper(context.getResources().getDisplayMetrics().density, typeface, scale);
		dataSource = new MockStudyChartDataSource();
		chartContext = new DrawChartContext(dataSource);
		lineColor = UIUtilsKt.getAttributeColor(context, R.attr.indicator_fake_price_line);
		fillColor = UIUtilsKt.getAttributeColor(context, R.attr.indicator_fake_price_fill);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Nothing is drawn until setStudyDescription has supplied a description.
		if (dataSource.getStudyDescription() == null) {
			return;
		}
		int viewHeight = getHeight();
		// Spreads the data points across the full width, rounding up. For example, a 300 px view
		// with 40 points gives 7.5, so each candle is 8 px wide.
		double candleWidth = Math.ceil((double) getWidth() / (double) dataSource.size());

		try {
			canvasWrapper.startDraw(canvas, getWidth(), getHeight());

			// Area fill comes first, then the line over it, then the studies, so later layers
			// paint over earlier ones.
			ChartCore.drawAreaPriceData(chartContext, canvasWrapper,
					fillColor, (int) candleWidth,
					0, viewHeight, 4);

			ChartCore.drawLinearPriceData(chartContext, canvasWrapper, lineColor,
					lineColor, (int) candleWidth,
					0, viewHeight, 1);

			for (int i = 0; i < dataSource.getStudyCount(); ++i) {
				ChartStudyData data = dataSource.getStudyWithIndex(i);
				ChartCore.drawStudy(chartContext, canvasWrapper, 0, 0, data,
						chartContext.getPriceRange(), viewHeight,
						dataSource.size(), metrics, (int) candleWidth);
			}
		} finally {
			// endDraw runs even if a drawing call throws, so each startDraw is paired with an
			// endDraw.
			canvasWrapper.endDraw();
		}
	}

	public void setStudyDescription(StudyDescTO studyDescription) {
		dataSource.setStudyDescription(studyDescription);
		// Resets the visible index range to cover every point of the new mock data.
		chartContext.setIndexRange(0, dataSource.size(), false);
	}

	public void updatePlot(StudyPlotTO plotValue, int plotIndex) {
		dataSource.updateStudyPlot(plotValue, plotIndex);
		invalidate();
	}
}
