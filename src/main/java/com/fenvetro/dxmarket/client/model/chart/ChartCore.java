/*
 * Static rendering routines that turn chart data into ChartGraphics calls: price series as lines,
 * filled areas, OHLC bars or candles, volume columns, horizontal grid lines with value labels, a
 * wrapped study legend, and study plots. Each series routine walks bar indices from the context's
 * firstIndex up to but not including lastIndex. Bar i is placed at CandleGeometry.centreX, and x
 * then advances by candleWidth per index, while getCandleMetrics supplies the gap and the
 * half-width used for bodies. Prices become pixels through ValueRange.getYbyPrice with a height
 * plus an added vertical offset. The routines keep no state between calls; the colour last set on
 * the graphics object carries from one drawing step to the next.
 */
package com.fenvetro.dxmarket.client.model.chart;

import androidx.compose.material3.CandleGeometry;

import com.fenvetro.dxmarket.api.studies.StudyPlotTO;
import com.fenvetro.mobtr.util.ArrayList;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ChartCore {

	// Internal drawing-mode codes for drawPriceData; they differ from ChartMetrics' TYPE_* values
	// (bar is 3 here, 0 there), so the two sets cannot stand in for each other.
	private static final int TYPE_LINE = 1;
	private static final int TYPE_CANDLE = 2;
	private static final int TYPE_BAR = 3;
	private static final int TYPE_AREA = 4;

	private static final int HIGH_LOW_LINE_WIDTH = 1;

	/*
	 * Returns array of 3 ints: {<gap width>, <wick width>, <space before next candle+gap>}
	 */
	public static int[] getCandleMetrics(int candleWidth) {
		// Worked example: candleWidth 10 gives gap 5 (even and above 8) and wick width (10 - 1 -
		// 5) / 2 = 2; candleWidth 7 gives gap 4 and wick (7 - 1 - 4) / 2 = 1. Callers use the wick
		// width as the half-width of candle bodies and volume columns.
		int[] result = new int[3];
		int gap = gapFromCandleWidth(candleWidth);
		result[0] = gap; // gap
		result[1] = (candleWidth - 1 - gap) / 2; // wick width
		result[2] = 1; // space
		return result;
	}

	// Widths 1 to 8 use a fixed table; wider candles get 5 when even and 4 when odd, and zero or
	// negative widths get 0.
	private static int gapFromCandleWidth(int candleWidth) {
		switch (candleWidth) {
			case 1: // #0
				return 0;
			case 2: // #2
				return 1;
			case 3: // #0
				return 0;
			case 4: // #3
				return 1;
			case 5: // #5 #3
				return 2;
			case 6: // #6 #5 #3
				return 3;
			case 7: // #6 #5 #4 #2
				return 4;
			case 8: // #6 #5 #4 #3
				return 3;
			default:
				if (candleWidth > 8) {
				    return (candleWidth % 2 == 0) ? 5 : 4;
                } else {
                    return 0;
                }
		}
	}

	/**
	 * Draws the legend: study names with parameters and, for multi-plot studies, plot names.
	 */
	public static void drawLegend(LegendContext ctx) {
		// Collects labels for every study in order: its name and parameter labels, then, only for
		// studies with more than one plot, one label per plot followed by the NEWLINE marker;
		// everything is drawn from the top-left corner and wrapped at the grid width.
		ArrayList legend = new ArrayList();
		for (int i = 0; i < ctx.getData().length; i++) {
			ChartStudyData study = ctx.getData()[i];
			legend.addAll(legend.size(), createStudyNameLabels(study, ctx.getMetrics()));
			if (study.getPlotCount() > 1) {
				legend.addAll(legend.size(), getStudyPlotLabels(study, ctx.getMetrics()));
			}
		}
		drawLabelList(0, 0, ctx.getGridWidth(), ctx.getDrawer(), legend);
	}

	// Intersects the two infinite lines through (xb1,yb1)-(xe1,ye1) and (xb2,yb2)-(xe2,ye2) by
	// Cramer's rule on their a*x + b*y + c = 0 forms, with integer division truncating the result.
	// Example: (0,0)-(2,2) and (0,2)-(2,0) give det -8, x = -8 / -8 = 1, y = -8 / -8 = 1, so {1,
	// 1}. The lines must not be parallel, since det is then 0 and it is the divisor.
	private static int[] getLineIntersection(int xb1, int yb1, int xe1, int ye1, int xb2, int yb2, int xe2, int ye2) {
		int[] result = new int[2];
		int a1 = yb1 - ye1;
		int b2 = xe2 - xb2;
		int a2 = yb2 - ye2;
		int b1 = xe1 - xb1;
		int det = a1 * b2 - a2 * b1;
		int c2 = xb2 * ye2 - xe2 * yb2;
		int c1 = xb1 * ye1 - xe1 * yb1;

		result[0] = (b1 * c2 - b2 * c1) / det;
		result[1] = (c1 * a2 - c2 * a1) / det;
		return result;
	}

	/**
	 * Draw a chart bar data.
	 */
	public static void drawBarPriceData(DrawChartContext ctx, ChartGraphics g, int up, int down, int candleWidth,
	                                    int yAddition, int total) {
		// Bars step through every index (priceDataStep 1) with no bottom extension.
		drawPriceData(TYPE_BAR, ctx, ctx.getPriceRange(), g, up, down, 0, candleWidth, yAddition, total, 0, 1);
	}

	/**
	 * Draw a chart candle data.
	 */
	public static void drawCandlePriceData(DrawChartContext ctx, ChartGraphics g, int up, int down, int candleWidth,
	                                       int yAddition, int total) {
		drawPriceData(TYPE_CANDLE, ctx, ctx.getPriceRange(), g, up, down, 0, candleWidth, yAddition, total, 0, 1);
	}

	/**
	 * Draw a chart line data.
	 */
	public static void drawLinearPriceData(DrawChartContext ctx, ChartGraphics g, int up, int down,
                                           int candleWidth, int yAddition, int total, int priceDataStep) {
		// Only the line variant lets the caller thin the series: with priceDataStep 3 it connects
		// every third close.
		drawPriceData(TYPE_LINE, ctx, ctx.getPriceRange(), g, up, down, 0, candleWidth, yAddition, total, 0,
				priceDataStep);
	}

	/**
	 * Draw a chart area data.
	 */
	public static void drawAreaPriceData(DrawChartContext ctx, ChartGraphics g, int color,
                                         int candleWidth, int yAddition, int total, int bottomAddition) {
		// The same colour is passed as up and down, so the fill never changes colour with
		// direction; bottomAddition moves the fill's bottom edge past yAddition + total.
		drawPriceData(TYPE_AREA, ctx, ctx.getPriceRange(), g, color, color, 0, candleWidth, yAddition, total,
				bottomAddition, 1);
	}

	// Shared loop for all four price styles; each pass draws one index and remembers its point and
	// close, so that lines, area strips and bar colours can compare against the last drawn close.
	private static void drawPriceData(int typeCode, DrawChartContext ctx, ValueRange priceRange, ChartGraphics g,
	                                  int up, int down, int xAddition, int candleWidth, int yAddition, int total,
	                                  int bottomAddition, int priceDataStep) {

		int start = ctx.firstIndex();
		int end = ctx.lastIndex();

		// An empty visible window draws nothing.
		if (start == end)
			return;

		// Aligns the first index down to a multiple of the step so a thinned line samples the same
		// indices as the window scrolls; for example, first index 7 with step 3 becomes 6.
		start = (start / priceDataStep) * priceDataStep;

		ChartDataSource dataSource = ctx.dataSource();

		int[] candleMetrics = getCandleMetrics(candleWidth);
		int gap = candleMetrics[0];
		int wickWidth = candleMetrics[1];
		// The wick width serves as the half-width of candle bodies and as the length of bar ticks.
		int candleWidthActual = wickWidth;

		int xPrevious;
		double prev;
		if (start == 0) {
			switch (typeCode) {
				case TYPE_BAR:
				case TYPE_CANDLE:
					int size = dataSource.size();
					prev = Double.POSITIVE_INFINITY; // will draw with up
					// For bars and candles the starting prev is an infinite sentinel chosen by
					// comparing the first two closes; it only seeds the first up/down colour
					// choice, and no segment is drawn from it.
					if (size > 1 && !(dataSource.getClose(0) > dataSource.getClose(1))) {
						prev = Double.NEGATIVE_INFINITY; // will draw with down
					}
					break;
				default:
					// setting start index to 1 and treat first element as initial
					prev = dataSource.getClose(start);
					start++;
			}
			xPrevious = candleWidthActual;
		} else {
			// treat previous element as initial;
			// for each i element[i]->element[i+priceDataStep] draw line
			prev = dataSource.getClose(start - 1);
			// The previous point's x uses the same spacing of candleWidth per index, plus the wick
			// width.
			xPrevious = (start - 1) * candleWidth + candleWidthActual;
		}

		// A NaN previous close marks yPrevious as Integer.MAX_VALUE so the first segment is skipped.
		int yPrevious = !Double.isNaN(prev) ? yAddition + priceRange.getYbyPrice(prev, total) : Integer.MAX_VALUE;
		// x is computed after every adjustment of start, so it matches the first index the loop
		// draws.
		int x = CandleGeometry.centreX(candleWidth, start, wickWidth, gap);

		while (start < end) {
			double close = dataSource.getClose(start);

			// A NaN close draws nothing and leaves prev, xPrevious and yPrevious untouched, so the
			// next valid close joins the last valid point across the gap.
			if (!Double.isNaN(close)) {
				int y = priceRange.getYbyPrice(close, total) + yAddition;

				// Equal closes count as up: prev 1.5 and close 1.5 pick the up colour.
				g.setColor(
						prev <= close ? up : down
				);
				prev = close;
				switch (typeCode) {
					case TYPE_LINE:
						if (yPrevious != Integer.MAX_VALUE) {
							g.drawLine(x, y, xPrevious, yPrevious);
						}
						break;
					case TYPE_AREA:
						if (yPrevious != Integer.MAX_VALUE) {
							// The strip is closed by dropping both ends to the same bottom edge.
							int bottomLine = yAddition + total + bottomAddition;
							g.fillQuadrangle(x, y, xPrevious, yPrevious, xPrevious, bottomLine, x, bottomLine);
						}
						break;
					case TYPE_BAR:
					case TYPE_CANDLE:
						double open = dataSource.getOpen(start);
						double high = dataSource.getHigh(start);
						double low = dataSource.getLow(start);

						// A missing open, high or low skips the shape, but the close still becomes
						// the previous point below.
						if (Double.isNaN(open) || Double.isNaN(high) || Double.isNaN(low)) {
							break;
						}

						int openPriceY = priceRange.getYbyPrice(open, total) + yAddition;
						int highPriceY = priceRange.getYbyPrice(high, total) + yAddition;
						int lowPriceY = priceRange.getYbyPrice(low, total) + yAddition;

						// A bar is a high-low line with an open tick to the left and a close tick
						// to the right, each wickWidth long.
						if (typeCode == TYPE_BAR) {
							g.drawLine(x, highPriceY, x, lowPriceY);
							g.drawLine(x - candleWidthActual, openPriceY, x, openPriceY);
							g.drawLine(x, y, x + candleWidthActual, y);
						} else {
							if (open <= close) // candle is rising
								g.setColor(up);
							else // candle is falling
								g.setColor(down);
							// The body spans x ± wickWidth between the close and open y;
							// candleWidth 1 or 2 gives wick width 0, so those candles show only
							// the high-low line.
							if (candleWidthActual > 0)
								g.fillRect(x - candleWidthActual, y, x + candleWidthActual, openPriceY);
							// The wick line is drawn after the body so it stays visible over it.
							g.drawLine(x, highPriceY, x, lowPriceY);
						}
						break;
				}
				yPrevious = y;
				xPrevious = x;
			}
			// x advances by the step times candleWidth so it stays aligned with the index.
			start += priceDataStep;
			x = x + (priceDataStep * candleWidth);
		}
	}

	// Draws one column per visible index, from the volume's y down to containerTopY, which is also
	// the height given to getYbyPrice; nothing is drawn unless the volume range reports it is
	// scaled properly.
	public static void drawVolumeWithGradient(DrawChartContext ctx, ChartGraphics g,
	                                          ChartMetrics metrics, int candleWidth, int containerTopY) {
		int start = ctx.firstIndex();
		int end = ctx.lastIndex();
		if (start == end)
			return;
		ValueRange volumeRange = ctx.getVolumeRange();
		if (!volumeRange.scaledProperly())
			return;

		ChartDataSource dataSource = ctx.dataSource();
		int[] candleMetrics = getCandleMetrics(candleWidth);
		int gap = candleMetrics[0];
		int wickWidth = candleMetrics[1];
		int candleWidthActual = wickWidth;

		int topColor = metrics.getColorVolumeTop();
		int bottomColor = metrics.getColorVolumeBottom();
		// A gradient is used only when the top and bottom colours differ; otherwise the column
		// gets a flat fill in the top colour.
		boolean gradient = topColor != bottomColor;
		boolean drawHead = metrics.shouldDrawVolumeHead();
		int headColor = metrics.getColorVolumeHead();
		
		double volume;
		int x = CandleGeometry.centreX(candleWidth, start, wickWidth, gap);
		int y;
		while(start < end) {
			volume = dataSource.getVolume(start);
			y = volumeRange.getYbyPrice(volume, containerTopY);
	        
			if (gradient) {
				g.setGradient(topColor, bottomColor);
				g.fillGradientRect(x - candleWidthActual, y, x + candleWidthActual, containerTopY);
			} else {
				g.setColor(topColor);
				g.fillRect(x - candleWidthActual, y, x + candleWidthActual, containerTopY);
			}
			// The head is a zero-height rectangle at the column top in its own colour, drawn after
			// the body so it sits over it.
			if(drawHead){
                g.setColor(headColor);
                g.fillRect(x - candleWidthActual, y, x + candleWidthActual, y);
            }

			start++;
			x = x + candleWidth;
		}
	}

	// Draws one horizontal grid line per value label across the grid, dashed or solid, plus the
	// label text to the right of the grid when labels are enabled.
	public static void drawHorizontalGrid(HorizontalGridContext ctx) {
		ValueRange range = ctx.getRange();
		if (!range.scaledProperly())
			return;

		int gridHeight = ctx.getGridHeight();
		int axisColor = ctx.getMetrics().getColorAxis();
		int axisFontColor = ctx.getMetrics().getColorAxisFont();

		int textHeight = ctx.getDrawer().getStringHeight("0.00");
		// Top alignment doubles the text height that is handed to calculateLabels and used for
		// vertical centring; for example, 12 becomes 24.
		if (ctx.getMetrics().getValueLabelsVerticalAlignment() == ChartMetrics.VERTICAL_ALIGN_TOP) {
			textHeight *= 2;
		}

		RangeLabelsContext rangeLabels = range.calculateLabels(gridHeight, textHeight, ctx.getSource().getInstrumentPrecision());
		// Without a label set, no grid lines are drawn either.
		if (rangeLabels == null)
			return;

		double yLabel = rangeLabels.getLowestLabel();
		int topOffset = ctx.getTopOffset();
		int currentLabelY = range.getYbyPrice(yLabel, gridHeight) + topOffset;
		int gridWidth = ctx.getGridWidth();
		// Walks from the lowest label upward by the label step and stops once a label's y lies
		// above topOffset, which relies on larger values mapping to smaller y.
		while (currentLabelY >= topOffset) {
			ctx.getDrawer().setColor(axisColor);
			if (ctx.isGridLinesDashed()) {
				ctx.getDrawer().drawDashedLine(0, currentLabelY,
						gridWidth - 1, currentLabelY,
						ctx.getMetrics().getDefaultDashProperties().getDashedLineGapLength(),
						ctx.getMetrics().getDefaultDashProperties().getDashedLineStrokeLength());
			} else {
				ctx.getDrawer().drawLine(0, currentLabelY, gridWidth - 1, currentLabelY);
			}

			if (ctx.isDrawLabels()) {
				String label = ctx.getLabelText(yLabel);
				ctx.getDrawer().setColor(axisFontColor);
				// Text starts 4 pixels right of the grid and is centred on the line by half the
				// text height.
				ctx.getDrawer().drawString(gridWidth + 4, currentLabelY - textHeight / 2, label);
			}

			yLabel += rangeLabels.getLabelStep();
			currentLabelY = range.getYbyPrice(yLabel, gridHeight) + topOffset;
		}
		return;
	}

	// Label-only counterpart of drawHorizontalGrid for the value-axis strip: it clears the strip
	// first, then draws the same label sequence without grid lines.
	public static void drawHorizontalLabels(HorizontalGridContext ctx) {
		ValueRange range = ctx.getRange();
		if (!range.scaledProperly())
			return;

		int gridWidth = ctx.getGridWidth();
		int gridHeight = ctx.getGridHeight();
		int topOffset = ctx.getTopOffset();
		int axisFontColor = ctx.getMetrics().getColorAxisFont();
		int axisBackgroundColor = ctx.getMetrics().getColorLabelsBackground();
		ChartGraphics chartGraphics = ctx.getDrawer();

		// The background is painted before labels are calculated, so the strip is cleared even
		// when no labels result.
		chartGraphics.setColor(axisBackgroundColor);
		chartGraphics.fillRect(gridWidth, 0, gridWidth + ctx.getLabelAreaWidth(), gridHeight + ctx.getBottomOffset());

		int textHeight = chartGraphics.getStringHeight("0.00");
		if (ctx.getMetrics().getValueLabelsVerticalAlignment() == ChartMetrics.VERTICAL_ALIGN_TOP) {
			textHeight *= 2;
		}

		RangeLabelsContext rangeLabels = range.calculateLabels(gridHeight, textHeight, ctx.getSource().getInstrumentPrecision());
		if (rangeLabels == null)
			return;

		double yLabel = rangeLabels.getLowestLabel();
		int currentLabelY = range.getYbyPrice(yLabel, gridHeight) + topOffset;
		while (currentLabelY >= topOffset) {
			String label = ctx.getLabelText(yLabel);
			chartGraphics.setColor(axisFontColor);
			// Drawn one pixel higher than the labels from drawHorizontalGrid.
			chartGraphics.drawString(gridWidth + 4, (currentLabelY - textHeight / 2) - 1, label);
			yLabel += rangeLabels.getLabelStep();
			currentLabelY = range.getYbyPrice(yLabel, gridHeight) + topOffset;
		}
	}

	private static void drawLabel(int x, int y, ChartGraphics g, Label label) {
		g.setColor(label.color);
		g.drawString(x, y, label.text);
	}

	/**
	 * Draws label list with wrapping.
	 * @param x x coordinate of top left corner
	 * @param y y coordinate of top left corner
	 * @param width available width (in pixels)
	 */
	private static void drawLabelList(int x, int y, int width, ChartGraphics g, ArrayList labels) {
		// Horizontal gap width comes from "_", and line height is 1.5 times the height of "0",
		// truncated: a height of 13 gives 19.
		int gapWidth = g.getStringWidth("_");
		int dotWidth = g.getStringWidth(".");
		int newLineOffset = (int) (g.getStringHeight("0") * 1.5);

		int xStart = x;
		for (int i = 0; i < labels.size(); i++) {
			Label label = (Label) labels.get(i);
			// NEWLINE markers do not start a new row; they only add one gap width of space.
			if (label.isNewLine()) {
				x += gapWidth;
			} else {
				// Wraps only when the row already holds something and the label would pass the
				// width: with width 100, 70 pixels used and a 40-pixel label, 110 > 100 wraps. A
				// label wider than the whole width is still drawn at the start of a row.
				if (x != xStart && g.getStringWidth(label.text) + (x - xStart) > width) {
					y += newLineOffset;
					x = xStart;
				}
				drawLabel(x, y, g, label);
				// Each label is followed by one dot width of spacing.
				x = g.getStringWidth(label.text) + dotWidth + x;
			}
		}
	}

	// Returns null for a study without plots; otherwise it returns one label per plot in plot
	// order, coloured from the palette by the plot's colour index, followed by the NEWLINE marker.
	public static ArrayList getStudyPlotLabels(ChartStudyData study, ChartMetrics metrics) {
		ArrayList list = new ArrayList(4);
		if (study.getPlotCount() == 0)
			return null;

		String label;
		for (int i = 0; i < study.getPlotCount(); i++) {
			IStudyPlotTO plot = study.getPlot(i);
			label = plot.getName();
			list.addElement(new Label(label, metrics.getPalette().getColorByCode(plot.getColorIndex())));
		}

		list.addElement(Label.NEWLINE);
		return list;
	}

	// Builds two labels, the study name and its parameter string; for example, parameters 14 and 3
	// give "(14,3)", and no parameters give an empty parameter string.
	private static ArrayList createStudyNameLabels(ChartStudyData study, ChartMetrics metrics) {
		ArrayList list = new ArrayList(4);

		String parameters = "";
		if (study.getParameterCount() > 0)
			parameters = "(";
		for (int i = 0; i < study.getParameterCount(); i++) {
			if (i > 0)
				parameters += ",";
			parameters = parameters + study.getParameter(i).getValue();
		}

		if (study.getParameterCount() > 0)
			parameters += ")";

		int labelColor;
		// Multi-plot studies append ":" and use the axis font colour, because drawLegend follows
		// them with plot names in their own colours; single-plot studies take that plot's palette
		// colour.
		if (study.getPlotCount() > 1) {
			parameters += ":";
			labelColor = metrics.getColorAxisFont();
		} else {
			// single plot
			IStudyPlotTO plot = study.getPlot(0);
			labelColor = metrics.getPalette().getColorByCode(plot.getColorIndex());
		}

		list.addElement(new Label(study.getName(), labelColor));
		list.addElement(new Label(parameters, labelColor));

		return list;
	}

	// Draws every plot of a study over the visible window, offset by each plot's shift, as a
	// histogram, points or line segments; length caps the end of the data index range.
	private static void drawPlotsForAxis(DrawChartContext ctx,
	                                     ChartStudyData study, ValueRange priceRange,
	                                     int total, ChartGraphics g, int length, ChartMetrics metrics, int candleWidth) {
		int first = ctx.firstIndex();
		int last = ctx.lastIndex();
		if (first == last)
			return; // nothing to draw

		int[] candleMetrics = getCandleMetrics(candleWidth);
		int gap = candleMetrics[0];
		int wickWidth = candleMetrics[1];

		for (int i = 0; i < study.getPlotCount(); i++) {
			IStudyPlotTO plot = study.getPlot(i);
			int plotType = plot.getType();
			int color = metrics.getPalette().getColorByCode(plot.getColorIndex());
			int xOffset = plot.getShift();
			// The plot's shift moves its index window back: first 10, last 50, shift 3 and length
			// 45 give start 7 and end min(45, 47) = 45.
			int start = Math.max(0, first - xOffset);
			int end = Math.min(length, last - xOffset);

			// The y of value zero is the baseline for histogram bars.
			int yCenter = priceRange.getYbyPrice(0.0, total);

			double prevVal;
			// At index 0 the first value serves as its own predecessor, so the first segment
			// starts from the same value.
			if (start == 0) {
				// send first value to plot chart
				prevVal = study.getPlotValue(i, start);
			} else {
				prevVal = study.getPlotValue(i, start - 1);
			}

			g.setColor(color);

			boolean drawMultipleLinesSupported = g.isDrawMultipleLinesSupported();
			float[] linesPoints = null;
			// a LINE plot can be drawn in a single batch
			if (plotType == StudyPlotTO.LINE && drawMultipleLinesSupported) {
				// Holds four floats per segment (x0, y0, x1, y1) stored at (j - start) * 4, with
				// room for one more segment than end - start.
				linesPoints = new float[(end - start + 1) * 4];
			}

			int x = CandleGeometry.centreX(candleWidth, start, wickWidth, gap);
			for (int j = start; j < end; j++) {
				double val = study.getPlotValue(i, j);
				boolean exec = !Double.isNaN(val);
				if (exec) {
					int y = priceRange.getYbyPrice(val, total);
					switch (plotType) {
						// Positive values are green, zero and negative values red; the bar runs
						// from the zero line to the value, and the baseline segment back to the
						// previous x is drawn in the plot colour, which also restores that colour.
						case StudyPlotTO.HYSTOGRAM:
							if (val > 0)
								g.setColor(metrics.getColorGreen());
							else
								g.setColor(metrics.getColorRed());
							g.drawLine(x, yCenter, x, y);
							g.setColor(color);
							g.drawLine(x - candleWidth, yCenter, x, yCenter);
							break;
						case StudyPlotTO.POINTS:
							// Draws a square of side r, centred on the point, with corner radius r
							// - r/2: r 5 gives half 2, corners x-2 to x+3, and radius 3.
							int r = metrics.getPointRadius();
							int half = r / 2;
							g.setColor(color);
							g.fillRoundedRect(x - half, y - half, x + r - half, y + r - half, r - half);
							break;
						default: // lines
							// A missing previous value leaves a gap; each segment joins the
							// previous x, one candleWidth to the left, to this x.
							if (Double.isNaN(prevVal)) {
								break;
							}
							int yPrev = priceRange.getYbyPrice(prevVal, total);
							if (plotType == StudyPlotTO.LINE && drawMultipleLinesSupported) {
								int idx = (j - start) << 2;
								linesPoints[idx] = x - candleWidth;
								linesPoints[idx + 1] = yPrev;
								linesPoints[idx + 2] = x;
								linesPoints[idx + 3] = y;
							} else {
								g.drawLine(x - candleWidth, yPrev, x, y);
							}
							break;
					}
				}
				// prevVal takes NaN values too, so unlike price lines a missing value breaks the
				// line instead of being bridged.
				prevVal = val;
				x += candleWidth;
			}

			// Batched segments go out in a single drawLines call per plot.
			if (drawMultipleLinesSupported && linesPoints != null) {
				g.drawLines(linesPoints);
			}
		}
	}

	// Shifts the origin to the study panel at (x, y), draws with height as the pixel height and
	// width as the data index cap, then shifts back by the same amount.
	public static void drawStudy(DrawChartContext ctx, ChartGraphics g, int x, int y,
	                             ChartStudyData study, ValueRange priceRange, int height, int width,
	                             ChartMetrics metrics, int candleWidth) {
		g.translate(x, y);
		drawPlotsForAxis(ctx, study, priceRange, height, g, width, metrics, candleWidth);
		g.translate(-x, -y);
	}
}
