/*
 * Routes search-screen taps on instruments and instrument groups to the matching screens.
 * Instrument taps go to the home screen's instrument summary. A non-leaf group opens another group
 * list built from the node already in hand. A leaf group opens a details screen whose model builds
 * the group's content stream, trading signals and favorites when it is asked for them. Each list
 * and chart listener created here gets this presenter back, so later taps at any depth return to
 * it.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.details

import com.fenvetro.dxmarket.api.QuoteTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.login.impl.ChartViewHolderListener
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.dataOnlyObservable
import com.fenvetro.dxmarket.client.ui.home.search.group.list.QuoteGroupListModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.SignalDataModel
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.quotes.QuotesPresenter
import com.fenvetro.dxmarket.client.util.FavoriteListManagerImpl
import io.reactivex.Observable

class SearchQuotesPresenter(
    private val appDataProvider: AppDataProvider,
    private val navigator: HomeScreenNavigator,
    private val homeScreenPresenter: HomeScreenPresenter
) : QuotesPresenter {
    override fun openInstrumentDetails(instrument: Instrument) {
        homeScreenPresenter.openInstrumentSummary(instrument)
    }

    override fun openQuoteGroupDetails(group: InstrumentGroupNodeTO) {
        navigator.openQuoteGroupDetails(object : QuoteGroupDetailsModel {
            override fun getQuoteGroup(): InstrumentGroupNodeTO = group

            // Runs each time the details screen asks for its model, so every call builds a new
            // SignalDataModel and a new favorites stream rather than reusing earlier ones.
            override fun getQuoteListModel(): QuoteGroupDetailDataModel {
                    val rxApi = appDataProvider.rxApi
                    // Signals are requested for the symbols in the group's content stream, and
                    // signal taps are routed to the home screen presenter.
                    val signalDataModel = SignalDataModel(
                        quoteGroupAsListOfInstruments(rxApi.getQuoteGroupContent(group)),
                        { rxApi.tradingCentralApi.signalApi.requestSignalsForSearch(it) },
                        rxApi.tradingCentralApi.signalApi.signalsForSearch,
                        homeScreenPresenter::openSignal,
                        appDataProvider
                    )
                    return QuoteGroupDetailDataModelImpl(
                        rxApi,
                        quoteGroup,
                        FavoriteListManagerImpl(appDataProvider.rxApi).getFavoritesObservable(),
                        ChartViewHolderListener(this@SearchQuotesPresenter),
                        signalDataModel
                    )
                }

            // Turns the group-content status stream into a stream of instrument symbols by passing
            // it through dataOnlyObservable and mapping each content response.
            private fun quoteGroupAsListOfInstruments(quoteGroupContentObservable: Observable<Status<InstrumentGroupContentResponseTO>>): Observable<List<String>> =
                quoteGroupContentObservable.dataOnlyObservable()
                    .map {
                        // Only QuoteTO entries contribute a symbol, so a content list holding two
                        // quotes and one other kind of entry yields two symbols.
                        it.quoteGroup.quotes.filterIsInstance<QuoteTO>().map { quote -> quote.instrument.symbol }
                    }
        })
    }

    /**
     * The node is wrapped in a single Loaded status, so the sub-list shows the node's own
     * subgroups with no further request, and group.path becomes the title.
     */
    override fun openQuoteSubgroup(group: InstrumentGroupNodeTO) {
        navigator.openQuoteSubgroupList(
            QuoteGroupListModelImpl(
                group.path,
                Observable.just(Status.Loaded(group)),
                this
            )
        )
    }
}
