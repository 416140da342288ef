/*
 * Holds one instrument's bid, ask and percent change together with a chart, in final fields set
 * once by either constructor.
 */
package com.fenvetro.dxmarket.client.model.lo.mock;

import com.fenvetro.dxmarket.api.ChartTO;
import com.fenvetro.dxmarket.api.quote.MiniChartTO;

public class WalkthroughRealInstrumentData {
    private final int bid;
    private final int ask;
    private final int percentChange;

    private final ChartTO chart;

    /**
     * Unpacks a MiniChartTO by reading its quote three times and its chart once; a null quote
     * throws NullPointerException before any field is assigned.
     */
    public WalkthroughRealInstrumentData(MiniChartTO to) {
        this(to.getQuote().getBid(), to.getQuote().getAsk(), to.getQuote().getPercentChange(), to.getChart());
    }

    public int getAsk() {
        return ask;
    }

    public int getBid() {
        return bid;
    }

    public ChartTO getChart() {
        return chart;
    }

    public int getPercentChange() {
        return percentChange;
    }

    public WalkthroughRealInstrumentData(int bid, int ask, int percentChange, ChartTO chart) {
        this.bid = bid;
        this.ask = ask;
        this.percentChange = percentChange;
        this.chart = chart;
    }
}
