/*
 * Wraps another PortfolioModel and adds one item built from the quote for the configured symbol,
 * taken from a stream of quote lists. The base model's portfolio is the first side of a
 * CombinedPortfolio and the quote item is the second, so that item always sits at the last index.
 * A quote list with no match emits nothing, so the previous quote item stays in place. Customizers
 * come straight from the base model.
 */
package com.fenvetro.dxmarket.client.ui.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer;
import com.fenvetro.dxmarket.client.session.objects.Quote;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class PortfolioWithCachedQuotesPrice implements PortfolioModel {

    private final PortfolioModel basePortfolioModel;
    private final Observable<List<Quote>> quotesCaches;
    private final String symbol;
    private final Function<Quote, PortfolioItem> getPortfolioItem;

    public PortfolioWithCachedQuotesPrice(
            PortfolioModel basePortfolioModel,
            Observable<List<Quote>> quotesCaches, String symbol,
            Function<Quote, PortfolioItem> getPortfolioItem) {
        this.basePortfolioModel = basePortfolioModel;
        this.quotesCaches = quotesCaches;
        this.symbol = symbol;
        this.getPortfolioItem = getPortfolioItem;
    }

    /**
     * Linear scan that returns the first quote whose instrument symbol equals the given one
     * exactly, or null if none does.
     */
    private Quote findQuoteBySymbol(List<Quote> quotes, String symbol) {
        for (Quote quote : quotes) {
            if (quote.getInstrument().getSymbol().equals(symbol)) {
                return quote;
            }
        }
        return null;
    }

    @Override
    public Observable<PortfolioItemCustomizer> observeCustomizer() {
        return basePortfolioModel.observeCustomizer();
    }

    @Override
    public Observable<PortfolioDataSource> observePortfolio() {
        // Each call builds a new CombinedPortfolioObservable, so separate callers get separate
        // combined state over the same base and quote streams.
        return CombinedPortfolio.combine(basePortfolioModel.observePortfolio(),
                quotesCaches
                        .flatMap(this::quoteOrEmpty)
                        .map(getPortfolioItem)
                        .map(item -> new PortfolioDataSourceImpl(Collections.singletonList(item))))
                .asObservable();
    }

    /**
     * An unmatched list becomes an empty source, so flatMap skips it instead of clearing the quote
     * item.
     */
    private ObservableSource<Quote> quoteOrEmpty(List<Quote> quotes) throws Exception {
        Quote quote = findQuoteBySymbol(quotes, symbol);
        return quote != null ? Observable.just(quote) : Observable.empty();
    }
}
