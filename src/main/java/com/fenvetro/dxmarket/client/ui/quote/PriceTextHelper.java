package com.fenvetro.dxmarket.client.ui.quote;

import com.fenvetro.dxmarket.api.QuoteTO;

/**
 * Names the side of a quote a price is read from.
 */
public final class PriceTextHelper {

    public enum QuoteValue {
        ASK {
            @Override
            public int direction(QuoteTO quote) {
                return quote.getAskDirection();
            }
        },
        BID {
            @Override
            public int direction(QuoteTO quote) {
                return quote.getBidDirection();
            }
        };

        /** The direction of the last change of this side's price (2 = down). */
        public abstract int direction(QuoteTO quote);
    }

    private PriceTextHelper() {
    }
}
