/*
 * Read-only view of the current validation errors, as returned by selectSide.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

public interface TwoClickOrderValidationError {
    boolean hasError();

    String getErrorString();

    boolean isAmountFine();
}
