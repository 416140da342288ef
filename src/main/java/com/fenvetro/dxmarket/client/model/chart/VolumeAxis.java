/*
 * Stores the given bounds and their difference in the inherited fields.
 */
package com.fenvetro.dxmarket.client.model.chart;

public class VolumeAxis extends ValueAxis {

	public void setRange(double min_y, double max_y) {
		this.span = max_y - min_y;
		this.min_y = min_y;
		this.max_y = max_y;
	}
}
