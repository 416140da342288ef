package com.fenvetro.dxmarket.client.model.price;

import com.fenvetro.dxmarket.api.LongListTO;
import com.fenvetro.mobtr.api.LongDecimal;

/**
 * Provides useful operations with price increments.
 */
public final class PriceIncrements implements Increments {
	/**
	 * Scaled by the smaller neighbouring increment when comparing a price to a separator, so
	 * double rounding does not move a price across a boundary.
	 */
	private static final double RELATIVE_EPS = 1e-6;

	/**
	 * Increments sit at even indices and range separators at odd ones: [0.01, 10, 0.05] means a
	 * step of 0.01 below 10 and 0.05 above it.
	 */
	private final LongListTO incrementsArray;

	/** Set to true if any check point should be aware and comply with non-constant price increments */
	private final boolean checkPointAware;

	public PriceIncrements(LongListTO incrementsArray) {
		this(incrementsArray, false);
	}

	public PriceIncrements(LongListTO incrementsArray, boolean checkPointAware) {
		// An empty table becomes a single zero increment, so index - 1 lookups always find an
		// entry and every price gets a zero step.
		if (incrementsArray.size() == 0) {
			incrementsArray = new LongListTO();
			incrementsArray.addDouble(0.0);
		}

		this.incrementsArray = incrementsArray;
		this.checkPointAware = checkPointAware;
	}

	/**
	 * @return The exact value of increment (in long) for one of the increments defined in table.
	 */
	private long incrementByIndex(double price, int direction, int index) {
		// Down moves and prices past the last separator use the increment on the left of the
		// index.
		if (direction < 0 || index >= incrementsArray.size())
			return incrementsArray.getLong(index - 1);

		double rangeSeparator = incrementsArray.getDouble(index);
		double eps = incrementsArray.getDouble(index - 1);
		double nextEps = incrementsArray.getDouble(index + 1);
		double minValue = Math.min(eps, nextEps);

		// Strictly below the separator beyond tolerance, so the left increment applies whatever
		// the direction.
		boolean atLeft = price < rangeSeparator - minValue * RELATIVE_EPS;
		if (atLeft)
			return incrementsArray.getLong(index - 1);

		if (direction > 0)
			return incrementsArray.getLong(index + 1);

		// Direction zero exactly at a separator takes the smaller neighbour so one step fits both
		// sides: at 10 in [0.01, 10, 0.05], up gives 0.05, down and zero give 0.01.
		long dist1 = incrementsArray.getLong(index - 1);
		long dist2 = incrementsArray.getLong(index + 1);
		if (LongDecimal.compare(dist1, dist2) > 0)
			return dist2;
		return dist1;
	}

	/**
	 * Returns an instance of {@link Increment} responsible for providing increment value and operation for the given point and direction.
	 *
	 * If the price is pointed exactly at the actual price increment wall (most left or most right)
	 * according to direction, then next price increment wall will be used as actual one.
	 *
	 * @param direction The direction of increment. &gt;0 means up, &lt;0 means down) Equals to zero means increment with both directions.
	 */
	private Increment resolveIncrement(double price, int direction) {
		int index = 1;  // skip irrelevant 0 at index 0
		// Stops at the first separator at or above the price, so a price on a separator keeps that
		// index; past every separator it ends at size().
		while (index < incrementsArray.size()) {
			double rangeSeparator = incrementsArray.getDouble(index);
			double eps = incrementsArray.getDouble(index - 1);
			double nextEps = incrementsArray.getDouble(index + 1);
			double minValue = Math.min(eps, nextEps);

			boolean atRight = price > rangeSeparator + minValue * RELATIVE_EPS;
			if (!atRight)
				break;
			index += 2;
		}
		long incrementLong = incrementByIndex(price, direction, index);
		// Up from exactly on a separator targets the next separator as check point; down targets
		// the previous one, and a negative index means none.
		if (direction > 0) {
			boolean atOuterLeft = index < incrementsArray.size() &&
				Math.abs(incrementsArray.getDouble(index) - price) > RELATIVE_EPS;
			if (!atOuterLeft)
				index += 2;
		} else {
			index -= 2;
		}

		// A step that would cross the check point is shortened to end on it.
		if (checkPointAware && index >= 0 && index < incrementsArray.size()) {
			double checkPoint = incrementsArray.getDouble(index);
			if (direction > 0) {
				if (price + LongDecimal.toDouble(incrementLong) > checkPoint - RELATIVE_EPS) {
					// the step would pass the check point, so stop exactly at it
					return new ConstantIncrement(checkPoint - price, checkPoint);
				}
			} else {
				// Example: price 10.03 moving down by 0.05 with check point 10 gives a step of
				// 0.03 landing on 10.
				if (price - LongDecimal.toDouble(incrementLong) < checkPoint + RELATIVE_EPS) {
					return new ConstantIncrement(price - checkPoint, checkPoint);
				}
			}
		}

		return new RoundingIncrement(LongDecimal.toDouble(incrementLong));
	}

	/**
	 * Return value of price increment to the desired direction.
	 */
	@Override
	public double getIncrementValue(double price, int direction) {
		return resolveIncrement(price, direction).value();
	}

	/**
	 * Increments price to the specified direction.
	 *
	 * @param direction The direction of increment. Always non-zero. (&gt;0 means up, &lt;0 means down)
	 * @return The incremented value of price.
	 */
	@Override
	public double performIncrement(double price, int direction) {
		Increment increment = resolveIncrement(price, direction);
		return increment.doIncrement(price, direction);
	}
}
