/*
 * Implements FundsListener with an empty body, so every funds error update it receives is ignored.
 */
package com.fenvetro.dxmarket.client.model.order.funds;

public class EmptyFundsListener implements FundsListener {
    @Override
    public void fundsErrorUpdated(FundsData orderFunds) {
    }
}
