package com.fenvetro.dxmarket.client.model.util.currency.formatting;

/**
 * Encapsulates some dependencies of a currency of {@link com.fenvetro.dxmarket.api.account.AccountTO}
 * that are used during formatting of a value in this kind of currency.
 */
public interface AccountCurrencyFormattingParameters {
    /**
     * Smallest value step, e.g. 0.01 when precision is 2.
     */
    double getIncrements();
    int getPrecision();
}
