/*
 * Holds only the id of the candle whose prices the box shows.
 */
package com.fenvetro.dxmarket.client.model.chart.cross.window;

public class CandleWindow {

	private int candleId;

	public CandleWindow(int candleId) {
		this.candleId = candleId;
	}

	public int getCandleId() {
		return candleId;
	}
}
