/*
 * Colours, marker radius and date formatter used to draw the crosshair.
 */
package com.fenvetro.dxmarket.client.model.chart.cross;

public interface CrossParams {

	int getLineColor();

	int getCircleColor();

	int getFontColor();

	DateTimeFormatter dateTimeFormatter();

	int getCircleRadius();
}
