/*
 * Wraps another ChartParamsProviderFacade and answers most settings reads from a
 * ChartParamsWithoutIndicators view built once over the wrapped facade's chartParams. Writes are
 * split: period and candle type go through that view, while instrument and data state go straight
 * to chartParams. Indicators, the requester, change requests and bundle save and restore all work
 * on the wrapped chartParams directly, so nothing in this class hides them.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.api.ChartRangeEnum
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsPair
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsWithoutIndicators
import com.fenvetro.dxmarket.client.model.chart.data.ChartRequester
import com.fenvetro.dxmarket.client.model.chart.data.IndicatorsHolder
import com.fenvetro.dxmarket.client.util.BundleSerializer

class ChartParamsWithoutIndicatorsFacade(
    private val wrapped: ChartParamsProviderFacade
) : ChartParamsProviderFacade {

    /**
     * Built once from whatever wrapped.chartParams returns at construction. The chartParams getter
     * below re-reads wrapped on every access, so the view and chartParams point at the same object
     * only while wrapped keeps returning it.
     */
    private val chartParamsWithoutIndicators = ChartParamsWithoutIndicators(wrapped.chartParams)

    /**
     * Reads and writes chartParams.symbol directly, while getSymbol reads the same field through
     * the view.
     */
    override var instrument: String
        get() = chartParams.symbol
        set(value) {
            chartParams.symbol = value
        }

    // Read through the indicator-free view, written to the wrapped params
    override fun getDataState(): Int = chartParamsWithoutIndicators.dataState

    override fun setDataState(value: Int) {
        chartParams.dataState = value
    }

    override fun getPeriod(): ChartAggregationPeriodEnum = chartParamsWithoutIndicators.period

    /**
     * Unlike setDataState, this setter writes through the view rather than chartParams.
     */
    override fun setPeriod(value: ChartAggregationPeriodEnum) {
        chartParamsWithoutIndicators.period = value
    }

    override fun getRange(): ChartRangeEnum = chartParamsWithoutIndicators.range

    override fun getSymbol(): String = chartParamsWithoutIndicators.symbol

    override fun getViewMode(): Int = chartParamsWithoutIndicators.viewMode

    override fun getCandleWidth(): Int = chartParamsWithoutIndicators.candleWidth

    override fun getCandleType(): Int = chartParamsWithoutIndicators.candleType

    override fun setCandleType(value: Int) {
        chartParamsWithoutIndicators.candleType = value
    }

    override fun isAutoscaleMode(): Boolean = chartParamsWithoutIndicators.isAutoscaleMode

    override fun isShowLegend(): Boolean = chartParamsWithoutIndicators.isShowLegend

    override fun isZoomToFit(): Boolean = chartParamsWithoutIndicators.isZoomToFit

    override fun isShowTips(): Boolean = chartParamsWithoutIndicators.isShowTips

    override fun isShowIndicators(): Boolean = chartParamsWithoutIndicators.isShowIndicators

    override fun isTouchesForbidden(): Boolean = chartParamsWithoutIndicators.isTouchesForbidden

    override fun getLastVisibleCandle(): Int = chartParamsWithoutIndicators.lastVisibleCandle

    override fun isFullscreen(): Boolean = chartParamsWithoutIndicators.isFullscreen

    override fun isCompactMode(): Boolean = chartParamsWithoutIndicators.isCompactMode

    override fun isFollowNewData(): Boolean = chartParamsWithoutIndicators.isFollowNewData

    override fun getCurrentPair(): ChartParamsPair = chartParamsWithoutIndicators.currentPair

    /**
     * Not cached; each access asks the wrapped facade again.
     */
    override val chartParams: ChartParams get() = wrapped.chartParams

    /**
     * Taken from the full params, not the view, so it is the same holder the wrapped facade uses.
     */
    override val indicatorsHolder: IndicatorsHolder get() = chartParams.indicatorsHolder


    override fun setChartRequester(chartChangeParamsRequester: ChartRequester) {
        chartParams.setChartRequester(chartChangeParamsRequester)
    }

    override fun requestChange() {
        chartParams.requestChange()
    }

    /**
     * Saves and restores the whole wrapped params, including the indicator holder.
     */
    override fun save(bundleSerializer: BundleSerializer) {
        chartParams.save(bundleSerializer)
    }

    override fun restore(bundleSerializer: BundleSerializer) {
        chartParams.restore(bundleSerializer)
    }
}
