/*
 * Exposes the required-funds error text that a funds listener reads after being told of a change.
 */
package com.fenvetro.dxmarket.client.model.order.funds;

public interface FundsData {
    String getRequiredFundsError();
}
