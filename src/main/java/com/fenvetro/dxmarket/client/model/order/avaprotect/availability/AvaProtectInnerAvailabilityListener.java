/*
 * Callback contract that reports a single boolean availability flag whenever it changes.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect.availability;

public interface AvaProtectInnerAvailabilityListener {

    void onAvailabilityChanged(boolean value);
}
