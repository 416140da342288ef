/*
 * Contract for choosing one of several protection durations by stepping up or down, and for
 * reading its formatted cost, raw price, price error and predicted expiry, and validating the
 * price.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect;

import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;

public interface AvaProtect {

    void incrementTradingHours();
    void decrementTradingHours();

    void setListener(AvaProtectListener listener);

    void setAvaProtectDuration(AvaProtectDurationTO duration);

    String getCost();

    long getPrice();

    String getPriceError();

    AvaProtectDurationTO getDuration();

    long getPredictedExpirationTimestamp();

    boolean validate();
}
