/*
 * Extends ChartParamsProvider with the members that change chart parameters, so callers that must
 * edit, persist or reload settings can work through one type. Implementations also expose the
 * ChartParams behind them.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsProvider
import com.fenvetro.dxmarket.client.model.chart.data.ChartRequester
import com.fenvetro.dxmarket.client.model.chart.data.IndicatorsHolder
import com.fenvetro.dxmarket.client.util.BundleSerializer

interface ChartParamsProviderFacade : ChartParamsProvider {

    fun setPeriod(period: ChartAggregationPeriodEnum)

    fun setCandleType(type: Int)

    fun setDataState(state: Int)

    /**
     * In ChartParamsFacade this is a second view of the symbol that getSymbol returns.
     */
    var instrument: String

    /**
     * Exposes the backing object, so callers can read or change it directly without going through
     * the facade.
     */
    val chartParams: ChartParams

    val indicatorsHolder: IndicatorsHolder

    fun setChartRequester(chartChangeParamsRequester: ChartRequester)

    fun restore(bundleSerializer: BundleSerializer)

    fun save(bundleSerializer: BundleSerializer)

    fun requestChange()
}
