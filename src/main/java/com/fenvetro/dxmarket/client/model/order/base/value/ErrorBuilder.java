/*
 * Builds the error text for an OrderEntryValue that is out of bounds or not on its increment.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

public interface ErrorBuilder {
    String buildErrorWithBounds(OrderEntryValue value, String firstBound, String secondBound);
    String buildErrorWithMinIncrement(OrderEntryValue value, String minIncrement);
}
