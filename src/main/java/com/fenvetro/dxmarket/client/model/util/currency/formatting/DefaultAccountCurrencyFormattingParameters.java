/*
 * Derives formatting precision and increment from a currency code: JPY gets 0 decimals with a step
 * of 1, and any other code gets 2 decimals with a step of 0.01.
 */
package com.fenvetro.dxmarket.client.model.util.currency.formatting;

public class DefaultAccountCurrencyFormattingParameters implements AccountCurrencyFormattingParameters {
    private final double increments;
    private final int precision;

    public DefaultAccountCurrencyFormattingParameters(String currencyCode) {
        // The comparison is case-sensitive, so "jpy" takes the two-decimal branch; a null code
        // throws NullPointerException.
        if (currencyCode.equals("JPY")) {
            precision = 0;
            increments = 1;
        } else {
            precision = 2;
            increments = 0.01;
        }
    }

    @Override
    public double getIncrements() {
        return increments;
    }

    @Override
    public int getPrecision() {
        return precision;
    }
}
