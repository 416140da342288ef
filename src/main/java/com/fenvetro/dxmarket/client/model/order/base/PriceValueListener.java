/*
 * Reacts to changes on the price entry. A new value refreshes the order's indirect dependencies
 * before reporting priceChanged, and an error change reports priceErrorChanged.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;

class PriceValueListener implements OrderEntryValueListener {

	private PriceOrder priceOrder;

	public PriceValueListener(PriceOrder priceOrder) {
		this.priceOrder = priceOrder;
	}

	@Override
	public void errorUpdated(String error) {
		priceOrder.getModel().getOrderEditorListener().priceErrorChanged(priceOrder);
	}

	@Override
	public void valueUpdated(long newValue) {
		priceOrder.refreshIndirectDependencies();
		priceOrder.getModel().getOrderEditorListener().priceChanged(priceOrder);
	}
}
