/*
 * Forwards trail value and trail error changes of a StopOrder to the model's editor listener,
 * passing the order itself rather than the new value.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;

class TrailValueListener implements OrderEntryValueListener {

    private StopOrder stopOrder;

    public TrailValueListener(StopOrder stopOrder) {
        this.stopOrder = stopOrder;
    }

    @Override
    public void errorUpdated(String error) {
        stopOrder.getModel().getOrderEditorListener().trailValueErrorChanged(stopOrder);
    }

    @Override
    public void valueUpdated(long value) {
        stopOrder.getModel().getOrderEditorListener().trailValueChanged(stopOrder);
    }
}
