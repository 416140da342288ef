/*
 * Builds a Single that requests a sharing quote for one instrument and turns the first returned
 * quote's bid into a TradeShareDataModel. If the response has no quotes, the Single yields a model
 * whose price is NaN. The nested model fills a localized pattern with the symbol, price, app name
 * and link. It also supplies the symbol for the deep link that AbstractShareDataModel builds.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller.impl;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.session.api.mobtr.ResponseMappings;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.ui.sharing.AbstractShareDataModel;
import com.fenvetro.dxmarket.client.ui.sharing.ShareDataModel;
import com.fenvetro.dxmarket.client.ui.sharing.controller.ShareModel;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.Decimal;

import io.reactivex.Single;

import java.util.Collections;

public class TradeShareDataImpl implements ShareModel.Data {

    /**
     * Built in the constructor and returned as the same object by every getShareData call.
     */
    private final Single<ShareDataModel> shareDataModelObs;

    public TradeShareDataImpl(DXMarketApplication application, AppDataProvider app, Instrument instrument) {
        // For example, a response with two quotes keeps only the first; an empty list is dropped
        // by filter, so first falls back to the model with a NaN price.
        shareDataModelObs = ResponseMappings.map(ResponseMappings.QUOTES_OF_RESPONSE,
                app.getRxApi().getTradingSharingQuotes(Collections.singletonList(instrument)))
                .filter(quotes -> quotes.size() > 0)
                .map(quotes -> quotes.get(0))
                .cast(QuoteTO.class)
                .<ShareDataModel>map(quote -> new TradeShareDataModel(application, instrument.getSymbol(), Decimal.toDouble(quote.getBid())))
                // take first only, falling back to a model without a price
                .first(new TradeShareDataModel(application, instrument.getSymbol(), Double.NaN));
    }

    @Override
    public Single<ShareDataModel> getShareData() {
        return shareDataModelObs;
    }

    public static class TradeShareDataModel extends AbstractShareDataModel {

        private final String symbol;
        private final String messagePattern;
        private final double price;

        public TradeShareDataModel(DXMarketApplication application, String symbol, double price){
            super(application);
            this.symbol = symbol;
            messagePattern = application.getString(R.string.trading_share_string_pattern);
            this.price = price;
        }

        public String createMessage(String appName, String link){
            // Arguments are positional (symbol, price as a double, app name, link), so the
            // pattern's specifiers must match that order and those types.
            return String.format(messagePattern, symbol, price, appName, link);
        }

        public String getInstrumentSymbol(){
            return symbol;
        }
    }
}
