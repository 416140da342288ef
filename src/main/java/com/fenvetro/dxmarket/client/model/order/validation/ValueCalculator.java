/*
 * Produces a single long value on demand.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

public interface ValueCalculator {

	public long calculate();
}
