/*
 * Forwards quantity value events of an order to the editor listener, refreshing the order's
 * indirect dependencies before announcing a new value.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;

class QuantityValueListener implements OrderEntryValueListener {

    private final AbstractOrder abstractOrder;

    public QuantityValueListener(AbstractOrder abstractOrder) {
        this.abstractOrder = abstractOrder;
    }

    @Override
    public void errorUpdated(String error) {
        abstractOrder.getModel().getOrderEditorListener().quantityErrorChanged(abstractOrder);
    }

    @Override
    public void valueUpdated(long value) {
        // Runs before the notification, so listeners see dependents already refreshed from the new
        // quantity.
        abstractOrder.refreshIndirectDependencies();
        abstractOrder.getModel().getOrderEditorListener().quantityChanged(abstractOrder);
    }
}
