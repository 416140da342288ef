/*
 * Shared state for the order editor screens. It holds the operation in progress, the current model
 * wrapper, an order factory made once from the application's vendor factory, and a waiting flag.
 * Actions fill it in before opening the editor, and view holders read the model back from it.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.ActionDataHolder;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.OrderDataFactory;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.session.api.rxapi.RxActions;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;

import java.util.Objects;

@Deprecated
public class OrderEditorDataHolder extends ActionDataHolder {
	/**
	 * Stays CREATE until an action sets another value; it is not reset when a new model is
	 * installed.
	 */
	private OrderEditorActionEnum action = OrderEditorActionEnum.CREATE;
	private OrderEditorModelWrapper orderEditorModelWrapper;
	private final OrderDataFactory orderFactory;
	/**
	 * True while an issue request is in flight; set and cleared by the editor screens.
	 */
	private boolean waiting;

	public OrderEditorDataHolder(DXMarketApplication app) {
		super(app);
		orderFactory = app.getVendorFactory().newOrderFactory();
	}

	public OrderEditorActionEnum getAction() {
		return action;
	}

	public OrderEditorModelWrapper getOrderEditorModelWrapper() {
		return orderEditorModelWrapper;
	}

	public OrderDataFactory getOrderFactory() {
		return orderFactory;
	}

	/**
	 * Replaces any previous wrapper. A null model or editor object throws NullPointerException
	 * before anything changes.
	 */
	public void initModel(@NonNull OrderEditorModel model, OrderEditorLO orderEditorLO, String symbol, OrderTO order, RxActions actions) {
		orderEditorModelWrapper = new OrderEditorModelWrapper(Objects.requireNonNull(model), symbol, order, Objects.requireNonNull(orderEditorLO), actions);
	}

	public void setAction(OrderEditorActionEnum action) {
		this.action = action;
	}

	public boolean isWaiting() {
		return waiting;
	}

	public void setWaiting(boolean waiting) {
		this.waiting = waiting;
	}
}
