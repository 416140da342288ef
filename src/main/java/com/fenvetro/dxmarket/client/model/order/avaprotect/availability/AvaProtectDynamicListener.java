/*
 * Relays availability changes to a dynamic order. When protection becomes available, it refreshes
 * the order's protection parameters first. In both cases it then recomputes the order's statuses.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect.availability;

import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder;

public class AvaProtectDynamicListener implements AvaProtectInnerAvailabilityListener {

    private final DynamicOrder dynamicOrder;

    public AvaProtectDynamicListener(DynamicOrder dynamicOrder) {
        this.dynamicOrder = dynamicOrder;
    }

    @Override
    public void onAvailabilityChanged(boolean value) {
        if (value) {
            dynamicOrder.updateAvaProtectParams();
        }
        dynamicOrder.updateStatuses();
    }
}
