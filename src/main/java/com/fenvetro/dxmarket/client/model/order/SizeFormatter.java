/*
 * Formats order sizes and quantities as text and abbreviates large amounts. Instruments with
 * quantity in currency show the absolute size followed by the first currency. Others show the
 * absolute quantity multiplied by the lot size.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimal;

public class SizeFormatter {

    /**
     * Unicode left-to-right mark, placed before numbers so they keep their direction in
     * right-to-left text.
     */
    private static final String LTRM = "\u200E";

    /**
     * A whole multiple prints as an integer, e.g. 2000000 over 1000000 gives "2"; otherwise the
     * remainder is added back as a fraction, e.g. 1500000 gives 1 + 0.5 = 1.5, which Decimal then
     * formats.
     */
    private static String formatFractionalPart(int value, int postfix) {
        int result = value % postfix;
        if (result == 0) {
            return LTRM + String.valueOf(value / postfix);
        }

        return LTRM + Decimal.toString(Decimal.compose(value / postfix + (double) result / postfix, 1, 1));
    }

    public static String formatQuantity(long quantity, String firstCurrency, InstrumentTO instrumentTO) {
        return instrumentTO.isQtyInCurrency() ?
                formatSize(quantity, firstCurrency, instrumentTO)
                : LongDecimal.toString(getValue(quantity, LongDecimal.toDouble(instrumentTO.getLotSize())));
    }

    public static String formatSize(long size, String firstCurrency, InstrumentTO instrumentTO) {
        // The sign is dropped; a size of -5 in a currency quantity is shown with the currency as a
        // positive 5.
        return LongDecimal.toString(LongDecimal.abs(size)) + (instrumentTO.isQtyInCurrency() ? " " + firstCurrency : "");
    }

    public static String getShortedAmount(int value) {
        StringBuilder builder = new StringBuilder();
        // Thresholds are checked largest first, so 1000000 becomes "1 M" and 999 stays plain; a
        // hair space separates the number from the K or M suffix.
        if (value >= 1000000) {
            return builder.append(formatFractionalPart(value, 1000000)).append("\u200AM").toString();
        }
        if (value >= 1000) {
            return builder.append(formatFractionalPart(value, 1000)).append("\u200AK").toString();
        }
        return builder.append(LTRM).append(value).toString();
    }

    /**
     * The absolute value is converted to double, multiplied by the lot size and composed back into
     * a LongDecimal, so the sign is lost.
     */
    private static long getValue(long value, double lotSize) {
        return LongDecimal.compose(LongDecimal.toDouble(LongDecimal.abs(value)) * lotSize);
    }
}
