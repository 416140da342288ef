/*
 * Relays profit/loss value and error changes of an attached order to the editor listener. It
 * passes the order itself, not the new value or the error text.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;

class AttachPlValueListener implements OrderEntryValueListener {

    private AttachedOrder attachedOrder;

    public AttachPlValueListener(AttachedOrder attachedOrder) {
        this.attachedOrder = attachedOrder;
    }

    @Override
    public void valueUpdated(long value) {
       attachedOrder.getModel().getOrderEditorListener().plChanged(attachedOrder);
    }

    @Override
    public void errorUpdated(String errorText) {
        attachedOrder.getModel().getOrderEditorListener().plErrorChanged(attachedOrder);
    }
}
