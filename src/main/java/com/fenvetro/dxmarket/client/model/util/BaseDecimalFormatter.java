/*
 * Decimal formatter with a fixed "." point and "," group delimiter that formats and composes
 * values through LongDecimal.
 */
package com.fenvetro.dxmarket.client.model.util;

import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.mobtr.api.LongDecimal;

public class BaseDecimalFormatter implements DecimalFormatter{
    private static final String DEFAULT_POINT_DELIMITER = ".";
    private static final String DEFAULT_GROUP_DELIMITER = ",";

    @Override
    public String formatLongDecimal(long value) {
        return LongDecimal.toString(value);
    }

    @Override
    public String getPointDelimiter() {
        return DEFAULT_POINT_DELIMITER;
    }

    public String getGroupDelimiter() {
        return DEFAULT_GROUP_DELIMITER;
    }

    @Override
    public long parseLongDecimal(String value, int maxPrecision) {
        try {
            double doubleValue = Double.parseDouble(value);
            // The parsed double is composed with maxPrecision passed as both precision arguments.
            return LongDecimal.compose(doubleValue, maxPrecision, maxPrecision);
        } catch (NumberFormatException e) {
            // Unparseable text yields 1L rather than an exception.
            return 1L;
        }
    }
}
