/*
 * Wraps one ChartParams and forwards every getter, setter and action straight to it, adding no
 * state or checks of its own. Since all reads and writes land on the wrapped object, any change
 * made through the facade is seen by every other holder of the same ChartParams, and the reverse
 * is also true. Settings are persisted with save and restore through a BundleSerializer, and a
 * ChartRequester can be attached for change requests.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.api.ChartRangeEnum
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsPair
import com.fenvetro.dxmarket.client.model.chart.data.ChartRequester
import com.fenvetro.dxmarket.client.model.chart.data.IndicatorsHolder
import com.fenvetro.dxmarket.client.util.BundleSerializer

class ChartParamsFacade(override val chartParams: ChartParams) : ChartParamsProviderFacade {

    override fun getCandleType(): Int = chartParams.candleType

    override fun setCandleType(type: Int) {
        chartParams.candleType = type
    }

    override fun getPeriod(): ChartAggregationPeriodEnum = chartParams.period

    override fun setPeriod(period: ChartAggregationPeriodEnum) {
        chartParams.period = period
    }

    /**
     * Reads and writes the same symbol field that getSymbol returns, so setting instrument also
     * changes getSymbol.
     */
    override var instrument: String
        get() = chartParams.symbol
        set(value) {
            chartParams.symbol = value
        }

    override fun getDataState(): Int = chartParams.dataState

    /**
     * Stores the raw value unchecked. TradeChartDataModelImpl sets it to 2 after each restore.
     */
    override fun setDataState(state: Int) {
        chartParams.dataState = state
    }

    /**
     * Candle width has a getter only, so this facade cannot change it.
     */
    override fun getCandleWidth(): Int = chartParams.candleWidth

    override fun getCurrentPair(): ChartParamsPair = chartParams.currentPair

    override val indicatorsHolder: IndicatorsHolder
        get() = chartParams.indicatorsHolder

    override fun getLastVisibleCandle(): Int = chartParams.lastVisibleCandle

    override fun getRange(): ChartRangeEnum = chartParams.range

    override fun getSymbol(): String = chartParams.symbol

    override fun getViewMode(): Int = chartParams.viewMode

    override fun isAutoscaleMode(): Boolean = chartParams.isAutoscaleMode

    override fun isCompactMode(): Boolean = chartParams.isCompactMode

    override fun isFollowNewData(): Boolean = chartParams.isFollowNewData

    override fun isFullscreen(): Boolean = chartParams.isFullscreen

    override fun isShowIndicators(): Boolean = chartParams.isShowIndicators

    override fun isShowLegend(): Boolean = chartParams.isShowLegend

    override fun isShowTips(): Boolean = chartParams.isShowTips

    override fun isTouchesForbidden(): Boolean = chartParams.isTouchesForbidden

    override fun isZoomToFit(): Boolean = chartParams.isZoomToFit

    /**
     * Passed through unchanged. What it triggers depends on ChartParams and on any requester
     * attached through setChartRequester.
     */
    override fun requestChange() {
        chartParams.requestChange()
    }

    /**
     * chartParams is a val, so the facade keeps the same object across restore, and restore acts
     * on that object.
     */
    override fun restore(bundleSerializer: BundleSerializer) {
        chartParams.restore(bundleSerializer)
    }

    override fun save(bundleSerializer: BundleSerializer) {
        chartParams.save(bundleSerializer)
    }

    /**
     * The requester is handed to ChartParams. The facade keeps no reference to it.
     */
    override fun setChartRequester(chartChangeParamsRequester: ChartRequester) {
        chartParams.setChartRequester(chartChangeParamsRequester)
    }
}
