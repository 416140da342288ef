/*
 * Describes what the instrument summary's orders widget needs: the instrument, app data, a pending
 * order list model, a stream of composed orders, and navigation to the orders screen.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.orders

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrderListModel
import io.reactivex.Observable

interface InstrumentOrdersModel {
	val appDataProvider: AppDataProvider
	val instrument: Instrument
	val orderListModel: PendingOrderListModel

	fun openOrders()

	fun ordersObservable(): Observable<List<ComposedOrder>>
}
