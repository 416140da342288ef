/*
 * Routes navigation out of trading-conditions quote lists. A group opens its conditions detail
 * list, a subgroup opens another group list, and an instrument goes to the home screen's
 * instrument details by symbol. The presenter passes itself into each model it builds, so those
 * screens share this same presenter.
 */
package com.fenvetro.dxmarket.client.ui.conditions

import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.conditions.quotes.TradingConditionsQuotesModelImpl
import com.fenvetro.dxmarket.client.ui.home.search.group.list.QuoteGroupListModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.quotes.QuotesPresenter
import io.reactivex.Observable

class TradingConditionsPresenter(private val title: String,
                                 private val appDataProvider: AppDataProvider,
                                 private val navigator: HomeScreenNavigator,
                                 private val homeScreenPresenter: HomeScreenPresenter) : QuotesPresenter {

    override fun openQuoteGroupDetails(group: InstrumentGroupNodeTO) {
        navigator.openTradingConditionsGroupDetails(TradingConditionsQuotesModelImpl(group, appDataProvider.rxApi, this))
    }

    override fun openQuoteSubgroup(group: InstrumentGroupNodeTO) {
        // Wraps the group that is already at hand in a single Loaded status, so the subgroup list
        // gets its data at once and shows it under this presenter's fixed title.
        navigator.openQuoteSubgroupList(QuoteGroupListModelImpl(title, Observable.just(Status.Loaded(group)), this))
    }

    override fun openInstrumentDetails(instrument: Instrument) = homeScreenPresenter.openInstrumentDetails(instrument.symbol)
}
