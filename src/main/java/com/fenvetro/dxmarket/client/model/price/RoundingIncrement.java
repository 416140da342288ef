package com.fenvetro.dxmarket.client.model.price;

import com.fenvetro.dxmarket.client.model.order.validation.MathUtils;

/**
 * Increment that moves the price by a fixed step and rounds the result to that step.
 */
class RoundingIncrement implements Increment {

	private final double incrementValue;

	public RoundingIncrement(double incrementValue) {
		this.incrementValue = incrementValue;
	}

	@Override
	public double doIncrement(double price, int direction) {
		double sign = direction < 0 ? -1 : 1;
		double incrementedPrice = price + sign * incrementValue;
		// Up rounds down and down rounds up, so an off-grid price snaps to the grid instead of
		// overshooting a full step.
		return direction > 0 ?
			MathUtils.roundDown(incrementedPrice, incrementValue) :
			MathUtils.roundUp(incrementedPrice, incrementValue);
	}

	@Override
	public double value() {
		return incrementValue;
	}
}
