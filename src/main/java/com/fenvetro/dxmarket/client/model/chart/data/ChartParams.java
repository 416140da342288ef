/*
 * Holds the mutable state of one chart: instrument, period and the range derived from it, candle
 * style and width, scroll position, display toggles and loading state. It reports changes to a
 * required ChartParamsListener, and most setters notify only on a real change. Changing the symbol
 * or the period resets follow, autoscale and scroll state, marks the data as loading, and requests
 * data through the ChartRequester once one is set, sending only the enabled indicators. It also
 * remembers which period and range pairs returned no data for the current symbol.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartRangeEnum;
import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.client.util.CollectionsFilter;
import com.fenvetro.mobtr.util.ArrayList;

/** Chart parameters - time aggregation, range, chart type, autoscale mode etc */
public class ChartParams implements ChartParamsProvider, IndicatorHolderUpdateListener {
    /**
     * Data state codes kept in dataState and reported through dataStateChanged.
     */
    public static final int DATA_LOADING = 2;
    public static final int DATA_NODATA = 3;
    public static final int DATA_UPTODATE = 1;
    /**
     * View mode codes: only SMARTPHONE allows touches outside fullscreen, and STANDALONE makes a
     * double tap scroll to the end instead of toggling compact mode.
     */
    public static final int VIEWMODE_EMBEDDED = 3;
    public static final int VIEWMODE_SMARTPHONE = 1;
    public static final int VIEWMODE_STANDALONE = 2;
    private int candleWidth;
    private ChartRequester chartRequester;
    private boolean followNewData;
    private boolean isFullscreen;
    private boolean zoomToFit;
    // chart data
    // set defaults
    private String symbol = ""; // Default chart symbol
    private ChartRangeEnum range = ChartRangeEnum.YEAR1; // Default chart range
    private ChartAggregationPeriodEnum period = ChartAggregationPeriodEnum.DAY; // Default chart period
    // view options
    private boolean compactMode = false;
    /**
     * Period and range pairs that reported no data for the current symbol. The list is replaced on
     * each symbol change and consulted by setDataState.
     */
    private ArrayList noDataPairs = new ArrayList();
    private int dataState = DATA_LOADING;
    private boolean showTips = true;
    private int viewMode = VIEWMODE_SMARTPHONE;
    private int type = 1;
    private boolean autoscaleMode = true;
    /**
     * Integer.MAX_VALUE marks the view as pinned to the newest candle, and it is forced while
     * followNewData is set.
     */
    private int lastVisibleCandle = Integer.MAX_VALUE;
    private boolean showIndicators = true;
    private boolean showLegend = true;
    private final ChartParamsListener listener;
    private ChartParamsStringProvider stringProvider;
    private IndicatorsHolder indicatorsHolder;

    /**
     * The listener is mandatory because most setters call it. The indicators holder receives this
     * object and the same listener.
     */
    public ChartParams(ChartParamsListener listener, ChartParamsStringProvider stringProvider) {
        if(listener==null) {
            throw new IllegalArgumentException("Listener can't be null");
        }
        this.listener = listener;
        this.stringProvider = stringProvider;
        indicatorsHolder = new IndicatorsHolder(this, listener);
    }

    /**
     * Candle width and scroll changes are reported as a general configuration change rather than
     * through a dedicated callback.
     */
    private void chartParamsChangedDelayed() {
        listener.chartConfigurationChanged();
    }

    /**
     * Shared reset after a symbol or period change. Following and autoscale are re-enabled, the
     * view jumps to the newest candle, and the state is set to loading, which becomes NODATA for a
     * pair known to be empty. Fresh data is then requested.
     */
    private void profileChangedInternal() {
        followNewData = true;
        autoscaleMode = true;
        lastVisibleCandle = Integer.MAX_VALUE;
        setDataState(DATA_LOADING);
        requestChange();
    }

    public int getCandleType() {
        return type;
    }

    public int getCandleWidth() {
        return candleWidth;
    }

    public ChartParamsPair getCurrentPair() {
        return new ChartParamsPair(getPeriod(), getRange(), stringProvider);
    }

    public int getDataState() {
        return dataState;
    }

    public IndicatorsHolder getIndicatorsHolder() {
        return indicatorsHolder;
    }

    public int getLastVisibleCandle() {
        return lastVisibleCandle;
    }

    public ChartAggregationPeriodEnum getPeriod() {
        return period;
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getViewMode() {
        return viewMode;
    }

    /**
     * Indicator edits need new data, so the state is set to loading and data is requested again,
     * but scroll and autoscale state are kept.
     */
    public void indicatorHolderDataUpdated() {
        setDataState(DATA_LOADING);
        requestChange();
    }

    public boolean isAutoscaleMode() {
        return autoscaleMode;
    }

    public boolean isCompactMode() {
        return compactMode;
    }

    public boolean isCurrentPair(ChartParamsPair pair) {
        return getCurrentPair().equals(pair);
    }

    public boolean isFollowNewData() {
        return followNewData;
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public boolean isShowIndicators() {
        return showIndicators;
    }

    public boolean isShowLegend() {
        return showLegend;
    }

    public boolean isShowTips() {
        return showTips;
    }

    /**
     * Touches are allowed in smartphone mode, or in any mode once fullscreen.
     */
    public boolean isTouchesForbidden() {
        return viewMode != VIEWMODE_SMARTPHONE && !isFullscreen;
    }

    public boolean isZoomToFit() {
        return zoomToFit;
    }

    /**
     * beforeRequestChange fires even when nothing is sent, which happens with a null symbol or
     * before a requester is set.
     */
    public void requestChange() {
        listener.beforeRequestChange();
        if (symbol != null) {
            InstrumentTO instrumentTO = new InstrumentTO();
            instrumentTO.setSymbol(symbol);
            if (chartRequester != null) {
                chartRequester.request(instrumentTO, range, period, new IndicatorsChartRequesterAdapter(
                        CollectionsFilter.filter(indicatorsHolder.getIndicators(), new EnabledStudyPredicate())).getIndicators());
            }
        }
    }

    /**
     * Fields are assigned directly, so no listener fires and no data is requested. Each value
     * falls back to the given default when nothing is stored. The range is derived from the
     * restored period rather than read from storage. The stored scroll index is used only when
     * follow mode is off. A non-numeric stored number makes parseInt throw NumberFormatException.
     */
    public void restore(ChartParamsSerializer serializer) {
        symbol = serializer.loadInstrument("");
        compactMode = Boolean.parseBoolean(serializer.loadCompactMode(String.valueOf(Boolean.FALSE)));
        zoomToFit = Boolean.parseBoolean(serializer
                .loadZoomToFit(String.valueOf(Boolean.FALSE)));
        showIndicators = Boolean.parseBoolean(serializer
                .loadShowIndicators(String.valueOf(Boolean.TRUE)));
        showLegend = Boolean.parseBoolean(serializer
                .loadShowLegend(String.valueOf(Boolean.TRUE)));
        showTips = Boolean.parseBoolean(serializer
                .loadShowTips(String.valueOf(Boolean.TRUE)));
        period = ChartAggregationPeriodEnum.valueOf(serializer.loadPeriod(ChartAggregationPeriodEnum.MIN1.name()));
        range = ChartSettingsUtils.getRangeByPeriod(period);
        indicatorsHolder.load(serializer);
        type = Integer.parseInt(serializer.loadCandleType(String.valueOf(1)));
        candleWidth = Integer.parseInt(serializer.loadCandleWidth(String.valueOf(1)));
        followNewData = Boolean.valueOf(
                serializer.loadAutopositionMode(String.valueOf(Boolean.TRUE))).booleanValue();
        if (followNewData)
            lastVisibleCandle = Integer.MAX_VALUE;
        else
            lastVisibleCandle = Integer.parseInt(serializer.loadLastVisibleCandle(String
                    .valueOf(Integer.MAX_VALUE)));
        autoscaleMode = Boolean.valueOf(
                serializer.loadAutoscaleMode(String.valueOf(Boolean.TRUE))).booleanValue();
        dataState = Integer.parseInt(serializer.loadDataState(String
                .valueOf(DATA_LOADING)));

    }

    /**
     * Writes every value restore reads, except the range, which restore derives from the period.
     */
    public void save(ChartParamsSerializer serializer) {
        serializer.saveInstrument(symbol);
        serializer.saveCompactMode(String.valueOf(compactMode));
        serializer.savePeriod(getPeriod().name());
        serializer.saveCandleType(String.valueOf(type));
        serializer.saveCandleWidth(String.valueOf(candleWidth));
        serializer.saveZoomToFit(String.valueOf(zoomToFit));
        serializer.saveShowIndicators(String.valueOf(showIndicators));
        serializer.saveShowLegend(String.valueOf(showLegend));
        serializer.saveShowTips(String.valueOf(showTips));
        serializer.saveLastVisibleCandle(String.valueOf(lastVisibleCandle));
        serializer.saveAutopositionMode(String.valueOf(followNewData));
        serializer.saveAutoscaleMode(String.valueOf(autoscaleMode));
        serializer.saveDataState(String.valueOf(dataState));
        indicatorsHolder.save(serializer);
    }

    /** Chart settings params */

    public void setAutoscaleMode(boolean autoscaleMode) {
        if (this.autoscaleMode != autoscaleMode) {
            this.autoscaleMode = autoscaleMode;
        }
    }

    public void setCandleType(int type) {
        if (this.type != type) {
            this.type = type;
            listener.candleTypeChanged();
        }
    }

    public void setCandleWidth(int candleWidth) {
        if (candleWidth != this.candleWidth) {
            this.candleWidth = candleWidth;
            chartParamsChangedDelayed();
        }
    }

    /**
     * Setting the requester immediately requests data for the current parameters.
     */
    public void setChartRequester(ChartRequester chartRequester) {
        this.chartRequester = chartRequester;
        requestChange();
    }

    public void setCompactMode(boolean compactMode) {
        if (this.compactMode != compactMode) {
            this.compactMode = compactMode;
            listener.compactModeChanged();
        }
    }

    /**
     * The pair bookkeeping runs before the change check: NODATA records the current pair, UPTODATE
     * drops it, and LOADING turns into NODATA for a recorded pair. For example, switching back to
     * a pair that earlier returned nothing reports NODATA at once. The listener fires only if the
     * resulting state differs from the stored one.
     */
    public void setDataState(int dataState) {
        ChartParamsPair pair = getCurrentPair();
        if (dataState == DATA_NODATA)
            noDataPairs.add(pair);
        else if (dataState == DATA_LOADING) {
            if (noDataPairs.contains(pair))
                dataState = DATA_NODATA;
        } else if (dataState == DATA_UPTODATE) {
            noDataPairs.remove(pair);
        }

        if (this.dataState != dataState) {
            this.dataState = dataState;
            listener.dataStateChanged();
        }
    }

    /**
     * Plain assignment with no notification.
     */
    public void setFollowNewData(boolean followNewData) {
        this.followNewData = followNewData;
    }

    /**
     * Notifies even when the value does not change.
     */
    public void setFullscreen(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        listener.fullscreenChanged();
    }

    /**
     * While following new data, any index is replaced so the view stays pinned to the end:
     * scrolling to index 120 of 120 candles stores MAX_VALUE, not 120.
     */
    public void setLastVisibleCandle(int lastVisibleCandle) {

        if (followNewData)
            lastVisibleCandle = Integer.MAX_VALUE;

        if (this.lastVisibleCandle != lastVisibleCandle) {
            this.lastVisibleCandle = lastVisibleCandle;
            chartParamsChangedDelayed();
        }
    }

    /**
     * The range is always derived from the period, so a new period also means a new range and a
     * full profile reset.
     */
    public void setPeriod(ChartAggregationPeriodEnum period) {
        if (!this.period.equals(period)) {
            this.period = period;
            range = ChartSettingsUtils.getRangeByPeriod(period);
            profileChangedInternal();
        }
    }

    /**
     * Turning indicators off first turns the legend off, so a legend is never shown without
     * indicators. The nested call does not come back here, because setShowLegend re-enables
     * indicators only when showing the legend.
     */
    public void setShowIndicators(boolean showIndicators) {
        if (this.showIndicators != showIndicators) {
            if (!showIndicators)
                setShowLegend(false);
            this.showIndicators = showIndicators;
            listener.showIndicatorsChanged();
        }
    }

    /**
     * Showing the legend forces indicators on first, the counterpart of the rule in
     * setShowIndicators.
     */
    public void setShowLegend(boolean showLegend) {
        if (this.showLegend != showLegend) {
            if (showLegend)
                setShowIndicators(true);

            this.showLegend = showLegend;
            listener.showLegendChanged();
        }
    }

    public void setShowTips(boolean showTips) {
        if (this.showTips != showTips) {
            this.showTips = showTips;
            listener.showTipsChanged();
        }
    }

    /**
     * An equal non-null symbol is ignored. A null symbol always resets state, but requestChange
     * then sends nothing. The no-data history is discarded because those pairs belonged to the
     * previous instrument.
     */
    public void setSymbol(String symbol) {
        if (symbol != null && symbol.equals(this.symbol))
            return;
        this.symbol = symbol;
        noDataPairs = new ArrayList();

        profileChangedInternal();
    }

    /**
     * Stored without notification.
     */
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setZoomToFit(boolean zoomToFit) {
        if (this.zoomToFit != zoomToFit) {
            this.zoomToFit = zoomToFit;
            listener.zoomToFitChanged();
        }
    }
}
