/*
 * An order view holder with no fields of its own. It reports no error to focus and keeps the base
 * class's empty handling of price changes, so the model's events reach it and change nothing.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.view.View;

import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;

public class EmptyOrderViewHolder extends GenericOrderViewHolder<AbstractOrder> {

	public EmptyOrderViewHolder(ControllerActivity<?> activity, View root, UIEventListener viewController) {
		super(activity, root, viewController);
	}

	@Override
	public boolean focusFirstError() {
		return false;
	}

	@Override
	public void priceChanged(PriceOrder order) {
		super.priceChanged(order);
	}
}
