/*
 * Formats a LongDecimal price, showing zero at the given pips precision instead of NaN, infinite
 * or negative values.
 */
package com.fenvetro.dxmarket.client.model.util;

import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.mobtr.api.LongDecimal;

public class PriceFormatUtils {

    // Policy to not to show negative 0,0000 prices and so on.
    public static String guardPriceWithZero(long price, int pips, DecimalFormatter decimalFormatter) {
        if (LongDecimal.isNaN(price) || LongDecimal.isInfinite(price) || LongDecimal.sign(price) < 0) {
            // Zero is composed with pips for both precision arguments before formatting.
            return decimalFormatter.formatLongDecimal(LongDecimal.compose(0, pips, pips));
        }
        return decimalFormatter.formatLongDecimal(price);
    }

}
