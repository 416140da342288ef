/*
 * Origin, colours, padding, name-to-value indent, corner rounding and text source for the candle
 * box.
 */
package com.fenvetro.dxmarket.client.model.chart.cross.window;

public interface CandleWindowParams {

	int fromX();

	int fromY();

	int fontColor();

	int backgroundColor();

	int gap();

	int minIndentBetweenNameAndValue();

	int round();

	CandleWindowStringProvider stringProvider();

}
