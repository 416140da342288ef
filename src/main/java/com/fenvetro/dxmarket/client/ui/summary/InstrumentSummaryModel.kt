/*
 * Declares the contract for an instrument summary screen's model. It gathers sub-models for
 * status, statistics, orders, positions, signals, chart, toolbar and order editing around a single
 * instrument, exposes two Boolean streams for the user's risk and trading mode, and offers two
 * navigation actions.
 */
package com.fenvetro.dxmarket.client.ui.summary

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.summary.details.chart.InstrumentSummaryChartModel
import com.fenvetro.dxmarket.client.ui.summary.details.orders.InstrumentOrdersModel
import com.fenvetro.dxmarket.client.ui.summary.details.positions.InstrumentPositionsModel
import com.fenvetro.dxmarket.client.ui.summary.details.statistics.InstrumentStatisticsModel
import com.fenvetro.dxmarket.client.ui.summary.details.status.InstrumentStatusModel
import com.fenvetro.dxmarket.client.ui.summary.editorder.InstrumentSummaryOrderEditorModel
import com.fenvetro.dxmarket.client.ui.summary.impl.InstrumentSummaryToolbarModel
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummarySignalModel
import io.reactivex.Observable

interface InstrumentSummaryModel {
    val statusModel: InstrumentStatusModel
    val instrumentStatisticsModel: InstrumentStatisticsModel
    val instrumentOrdersModel: InstrumentOrdersModel
    val instrumentPositionsModel: InstrumentPositionsModel
    val instrumentSummarySignalModel: InstrumentSummarySignalModel
    val chartModel: InstrumentSummaryChartModel
    val instrument: Instrument
    val toolbarModel: InstrumentSummaryToolbarModel
    val instrumentSummaryOrderEditorModel: InstrumentSummaryOrderEditorModel
    /**
     * Both flags are Rx Observables, so consumers subscribe to them and react to each change
     * instead of reading a single value.
     */
    val isLimitedRiskUserObservable: Observable<Boolean>
    val isOneClickTradingModeObservable: Observable<Boolean>
    fun openInstrumentDetails()
    /**
     * A single entry point covers both trade directions: true requests a buy, false a sell.
     */
    fun openTrade(isBuy : Boolean)
}
