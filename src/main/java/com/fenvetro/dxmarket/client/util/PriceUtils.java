package com.fenvetro.dxmarket.client.util;

import com.fenvetro.mobtr.api.LongDecimal;

/**
 * Splits a price as LongDecimal prints it into the part before the pips, the two pip digits and
 * the rest, so the pips can be styled apart (see PipsPrinter).
 */
public final class PriceUtils {

    private PriceUtils() {
    }

    /**
     * The pips end at decimal number pipCount; for example 1.23456 with 4 gives "1.23", "45", "6".
     * A price printed with fewer decimals ends its pips at its last digit.
     */
    public static String[] split(long price, int pipCount) {
        String text = LongDecimal.toString(price);
        int dot = text.indexOf('.');
        int end = Math.min(text.length(), dot < 0 ? text.length() : dot + pipCount + 1);
        int start = Math.max(0, end - 2);
        if (dot >= start && dot < end) {
            start = Math.max(0, start - 1);
        }
        return new String[]{text.substring(0, start), text.substring(start, end), text.substring(end)};
    }
}
