package com.fenvetro.dxmarket.client.model.price;

/**
 * The instance of this interface provides single increment operation.
 */
interface Increment {

	/**
	 * Increments given price to the specified direction.
	 *
	 * @param direction The direction of increment. Always non-zero. (&gt;0 means up, &lt;0 means down)
	 *
	 * @return The incremented value of price.
	 */
	double doIncrement(double price, int direction);

	/** Return the size of increment. If increments are not constant (e.g. %) then returned value should be used as approximation */
	double value();
}
