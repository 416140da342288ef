/*
 * Limits a pending-order list to one instrument. It filters the inherited orders stream by symbol,
 * offers no new-trade model, and makes opening the instrument summary do nothing.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummaryNavigator
import io.reactivex.Observable

class InstrumentPendingOrderListModelImpl(
    navigator: InstrumentSummaryNavigator,
    appDataProvider: AppDataProvider,
    orderFilter: (List<List<Order>>) -> List<List<Order>>,
    val instrument: Instrument
): PendingOrderListModel(navigator, appDataProvider, orderFilter) {

   /**
    * Each emitted list is filtered to the orders whose symbol equals this instrument's. For
    * example, entries for EURUSD and GBPUSD give only the EURUSD entry when the instrument is
    * EURUSD.
    */
   fun composedOrders(): Observable<List<ComposedOrder>> {
       return orders.map { it.filter { compose -> compose.order.instrument.symbol == instrument.symbol } }
    }


    /**
     * Always null, so getNewTradeModel in the controller returns null for this list.
     */
    override val newTradeModel: NewTradeModel?
        get() = null

    override fun openInstrumentSummary(instrument: Instrument) {
        // do nothing: this list already belongs to a single instrument
    }
}
