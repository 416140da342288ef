/*
 * No-op AvaProtectListener: every callback ignores its argument, so it can fill any place that
 * needs a listener when nothing should react to price, error, expiry or duration changes.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect;

import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;

public class EmptyAvaProtectListener implements AvaProtectListener {
    @Override
    public void priceChanged(String formattedValue) {
        // do nothing
    }

    @Override
    public void priceErrorChanged(String error) {
        // do nothing
    }

    @Override
    public void predictedExpirationChanged(long expirationTimestamp) {
        // do nothing
    }

    @Override
    public void selectedTradingHoursChanged(AvaProtectDurationTO durationTO) {
        // do nothing
    }
}
