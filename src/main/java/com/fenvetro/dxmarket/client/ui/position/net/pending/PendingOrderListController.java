/*
 * Declares the callbacks a pending-order list uses to report user actions to its controller: open
 * a composed order's details, confirm closing an order for an account, show a popup anchored to a
 * view, and edit. It also exposes a trace name and a new-trade model.
 */
package com.fenvetro.dxmarket.client.ui.position.net.pending;

import android.view.View;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.session.objects.Order;

public interface PendingOrderListController {

	String getTraceName();

	PendingOrderListModel.NewTradeModel getNewTradeModel();

	void openOrderInfo(ComposedOrder composedOrder);

	void showCloseOrderConfirmDialog(AccountTO accountTO, Order order);

	void showComposedOrderPopup(ComposedOrder composedOrder, View anchorView);

	void editOrder(Order order);

}
