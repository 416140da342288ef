/*
 * Holds vertical and horizontal placement codes for a portfolio bubble; the drawer treats TO_RIGHT
 * as right and any other horizontal code as left.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

public class BubbleAlignment {

	/**
	 * With this value the bubble sits above the line and LINE_TO_MIDDLE centers it; with any other
	 * value its top is at the line.
	 */
	public static int LINE_TO_BOTTOM = 2;

	public static int LINE_TO_MIDDLE = 3;

	public static int LINE_TO_TOP = 1;
	
	public static int TO_LEFT = 4;
	
	public static int TO_RIGHT = 5;
	
	private final int verticalAlignment;
	
	private final int horizontalAlignment;

	/**
	 * with right horizontal alignment
	 * @param verticalAlignment
	 */
	public BubbleAlignment(int verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = TO_RIGHT;
	}
	
	public int getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public int getVerticalAlignment() {
		return verticalAlignment;
	}
	
	public BubbleAlignment(int verticalAlignment, int horizontalAlignment) {
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = horizontalAlignment;
	}
	
	
}
