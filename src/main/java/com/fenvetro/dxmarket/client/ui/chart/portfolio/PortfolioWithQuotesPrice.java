/*
 * Decorates a base PortfolioModel by appending a single item derived from the quote that matches
 * symbol in each emitted quote list. Both parts are merged by CombinedPortfolio: the base
 * portfolio comes first and the quote item is the final entry. Lists that lack the symbol produce
 * no emission, leaving the last quote item as it was. The customizer stream is forwarded from the
 * base model unchanged.
 */
package com.fenvetro.dxmarket.client.ui.chart.portfolio;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer;
import com.fenvetro.dxmarket.client.session.objects.Quote;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class PortfolioWithQuotesPrice implements PortfolioModel {

    private final PortfolioModel basePortfolioModel;
    private final Observable<List<Quote>> quotesObservable;
    private final String symbol;
    private final Function<Quote, PortfolioItem> getPortfolioItem;

    public PortfolioWithQuotesPrice(
            PortfolioModel basePortfolioModel,
            Observable<List<Quote>> quotesObservable, String symbol,
            Function<Quote, PortfolioItem> getPortfolioItem) {
        this.basePortfolioModel = basePortfolioModel;
        this.quotesObservable = quotesObservable;
        this.symbol = symbol;
        this.getPortfolioItem = getPortfolioItem;
    }

    /**
     * Returns the first exact symbol match, or null when the list has none, hence the Nullable
     * annotation.
     */
    @Nullable
    private Quote find(List<Quote> quoteList, String symbol) {
        for (Quote quote : quoteList)
            if (quote.getInstrument().getSymbol().equals(symbol))
                return quote;

        return null;
    }

    @Override
    public Observable<PortfolioItemCustomizer> observeCustomizer() {
        return basePortfolioModel.observeCustomizer();
    }

    @Override
    public Observable<PortfolioDataSource> observePortfolio() {
        // An exception thrown by getPortfolioItem fails the quote stream and reaches the
        // RxUtils.onError handler subscribed inside CombinedPortfolio.
        return CombinedPortfolio.combine(basePortfolioModel.observePortfolio(),
                quotesObservable
                        .flatMap(this::quoteOrEmpty)
                        .map(getPortfolioItem)
                        .map(item -> new PortfolioDataSourceImpl(Collections.singletonList(item))))
                .asObservable();

    }

    /**
     * Turns a missing quote into an empty source, so quote lists without the symbol are skipped by
     * flatMap.
     */
    private ObservableSource<Quote> quoteOrEmpty(List<Quote> quotes) throws Exception {
        Quote quote = find(quotes, symbol);
        return quote != null ? Observable.just(quote) : Observable.empty();
    }


}
