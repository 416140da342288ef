package com.fenvetro.dxmarket.client.util;

import static org.junit.Assert.assertArrayEquals;

import com.fenvetro.mobtr.api.LongDecimal;

import org.junit.Test;

public class PriceUtilsTest {

    private static String[] split(String price, int pipCount) {
        return PriceUtils.split(LongDecimal.parse(price), pipCount);
    }

    @Test
    public void pipsAreTheTwoDigitsEndingAtThePipDecimal() {
        assertArrayEquals(new String[]{"1.23", "45", "6"}, split("1.23456", 4));
        assertArrayEquals(new String[]{"123.", "45", "6"}, split("123.456", 2));
    }

    @Test
    public void pipsSkipTheDecimalPointAndStopAtTheLastDigit() {
        // pip at the first decimal: the two pip digits stand on both sides of the point
        assertArrayEquals(new String[]{"12", "3.4", "5"}, split("123.45", 1));
        // fewer decimals than the pip position: the pips end at the last digit
        assertArrayEquals(new String[]{"1.", "25", ""}, split("1.25", 4));
        // no decimals at all
        assertArrayEquals(new String[]{"10", "25", ""}, split("1025", 2));
    }
}
