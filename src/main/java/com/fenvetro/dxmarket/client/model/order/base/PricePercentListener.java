/*
 * Forwards value changes of the price-percent entry to the model's editor listener as
 * pricePercentChanged; error updates are ignored.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;

class PricePercentListener implements OrderEntryValueListener {

	private final PriceOrder priceOrder;

	public PricePercentListener(PriceOrder order) {
		this.priceOrder = order;
	}

	@Override
	public void errorUpdated(String error) {
	}

	@Override
	public void valueUpdated(long newValue) {
		priceOrder.getModel().getOrderEditorListener().pricePercentChanged(priceOrder);
	}
}
