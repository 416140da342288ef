package com.fenvetro.dxmarket.client.ui.quote;

/**
 * Names the side of a quote a price is read from.
 */
public final class PriceTextHelper {

    public enum QuoteValue {
        ASK,
        BID
    }

    private PriceTextHelper() {
    }
}
