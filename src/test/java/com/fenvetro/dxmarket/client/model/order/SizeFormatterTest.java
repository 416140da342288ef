/*
 * Tests SizeFormatter. getShortedAmount prefixes a left-to-right mark, keeps amounts under a
 * thousand whole, and shortens thousands and millions to at most one decimal, with a hair space
 * before K or M. formatQuantity drops the sign and prints either lots times lot size or the
 * currency amount with its code.
 */
package com.fenvetro.dxmarket.client.model.order;

import static org.junit.Assert.assertEquals;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.mobtr.api.LongDecimal;

import org.junit.Test;

public class SizeFormatterTest {

    /**
     * Both marks are invisible, so they are named constants to show where they sit in the expected
     * strings.
     */
    private static final String LTRM = "\u200E", HAIR = "\u200A";

    @Test
    public void suggestedAmountsShortenToThousandsAndMillionsWithOneDecimal() {
        assertEquals(LTRM + "999", SizeFormatter.getShortedAmount(999));
        assertEquals(LTRM + "2.5" + HAIR + "K", SizeFormatter.getShortedAmount(2_500));
        assertEquals(LTRM + "3" + HAIR + "M", SizeFormatter.getShortedAmount(3_000_000));
        // 1,250,000 is 1.25 million and shows as 1.3, so a trailing half rounds up; 3,000,000
        // shows no ".0".
        assertEquals(LTRM + "1.3" + HAIR + "M", SizeFormatter.getShortedAmount(1_250_000));
    }

    @Test
    public void quantityIsUnsignedAmountInCurrencyOrLotsTimesLotSize() {
        InstrumentTO instrument = new InstrumentTO();
        instrument.setLotSize(LongDecimal.compose(100_000));
        // Without qtyInCurrency the amount counts lots: |-2| × 100,000 = 200000, printed with no
        // currency code.
        assertEquals("200000", SizeFormatter.formatQuantity(LongDecimal.compose(-2), "EUR", instrument));
        instrument.setQtyInCurrency(true);
        assertEquals("1500 EUR", SizeFormatter.formatQuantity(LongDecimal.compose(-1500), "EUR", instrument));
    }
}
