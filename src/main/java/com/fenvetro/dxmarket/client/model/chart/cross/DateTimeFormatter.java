/*
 * Turns a candle timestamp into the text shown under the crosshair.
 */
package com.fenvetro.dxmarket.client.model.chart.cross;

public interface DateTimeFormatter {

	String dateTime(long time);
}
