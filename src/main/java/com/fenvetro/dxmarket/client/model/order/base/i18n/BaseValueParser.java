/*
 * Turns a bound string of the form "<sign> <number>" into display text by swapping the sign token
 * for the matching word from OrderErrorStringProvider. Each of the four ValueParser methods passes
 * its string to the same private parse.
 */
package com.fenvetro.dxmarket.client.model.order.base.i18n;

public class BaseValueParser implements ValueParser {

    /**
     * Only exact matches of >, <, >= and <= get their own word; any other token falls back to
     * atLeast().
     */
    private String getSign(OrderErrorStringProvider stringProvider, String sign) {
        if (">".equals(sign)) {
            return stringProvider.moreThan();
        }
        if ("<".equals(sign)) {
            return stringProvider.lessThan();
        }
        if (">=".equals(sign)) {
            return stringProvider.moreOrEqualThan();
        }
        if ("<=".equals(sign)) {
            return stringProvider.lessOrEqualThan();
        }

        return stringProvider.atLeast();
    }

    /**
     * Splits on single spaces and keeps only the first two pieces, so "> 5" becomes moreThan() + "
     * 5" and "> 5 lots" loses "lots". A string with no space has no parts[1] and throws
     * ArrayIndexOutOfBoundsException.
     */
    private String parse(String boundString, OrderErrorStringProvider stringProvider) {
        String[] parts = boundString.split(" ");
        return getSign(stringProvider, parts[0]) + " " + parts[1];
    }

    @Override
    public String parseMarginBound(String s, OrderErrorStringProvider stringProvider) {
        return parse(s, stringProvider);
    }

    @Override
    public String parseOffsetBound(String s, OrderErrorStringProvider stringProvider, int signDigits,
                                   int visibleDigits) {
        return parse(s, stringProvider);
    }

    @Override
    public String parsePriceBound(String s, OrderErrorStringProvider stringProvider, int signDigits,
                                  int visibleDigits) {
        return parse(s, stringProvider);
    }

    @Override
    public String parseQuantityBound(String s, OrderErrorStringProvider stringProvider) {
        return parse(s, stringProvider);
    }
}
