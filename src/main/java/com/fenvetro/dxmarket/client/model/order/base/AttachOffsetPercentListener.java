/*
 * Forwards updates of an attached order's offset percentage to the editor listener, passing the
 * order rather than the new value. Error updates are ignored.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;

public class AttachOffsetPercentListener implements OrderEntryValueListener {

    private final AttachedOrder attachedOrder;

    public AttachOffsetPercentListener(AttachedOrder attachedOrder) {
        this.attachedOrder = attachedOrder;
    }

    @Override
    public void valueUpdated(long value) {
        attachedOrder.getModel().getOrderEditorListener().attachOffsetPercentChanged(attachedOrder);
    }

    @Override
    public void errorUpdated(String errorText) {

    }
}
