/*
 * No-op implementation of the availability callback, for places where no reaction is needed.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect.availability;

public class EmptyInnerAvailabilityListener implements AvaProtectInnerAvailabilityListener {
    @Override
    public void onAvailabilityChanged(boolean value) {
        //do nothing
    }
}
