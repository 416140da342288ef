package com.fenvetro.dxmarket.client.util;

import com.fenvetro.dxmarket.api.QuoteTO;

/**
 * Which side of a quote a price is taken from.
 */
public enum QuotePriceType {
    ASK {
        @Override
        public int value(QuoteTO quote) {
            return quote.getAsk();
        }
    },
    BID {
        @Override
        public int value(QuoteTO quote) {
            return quote.getBid();
        }
    };

    /**
     * The price of this side in the quote.
     */
    public abstract int value(QuoteTO quote);
}
