/*
 * Callbacks for the protection's formatted price, its error text, the predicted expiry timestamp
 * and the selected duration.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect;

import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;

public interface AvaProtectListener {

    void priceChanged(String formattedValue);

    void priceErrorChanged(String error);

    void predictedExpirationChanged(long expirationTimestamp);

    void selectedTradingHoursChanged(AvaProtectDurationTO durationTO);

}
