/*
 * Drives the dialog that confirms cancelling one order and keeps its summary in step with the live
 * order list. Once resumed, it subscribes to the orders stream. Each emission is searched for the
 * tracked order id. A found order is turned into a confirmation description for the single
 * SingleOrderViewHolder, and a missing order triggers the closed callback.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.order;

import android.view.View;

import com.fenvetro.dxmarket.client.session.api.TransportApi;
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.session.objects.Order;
import com.fenvetro.dxmarket.client.session.objects.OrdersResponse;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.controller.DetailsViewController;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.SingleOrderViewHolder;
import com.fenvetro.dxmarket.client.util.OrderUtilsKt;
import com.fenvetro.dxmarket.library.R;

import io.reactivex.Observable;

public class CancelOrderConfirmationViewController extends DetailsViewController {

	private final TransportApi.AccountProcessor accountProcessor;
	private final Observable<OrdersResponse> ordersObservable;
	private final String orderId;
	private final String currency;
	/**
	 * Runs for every orders emission that no longer contains orderId, so it can run more than
	 * once.
	 */
	private final Runnable doOnOrderClosed;

	public CancelOrderConfirmationViewController(ControllerActivity context, String orderId, String currency,
			Runnable doOnOrderClosed, RxTransportApi rxTransportApi) {
		super(context);

		this.doOnOrderClosed = doOnOrderClosed;
		this.orderId = orderId;
		this.currency = currency;
		this.ordersObservable = rxTransportApi.getOrders();
		this.accountProcessor = rxTransportApi.getAccountProcessor();
	}

	@Override
	public int getLayoutId() {
		return R.layout.order_confirmation_dialog_cancel;
	}

	/**
	 * A single holder built without a description id, so it shows whatever description this
	 * controller hands on.
	 */
	@Override
	public GenericViewHolder[] newViewHolders(View view) {
		return new GenericViewHolder[] {
				new SingleOrderViewHolder(getContext(), view, this)
		};
	}

	/**
	 * Updates start only once the controller resumes, and each orders emission goes straight to
	 * setDataFromUpdate.
	 */
	@Override
	public void onResume() {
		super.onResume();

		addRxSubscription(ordersObservable, this::setDataFromUpdate);
	}

	@Override
	public void setDataFromUpdate(Object update) {
		// Any payload other than OrdersResponse throws ClassCastException here.
		OrdersResponse ordersPayload = (OrdersResponse) update;
		Order order = OrderUtilsKt.getOrderById(orderId, ordersPayload.getOrders());
		if (null != order) {
			// The order is converted to its transfer form first, and the description also takes
			// the currency this dialog was created with.
			super
					.setDataFromUpdate(
							OrderEntryConfirmationDescription.createFromOrderTO(
									MobtrExtKt.toOrderTO(order), currency, true
									)
					);
		} else {
			doOnOrderClosed.run();
		}
	}
}
