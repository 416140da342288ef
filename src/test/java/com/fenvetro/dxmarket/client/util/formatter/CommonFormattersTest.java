/*
 * Pins the output of the shared number formatters and the period formatter under the US locale.
 * The price formatter shows exactly the asked decimals with no grouping, and at zero decimals
 * 12345.5 rounds up to 12346. The decimal formatter groups thousands and drops trailing zeros. The
 * signed formatter writes zero as +0.00 and negatives with the minus sign U+2212 rather than a
 * hyphen.
 */
package com.fenvetro.dxmarket.client.util.formatter;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class CommonFormattersTest {

    @BeforeClass
    public static void englishDigits() {
        // the formatters take the default locale once, when their class loads
        Locale.setDefault(Locale.US);
    }

    @Test
    public void priceFormatterShowsEveryDigitOfThePrecisionWithoutGrouping() {
        assertEquals("12345.600", CommonFormatters.getGeneralPriceFormatter(3).format(12345.6));
        assertEquals("12346", CommonFormatters.getGeneralPriceFormatter(0).format(12345.5));
    }

    @Test
    public void decimalFormatterGroupsThousandsAndDropsTrailingZeros() {
        assertEquals("1,234.57", CommonFormatters.getGeneralDecimalFormatter(2).format(1234.567));
        assertEquals("1,234.5", CommonFormatters.getGeneralDecimalFormatter(2).format(1234.5));
    }

    @Test
    public void signedFormatterMarksZeroWithPlusAndNegativesWithTheMinusSign() {
        assertEquals("+0.00", CommonFormatters.getNumberFormatterWithSign().format(0.0));
        assertEquals("\u22121,234.50", CommonFormatters.getNumberFormatterWithoutSign().format(-1234.5));
    }

    @Test
    public void remainingTimeIsWholeSecondsWithUnwrappedHours() {
        // 3,723,999 ms is 1 h 2 min 3.999 s and prints 1:02:03, so spare milliseconds are cut, not
        // rounded. 90,061,000 ms is 25 h 1 min 1 s, and the hours are not wrapped at 24. A
        // negative time gives an empty string.
        assertEquals("1:02:03", PeriodFormatter.format(3_723_999L));
        assertEquals("25:01:01", PeriodFormatter.format(90_061_000L));
        assertEquals("", PeriodFormatter.formatPositive(-1L));
    }
}
