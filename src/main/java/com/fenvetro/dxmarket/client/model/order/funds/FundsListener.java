/*
 * Callback fired when an order's funds shortfall changes, handing over the FundsData to read.
 */
package com.fenvetro.dxmarket.client.model.order.funds;

public interface FundsListener {
    void fundsErrorUpdated(FundsData orderFunds);
}
