/*
 * Pending-order model for the trades screen. It sends both instrument-summary requests and
 * new-trade requests to the injected openSummary callback. All other behaviour, including the
 * navigator, the order filter and tracing, is handled by PendingOrderListModel.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.toInstrument

class TradesPendingOrderListModelImpl(
    navigator: PendingOrdersNavigator,
    private val openSummary: (Instrument) -> Unit,
    appDataProvider: AppDataProvider,
    orderFilter: (List<List<Order>>) -> List<List<Order>>,
    traceProvider: DxTraceProvider
) : PendingOrderListModel(navigator, appDataProvider, orderFilter, traceProvider) {

    override val newTradeModel: NewTradeModel
        get() = object : NewTradeModel {
            override fun onNewTrade(instrumentTO: InstrumentTO) {
                openSummary(instrumentTO.toInstrument())
            }
        }

    override fun openInstrumentSummary(instrument: Instrument) {
        // Goes straight to the constructor callback instead of through the navigator.
        openSummary(instrument)
    }
}
