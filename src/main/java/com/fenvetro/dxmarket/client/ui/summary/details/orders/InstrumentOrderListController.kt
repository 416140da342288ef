/*
 * Extends the pending order list controller for the instrument summary. It re-states the callbacks
 * for showing, editing and closing orders, and adds one action that leaves this instrument's
 * orders for the full order list.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.orders

import android.view.View
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrderListController
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrderListModel

interface InstrumentOrderListController : PendingOrderListController {
	/**
	 * The nullable return type lets an implementation offer no new trade model.
	 */
	override fun getNewTradeModel(): PendingOrderListModel.NewTradeModel?
	override fun getTraceName(): String

	override fun openOrderInfo(order: ComposedOrder)

	override fun editOrder(order: Order)

	override fun showComposedOrderPopup(composedOrder: ComposedOrder, view: View)

	override fun showCloseOrderConfirmDialog(account: AccountTO, order: Order)

	/**
	 * This is the only member that PendingOrderListController does not already declare.
	 */
	fun openAllOrders()
}
