/*
 * Supplies the four row names and formats each price shown.
 */
package com.fenvetro.dxmarket.client.model.chart.cross.window;

public interface CandleWindowStringProvider {

	String formatPrice(double price);

	String open();

	String high();

	String low();

	String close();

}
