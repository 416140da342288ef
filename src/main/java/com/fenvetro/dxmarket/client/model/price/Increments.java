package com.fenvetro.dxmarket.client.model.price;

/**
 * Provides useful operations with price increments.
 *
 */
public interface Increments {
	/**
	 * Return value of increment at specified price.
	 *
	 * It always will give the same value of increment for the given price and direction.
	 * <p> If the price is pointed exactly at the actual price increment wall (most left or most right)
	 * according to direction, then next price increment wall will be used to calculate value of increment.
	 *
	 * @param direction The direction for which increment value will be queried.
	 *                  <p> &gt;0 means up, &lt;0 means down
	 * @return The effective value of increment of price in ticks precision.
	 */
	public double getIncrementValue(double price, int direction);

	/**
	 * Increments price to the specified direction.
	 *
	 * @param direction The direction of increment. Always non-zero. (&gt;0 means up, &lt;0 means down)
	 *
	 * @return The incremented value of price.
	 */
	public double performIncrement(double price, int direction);
}
