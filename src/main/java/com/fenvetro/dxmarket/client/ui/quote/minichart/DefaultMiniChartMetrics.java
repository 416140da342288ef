/*
 * Supplies fixed sizes and theme colours to the mini chart renderer. Colours and the two strings
 * are resolved once from the context in the constructor, so a theme change needs a new instance.
 * Afterwards only the red and green colours and the loading flag can change, through setters. Most
 * other getters return constants, and the palette is one instance per metrics object.
 */
package com.fenvetro.dxmarket.client.ui.quote.minichart;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.model.chart.ChartPalette;
import com.fenvetro.dxmarket.client.model.chart.DashProperties;
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette;
import com.fenvetro.dxmarket.client.model.chart.impl.miniChart.MiniChartMetrics;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public class DefaultMiniChartMetrics implements MiniChartMetrics {

    /**
     * Created once per metrics object and returned by getPalette on every call.
     */
    private final ChartPalette palette = new DefaultRectangleChartPalette();

    private int colorRed;
    private int colorGreen;
    private final int colorVolumeTop;
    private final int colorVolumeBottom;
    private final int colorAreaFill;
    private final int colorBackground;
    private final int colorLabelsBackground;
    private final int colorAxis;
    private final int colorAxisFont;
    private final int colorFrame;
    private final int colorNoChart;
    private final int lastLineColor;
    private final String stringNoChart;
    private final String stringLoading;

    private boolean loading;

    public DefaultMiniChartMetrics(Context context) {
        // Positive and negative change colours come from theme attributes and stay non-final so
        // callers can replace them through setColorRed and setColorGreen.
        colorRed = UIUtilsKt.getAttributeColor(context, R.attr.chart_negative_change_color);
        colorGreen = UIUtilsKt.getAttributeColor(context, R.attr.chart_positive_change_color);
        colorVolumeTop = UIUtilsKt.getAttributeColor(context, R.attr.chart_volume_grad_top);
        colorVolumeBottom = UIUtilsKt.getAttributeColor(context, R.attr.chart_volume_grad_bottom);
        colorAreaFill = UIUtilsKt.getAttributeColor(context, R.attr.chart_filled_color);
        // Background, frame and last-line colours all use the transparent colour resource, while
        // the labels background and the no-chart colour both use the chart_background attribute.
        colorBackground = ContextCompat.getColor(context, R.color.transparent_color);
        colorLabelsBackground = UIUtilsKt.getAttributeColor(context, R.attr.chart_background);
        colorAxis = UIUtilsKt.getAttributeColor(context, R.attr.chart_grid_color);
        colorAxisFont = UIUtilsKt.getAttributeColor(context, R.attr.chart_text_axis_color);
        colorFrame = ContextCompat.getColor(context, R.color.transparent_color);
        colorNoChart = UIUtilsKt.getAttributeColor(context, R.attr.chart_background);
        lastLineColor = ContextCompat.getColor(context, R.color.transparent_color);

        Resources resources = context.getResources();
        stringNoChart = resources.getString(R.string.no_chart);
        stringLoading = resources.getString(R.string.loading);

        // Metrics start in the loading state until MiniChartView.dataChanged calls setLoading with
        // whether the chart data is empty.
        loading = true;
    }

    @Override
    public int getColorLabelsBackground() {
        return colorLabelsBackground;
    }

    @Override
    public int getMinimumCandleWidth() {
        return 0;
    }

    @Override
    public int getMaximumCandleWidth() {
        return 0;
    }

    @Override
    public int getDefaultCandleWidth() {
        return 0;
    }

    @Override
    public DashProperties getDefaultDashProperties() {
        // Returns a new anonymous object on each call with stroke and gap lengths of 10 each, the
        // same 10/10 pattern MiniChartCanvasWrapper gives its dashed paint.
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
        return 0;
    }

    @Override
    public int getCandlesCount() {
        // Fixed at 28 whatever the view width.
        return 28;
    }

    @Override
    public double getVolumeRatio() {
        // The float literal 0.2f widens to a double of about 0.2000000030, not exactly 0.2.
        return 0.2f;
    }

    @Override
    public int getValueLabelsVerticalAlignment() {
        return 2;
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
    public int getColorBackground() {
        return colorBackground;
    }

    @Override
    public int getColorFrame() {
        return colorFrame;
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
    public int getColorVolumeHead() {
        return -1;
    }

    @Override
    public boolean shouldDrawVolumeHead() {
        return false;
    }

    @Override
    public int getColorLast() {
        return 0;
    }

    @Override
    public int getColorAreaFill() {
        return colorAreaFill;
    }

    @Override
    public int getColorNoChart() {
        return colorNoChart;
    }

    @Override
    public int getLastLineColor() {
        return lastLineColor;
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
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isDrawListLine() {
        // List-line drawing is on and area price data is off for every mini chart built from this
        // class.
        return true;
    }

    @Override
    public boolean isDrawAreaPriceData() {
        return false;
    }

    @Override
    public int getPointRadius() {
        return 0;
    }

    @Override
    public ChartPalette getPalette() {
        return palette;
    }

    public void setColorRed(int colorRed) {
        this.colorRed = colorRed;
    }

    public void setColorGreen(int colorGreen) {
        this.colorGreen = colorGreen;
    }

    /**
     * Called by MiniChartView.dataChanged; the value is read back through isLoading.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
