/*
 * Forwards each new bound profit-or-loss value of an attached order to the editor listener as a
 * boundPlChanged event; errors are ignored.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;

public class BoundPlEntryValueListener implements OrderEntryValueListener {
    private final AttachedOrder attachedOrder;

    public BoundPlEntryValueListener(AttachedOrder attachedOrder) {
        this.attachedOrder = attachedOrder;
    }

    @Override
    public void errorUpdated(String error) {
        // No op
    }

    @Override
    public void valueUpdated(long value) {
        // The value argument is not forwarded; only the order reaches the listener.
        attachedOrder.getModel().getOrderEditorListener().boundPlChanged(attachedOrder);
    }
}
