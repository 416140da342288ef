/*
 * Holds a crosshair point: its candle id, its price and its pixel position, which the cross drawer
 * reads for the lines, the labels and the date.
 */
package com.fenvetro.dxmarket.client.model.chart.cross;

public class Cross {
	private int candleId;
	private double price;
	private int x;
	private int y;

	public Cross(int candleId, double price, int x, int y) {
		this.candleId = candleId;
		this.price = price;
		this.x = x;
		this.y = y;
	}

	public int getCandleId() {
		return candleId;
	}

	public double getPrice() {
		return price;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
