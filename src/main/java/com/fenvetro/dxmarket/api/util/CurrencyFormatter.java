/*
 * Builds display strings for prices by putting a value into the %priceValue% placeholder of a
 * currency pattern, taking the pattern from an account when one is given.
 */
package com.fenvetro.dxmarket.api.util;

import com.fenvetro.dxmarket.api.account.AccountTO;

public class CurrencyFormatter {

	private static final String PRICE_VALUE_PROPERTY = "%priceValue%";

	public static String format(AccountTO account, String value) {
		if (null != account) {
			return format(account.getCurrencyFormatPattern(), value);
		} else {
			return value;
		}
	}

	public static String format(String pattern, String value) {
		return format(pattern, false, value);
	}

	/**
	 * Only the first placeholder is replaced, and the minus sign goes before the whole pattern;
	 * e.g. pattern "$%priceValue% USD", value "12.50", negative gives "-$12.50 USD". A null
	 * pattern throws NullPointerException.
	 */
	public static String format(String pattern, boolean isNegativeValue, String value) {
		int pos = pattern.indexOf(PRICE_VALUE_PROPERTY);
		if (pos < 0) {
			return value;
		}
		StringBuffer result = new StringBuffer();
		String prefix = isNegativeValue ? "-" : "";
		result.append(prefix)
				.append(pattern.substring(0, pos))
				.append(value)
				.append(pattern.substring(pos + PRICE_VALUE_PROPERTY.length()));

		return result.toString();
	}
}
