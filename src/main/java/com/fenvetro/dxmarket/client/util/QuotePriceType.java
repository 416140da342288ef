package com.fenvetro.dxmarket.client.util;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.alert.expression.MarketFieldEnum;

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

    /**
     * The label of this side: the ask is the price a buyer pays, the bid the price a seller gets.
     */
    public int stringRes() {
        return this == ASK ? R.string.buy_capital : R.string.sell_capital;
    }

    /**
     * The quote field an alert on this side's price watches.
     */
    public MarketFieldEnum marketFieldEnum() {
        return this == ASK ? MarketFieldEnum.QUOTE_ASK_PRICE : MarketFieldEnum.QUOTE_BID_PRICE;
    }
}
