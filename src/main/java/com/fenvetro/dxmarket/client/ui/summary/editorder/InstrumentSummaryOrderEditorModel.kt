/*
 * Declares what the order editor's view controllers need from their shared model: the instrument,
 * the quote, quantity, preset, state and error streams, and actions for amounts, orders and chart
 * screens. The buy/sell controller pairs startUpdates with stopUpdates on resume and pause, and it
 * calls startUpdates again on each reloginObservable emission.
 */
package com.fenvetro.dxmarket.client.ui.summary.editorder

import com.fenvetro.dxmarket.client.model.order.OrderEditorState
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderValidationError
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.summary.details.chart.InstrumentSummaryChartModel

import io.reactivex.Observable

interface InstrumentSummaryOrderEditorModel {

    val instrument: Instrument

    val quoteObservable: Observable<Quote>

    val quantityObservable: Observable<InstrumentSummaryOrderQuantity>

    val presetsObservable: Observable<List<String>>

    val stateObservable: Observable<OrderEditorState>

    val errorObservable: Observable<TwoClickOrderValidationError>

    val isInsuranceAvailable: Boolean

    fun reloginObservable(): Observable<Boolean>

    fun openFullScreenChart(
        orderEditorDataHolder: OrderEditorDataHolder, instrumentSummaryChartModel: InstrumentSummaryChartModel,
        orientation: Int
    )

    fun openChartSettings(chartDataModel: ChartDataModel)

    fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder, instrumentSummaryChartModel: InstrumentSummaryChartModel)

    fun startUpdates()

    fun stopUpdates()

    fun issueOrder(isBuy: Boolean)

    fun openTradeScreenWithInsurance()

    /**
     * The amount controller returns this Boolean to its view holder unchanged; stepAmount likewise
     * hands back the model's String.
     */
    fun setAmount(newAmount: String): Boolean

    fun stepAmount(forward: Boolean): String

    fun close()
}
