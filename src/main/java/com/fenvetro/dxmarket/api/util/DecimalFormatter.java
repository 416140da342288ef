/*
 * Declares conversion between long-held decimal values and their text form.
 */
package com.fenvetro.dxmarket.api.util;

public interface DecimalFormatter {
	public String formatLongDecimal(long value);

	public long parseLongDecimal(String s, int precision);

	String getPointDelimiter();
}
