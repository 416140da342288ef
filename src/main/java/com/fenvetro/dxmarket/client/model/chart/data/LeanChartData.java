/*
 * Adapts a lightweight mini-chart and its quote to ChartData. Prices and timestamps are read by
 * index from the chart's lists, studies come back as the shared empty ListTO, and volume is zero.
 * The quote is only stored and returned by getQuote.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.home.LeanMiniChartTO;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO;
import com.fenvetro.mobtr.api.ListTO;

public class LeanChartData implements ChartData {
    private final LeanMiniChartTO chart;
    private final LeanQuoteTO quote;

    public LeanChartData(LeanMiniChartTO chart, LeanQuoteTO quote) {
        this.chart = chart;
        this.quote = quote;
    }

    public double getClosePriceAt(int index) {
        return chart.getClose().getDouble(index);
    }

    public int getDataLength() {
        return chart.getDataLength();
    }

    public double getHighPriceAt(int index) {
        return chart.getHigh().getDouble(index);
    }

    public double getLowPriceAt(int index) {
        return chart.getLow().getDouble(index);
    }

    public double getOpenPriceAt(int index) {
        return chart.getOpen().getDouble(index);
    }

    public LeanQuoteTO getQuote() {
        return quote;
    }

    public ListTO getStudies() {
        return ListTO.EMPTY;
    }

    public ListTO getStudyValuesAtStudy(int studyIndex) {
        return ListTO.EMPTY;
    }

    public int getTimestampAt(int index) {
        return chart.getTimestamp().getInt(index);
    }

    /**
     * Returns 0 for any index, even one beyond getDataLength, because no list is consulted.
     */
    public int getVolumeAt(int index) {
        // no volume;
        return 0;
    }

    /**
     * Validation covers the chart only; the quote is not checked.
     */
    public boolean validate() {
        return chart.validate();
    }
}
