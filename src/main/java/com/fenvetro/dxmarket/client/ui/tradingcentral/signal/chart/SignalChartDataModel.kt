/*
 * Supplies a fixed chart setup for one instrument: loadChartSettings writes the instrument's
 * symbol, a 30-minute period and a fixed set of display flags into the inherited chart params,
 * while the save and restore hooks do nothing and keep no state of their own.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart

import android.os.Bundle

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.quote.details.BaseChartDataModel

class SignalChartDataModel(
    app: DXMarketApplication,
    private val instrument: Instrument,
    override val eventProcessor: AndroidEventProcessor
) : BaseChartDataModel(app) {

    override fun loadChartSettings() {
        params.chartParams.apply {
            symbol = instrument.symbol
            isCompactMode = false
            isZoomToFit = true
            isShowIndicators = false
            isShowLegend = false
            isShowTips = false
            period = ChartAggregationPeriodEnum.MIN30
            candleType = 1
            dataState = 2
        }
    }

    override fun saveChartSettings() = Unit

    /**
     * Each call returns a new, empty Bundle, so restore never has anything from this class to read
     * back.
     */
    override fun save() = Bundle()

    override fun restore(bundle: Bundle) = Unit
}
