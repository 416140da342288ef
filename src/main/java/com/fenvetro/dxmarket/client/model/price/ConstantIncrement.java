package com.fenvetro.dxmarket.client.model.price;

/**
 * The implementation if increment at the check point.
 * It always return value specified for a check point regardless of the specified price and direction.
 */
class ConstantIncrement implements Increment {

	private final double incrementValue;

	/** A value where price should be incremented */
	private final double incrementedValue;

	public ConstantIncrement(double incrementValue, double incrementedValue) {
		this.incrementValue = incrementValue;
		this.incrementedValue = incrementedValue;
	}

	/**
	 * Both values are fixed at construction, so the step always lands on the check point and
	 * ignores price and direction.
	 */
	@Override
	public double doIncrement(double price, int direction) {
		return incrementedValue;
	}

	@Override
	public double value() {
		return incrementValue;
	}
}
