/*
 * Builds the data behind a quote group detail screen: it loads the group's quotes, sorts them by
 * the chosen sort type, and joins them with the favorites list and trading signals to make
 * watchlist rows. One BehaviorSubject holds the sort type. The sorting handler writes to it, the
 * quote pipeline re-sorts whenever it changes, and the sorting-options stream can reset it when
 * trend sorting becomes unavailable. Whether trends are available, read from the API's trends
 * stream, decides which sort types are offered. Opening an instrument or a signal is handed to the
 * injected consumer and signal data model.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.details

import com.fenvetro.dxmarket.api.home.MarketSentimentTO
import com.fenvetro.dxmarket.api.QuoteTO
import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.isUnavailable
import com.fenvetro.dxmarket.client.session.objects.toLeanQuoteTO
import com.fenvetro.dxmarket.client.session.objects.toQuote
import com.fenvetro.dxmarket.client.ui.home.watchlist.WatchlistFilterHandler
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.SignalDataModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRow
import com.fenvetro.dxmarket.client.ui.home.watchlist.sort.QuoteSortType
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.signal.SignalIconClickLog
import com.fenvetro.mobtr.api.Decimal
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.function.Consumer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class QuoteGroupDetailDataModelImpl(
    api: RxTransportApi,
    group: InstrumentGroupNodeTO,
    favoriteListObservable: Observable<List<SymbolTO>>,
    private val openInstrumentConsumer: Consumer<Instrument>,
    private val signalDataModel: SignalDataModel,
) : QuoteGroupDetailDataModel {
    /**
     * Emits true once the signal list is non-empty, so an empty list reads as not loaded.
     */
    override val signalsLoaded: Flow<Boolean> = signalDataModel.signals.map { it.isNotEmpty() }.asFlow()

    override val quoteGroupDataObservable: Observable<Status<List<WatchListRow>>>
    override val sortingHandler: WatchlistFilterHandler<QuoteSortType>
    override val quoteSortingData: Observable<List<QuoteSortType>>

    init {
        val quoteGroupContentTo = api.getQuoteGroupContent(group)
        val quotesList =
            quoteGroupContentTo.map { status ->
                status.map {
                    // Only QuoteTO entries of the group are kept; any other entry type in the
                    // group's quote list is dropped.
                    it.quoteGroup.quotes.filterIsInstance<QuoteTO>()
                }
            }
        // The default value matters: combineLatest below needs the subject to hold a value, so the
        // first quote list is emitted sorted by POPULARITY without waiting for a user choice.
        val sortTypeSubj = BehaviorSubject.createDefault(QuoteSortType.POPULARITY)
        // Re-sorts the latest quote list whenever either a new list or a new sort type arrives, so
        // changing the sort reuses the loaded quotes instead of reloading the group.
        val unsortedQuotesMapped =
            Observable.combineLatest(
                quotesList,
                sortTypeSubj,
            ) { status, sortType ->
                status.map { quotes -> quotes.sortedWith(sortType.comparator) }
            }
        val quotesWithPopularity =
            unsortedQuotesMapped.map { status ->
                status.map { quotes -> quotes.map { it.toQuote() }.toList() }
            }
        // Because this is built on combineLatest, no rows are emitted until favorites, quotes and
        // signals have each emitted at least once.
        quoteGroupDataObservable =
            createQuoteGroupDataObservable(
                favoriteListObservable,
                quotesWithPopularity,
                signalDataModel.signals,
            )

        val isSortingByTrendsAvailable =
            api.trends
                .map { it.error.isUnavailable.not() }
                .distinctUntilChanged()

        val sortingOptions = createSortingOptionsObservable(isSortingByTrendsAvailable)
        this.sortingHandler = createSortingHandler(sortTypeSubj)
        quoteSortingData = createQuoteSortingDataObservable(isSortingByTrendsAvailable, sortingOptions, sortTypeSubj)
    }

    private fun createQuoteGroupDataObservable(
        favoriteListObservable: Observable<List<SymbolTO>>,
        dataObservable: Observable<Status<List<Quote>>>,
        signalsObservable: Observable<List<SignalTO>>,
    ): Observable<Status<List<WatchListRow>>> =
        Observable.combineLatest(favoriteListObservable, dataObservable, signalsObservable) { favoriteList, status, signals ->
            status.map { quotes ->
                quotes.map {
                    val leanQuote = it.toLeanQuoteTO()
                    val marketSentiment =
                        MarketSentimentTO().apply {
                            buyMarketSentiment = it.buyMarketSentiment
                        }
                    // A quote gets the first signal whose instrument symbol equals its symbol
                    // name, or null when none matches. Only the buy side of the market sentiment
                    // is filled in.
                    QuoteGroupData(
                        it.instrument,
                        leanQuote.isInFavoriteList(favoriteList),
                        signals.find { signal -> signal.instrumentSymbol == leanQuote.symbolTO.name },
                        leanQuote,
                        Decimal.toDouble(it.percentChange),
                        marketSentiment,
                        Double.NaN,
                    )
                }
            }
        }

    private fun createQuoteSortingDataObservable(
        isSortingByTrendsAvailable: Observable<Boolean>,
        sortingOptions: Observable<List<QuoteSortType>>,
        sortTypeSubj: BehaviorSubject<QuoteSortType>,
    ): Observable<List<QuoteSortType>> =
        Observable
            .combineLatest(isSortingByTrendsAvailable, sortingOptions) { isTrendsAvailable, options ->
                if (!isTrendsAvailable && sortTypeSubj.value !in options) {
                    sortTypeSubj.onNext(QuoteSortType.NAME_A_Z)
                }
                options
            }

    private fun createSortingHandler(sortTypeSubj: BehaviorSubject<QuoteSortType>): WatchlistFilterHandler<QuoteSortType> =
        object : WatchlistFilterHandler<QuoteSortType> {
            // Falls back to POPULARITY if the subject holds no value.
            override val currentFilterType: QuoteSortType get() = sortTypeSubj.value ?: QuoteSortType.POPULARITY

            override fun onFilterChanged(option: QuoteSortType) {
                sortTypeSubj.onNext(option)
            }
        }

    private fun createSortingOptionsObservable(
        isSortingByTrendsAvailable: Observable<Boolean>,
    ): Observable<List<QuoteSortType>> =
        isSortingByTrendsAvailable.map { isAvailable ->
            val alphabeticalOptions =
                listOf(
                    QuoteSortType.NAME_A_Z,
                    QuoteSortType.NAME_Z_A,
                )

            // With trends available, five sort types are offered with the trend-based ones first.
            // Otherwise only the two alphabetical ones are offered.
            if (isAvailable) {
                listOf(
                    QuoteSortType.POPULARITY,
                    QuoteSortType.MOST_BOUGHT,
                    QuoteSortType.MOST_SOLD,
                ) + alphabeticalOptions
            } else {
                alphabeticalOptions
            }
        }

    private fun LeanQuoteTO.isInFavoriteList(favoriteList: List<SymbolTO>): Boolean =
        favoriteList.map { it.name }.find { symbolTO.name == it } != null

    override fun openInstrument(instrument: Instrument) {
        openInstrumentConsumer.accept(instrument)
    }

    override fun openSignal(
        instrument: Instrument,
        signalId: Long,
    ) {
        // The click is logged before the signal is opened through the signal data model, which
        // receives only the instrument.
        LandabexLogger.log(SignalIconClickLog())
        signalDataModel.openSignal(instrument)
    }
}
