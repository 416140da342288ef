/*
 * Applies one fixed price step everywhere; the reported step size ignores price and direction.
 */
package com.fenvetro.dxmarket.client.model.price;

import com.fenvetro.dxmarket.client.model.order.validation.MathUtils;

public class SimpleIncrements implements Increments {
	private final double increment;

	public SimpleIncrements(double increment) {
		this.increment = increment;
	}

	@Override
	public double getIncrementValue(double price, int direction) {
		return increment;
	}

	@Override
	public double performIncrement(double price, int direction) {
		// A zero direction steps up, and the sum is then rounded with MathUtils to the step: down
		// when moving up, up otherwise.
		double incremented = (direction < 0) ? price - increment : price + increment;
		return (direction > 0) ?
				MathUtils.roundDown(incremented, increment) :
				MathUtils.roundUp(incremented, increment);
	}
}
