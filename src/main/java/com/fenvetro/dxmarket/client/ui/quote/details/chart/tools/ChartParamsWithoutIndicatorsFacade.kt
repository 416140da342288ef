package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.api.ChartRangeEnum
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsPair
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsWithoutIndicators
import com.fenvetro.dxmarket.client.model.chart.data.ChartRequester
import com.fenvetro.dxmarket.client.model.chart.data.IndicatorsHolder
import com.fenvetro.dxmarket.client.util.BundleSerializer

/**
 * Delegates to the wrapped facade, but most values are read through an indicator-free view while
 * indicators, requests and persistence go to the full params.
 */
class ChartParamsWithoutIndicatorsFacade(
    private val wrapped: ChartParamsProviderFacade
) : ChartParamsProviderFacade {

    /**
     * Built once from whatever wrapped.chartParams returns at construction, while chartParams
     * below asks wrapped again on every read.
     */
    private val chartParamsWithoutIndicators = ChartParamsWithoutIndicators(wrapped.chartParams)

    /**
     * Unlike symbol, both the read and the write go straight to the full params rather than the
     * view.
     */
    override var instrument: String
        get() = chartParams.symbol
        set(value) {
            chartParams.symbol = value
        }

    // Read through the indicator-free view, written to the wrapped params
    override var dataState: Int
        get() = chartParamsWithoutIndicators.dataState
        set(value) {
            chartParams.dataState = value
        }

    /**
     * Both read and written through the view, unlike dataState.
     */
    override var period: ChartAggregationPeriodEnum
        get() = chartParamsWithoutIndicators.period
        set(value) {
            chartParamsWithoutIndicators.period = value
        }

    override val range: ChartRangeEnum get() = chartParamsWithoutIndicators.range

    override val symbol: String get() = chartParamsWithoutIndicators.symbol

    override val viewMode: Int get() = chartParamsWithoutIndicators.viewMode

    override val candleWidth: Int get() = chartParamsWithoutIndicators.candleWidth

    override var candleType: Int
        get() = chartParamsWithoutIndicators.candleType
        set(value) {
            chartParamsWithoutIndicators.candleType = value
        }

    override val isAutoscaleMode: Boolean get() = chartParamsWithoutIndicators.isAutoscaleMode

    override val isShowLegend: Boolean get() = chartParamsWithoutIndicators.isShowLegend

    override val isZoomToFit: Boolean get() = chartParamsWithoutIndicators.isZoomToFit

    override val isShowTips: Boolean get() = chartParamsWithoutIndicators.isShowTips

    override val isShowIndicators: Boolean get() = chartParamsWithoutIndicators.isShowIndicators

    override val isTouchesForbidden: Boolean get() = chartParamsWithoutIndicators.isTouchesForbidden

    override val lastVisibleCandle: Int get() = chartParamsWithoutIndicators.lastVisibleCandle

    override val isFullscreen: Boolean get() = chartParamsWithoutIndicators.isFullscreen

    override val isCompactMode: Boolean get() = chartParamsWithoutIndicators.isCompactMode

    override val isFollowNewData: Boolean get() = chartParamsWithoutIndicators.isFollowNewData

    override val currentPair: ChartParamsPair get() = chartParamsWithoutIndicators.currentPair

    override val chartParams: ChartParams get() = wrapped.chartParams

    /**
     * Taken from the full params rather than the view.
     */
    override val indicatorsHolder: IndicatorsHolder get() = chartParams.indicatorsHolder


    override fun setChartRequester(chartChangeParamsRequester: ChartRequester) {
        chartParams.setChartRequester(chartChangeParamsRequester)
    }

    override fun requestChange() {
        chartParams.requestChange()
    }

    /**
     * Save and restore both act on the full params, not the view.
     */
    override fun save(bundleSerializer: BundleSerializer) {
        chartParams.save(bundleSerializer)
    }

    override fun restore(bundleSerializer: BundleSerializer) {
        chartParams.restore(bundleSerializer)
    }
}
