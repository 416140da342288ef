/*
 * Pairs an item with its y pixel for the grid height, before the grid's top offset is added.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

public class PreparedPortfolioItem {

	private final PortfolioItem value;
	private final int origY;
	
	public PreparedPortfolioItem(PortfolioItem value, int y) {
		this.value = value;
		this.origY = y;
	}

	public PortfolioItem getValue() {
		return value;
	}

	public int getY() {
		return origY;
	}
	
	@Override
	public String toString() {
		return getValue() + " @ (" + origY + ")";
	}

}
