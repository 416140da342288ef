/*
 * Exposes the session's live objects through the TransportApi interface by looking each one up in
 * a LiveObjectRegistry, by type alone or by type plus a string name, so that different screens get
 * separate instances of the same type. Nearly every property is a getter that looks its object up
 * again on each read. Some getters also send a fresh change request every time they are read, so
 * reading them is not free of side effects. Only eventsLO and actions are fixed per instance, and
 * actions builds its request contexts lazily from the same registry, synchronizer and state
 * holder.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.dxmarket.api.StringTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.home.HomeTabContentRequestTO
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsRequestTO
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.model.atomic.AtomicRequestContext
import com.fenvetro.dxmarket.client.model.atomic.DisconnectListener
import com.fenvetro.dxmarket.client.model.lo.AccountLO
import com.fenvetro.dxmarket.client.model.lo.AggregatedPositionsLO
import com.fenvetro.dxmarket.client.model.lo.AlertsLO
import com.fenvetro.dxmarket.client.model.lo.BalanceHistoryLO
import com.fenvetro.dxmarket.client.model.lo.CrmTokenLO
import com.fenvetro.dxmarket.client.model.lo.EducationVideosV2LO
import com.fenvetro.dxmarket.client.model.lo.EventLO
import com.fenvetro.dxmarket.client.model.lo.HotInstrumentsLO
import com.fenvetro.dxmarket.client.model.lo.InstrumentDetailsTabsLO
import com.fenvetro.dxmarket.client.model.lo.InstrumentGroupContentLO
import com.fenvetro.dxmarket.client.model.lo.InstrumentGroupNodeLO
import com.fenvetro.dxmarket.client.model.lo.InstrumentStatisticsLO
import com.fenvetro.dxmarket.client.model.lo.InstrumentsLO
import com.fenvetro.dxmarket.client.model.lo.IntroductionVideoLO
import com.fenvetro.dxmarket.client.model.lo.LeanMiniChartsLO
import com.fenvetro.dxmarket.client.model.lo.LeanQuotesLO
import com.fenvetro.dxmarket.client.model.lo.MultiQuoteDetailsLO
import com.fenvetro.dxmarket.client.model.lo.MyAvaPagesLO
import com.fenvetro.dxmarket.client.model.lo.NewOrderDetailsLO
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO
import com.fenvetro.dxmarket.client.model.lo.OrdersLO
import com.fenvetro.dxmarket.client.model.lo.QuotesCacheLO
import com.fenvetro.dxmarket.client.model.lo.QuotesLO
import com.fenvetro.dxmarket.client.model.lo.TopMoversLO
import com.fenvetro.dxmarket.client.model.lo.TradeHistoryLO
import com.fenvetro.dxmarket.client.model.lo.TradingCentralFullSignalListLO
import com.fenvetro.dxmarket.client.model.lo.TradingCentralNewsConfigLO
import com.fenvetro.dxmarket.client.model.lo.TradingCentralPagesLO
import com.fenvetro.dxmarket.client.model.lo.TradingCentralSignalDetailsLO
import com.fenvetro.dxmarket.client.model.lo.TradingCentralSignalsListLO
import com.fenvetro.dxmarket.client.model.lo.TradingConditionsLO
import com.fenvetro.dxmarket.client.model.lo.UserInfoLO
import com.fenvetro.dxmarket.client.model.lo.WatchListLO
import com.fenvetro.dxmarket.client.model.lo.WatchlistsLO
import com.fenvetro.dxmarket.client.model.lo.home.HomeTabContentLO
import com.fenvetro.dxmarket.client.model.lo.home.HomeTabsLO
import com.fenvetro.dxmarket.client.model.lo.signals.restrictions.FeaturesVariationsLO
import com.fenvetro.dxmarket.client.session.api.Actions
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toListTO
import com.fenvetro.mobtr.model.LiveObjectRegistry
import com.fenvetro.mobtr.model.Synchronizer

/**
 * The registry feeds every lookup below, while actionsUiSynchronizer and applicationStateHolder
 * only reach the two context factories at the bottom, which actions calls.
 */
class MobtrApi(
        private var registry: LiveObjectRegistry,
        private val applicationStateHolder: ApplicationStateHolder,
        private val actionsUiSynchronizer: Synchronizer
) : TransportApi {

    override val accounts: AccountLO
        get() = AccountLO.getInstance(registry)

    /**
     * Each read returns a new lambda, and the account lookup runs when the lambda is invoked
     * rather than when the property is read.
     */
    override val accountProvider: (Int) -> AccountTO
        get() = { accounts.getAccountTO(it) }

    override val accountProcessor: TransportApi.AccountProcessor
        get() = object : TransportApi.AccountProcessor {
            override fun getAccountCurrencySign(accountId: Int): String {
                // The sign is what remains after removing the price placeholder from the format
                // pattern, so "%priceValue% €" gives " €" with its space kept, and a pattern
                // without the placeholder comes back whole.
                return accounts.getAccountTO(accountId).currencyFormatPattern.replace("%priceValue%", "")
            }
        }

    override val trends: TopMoversLO
        get() = TopMoversLO.getInstance(registry, "trends")

    /**
     * The name keeps this instance's orders apart from the unnamed instance returned by orders,
     * although both have the same type.
     */
    override val orderInfoOrders: OrdersLO
        get() = OrdersLO.getInstance(registry, "OrderInfoControllerOrders")

    override val orderInfoQuotes: QuotesLO
        get() = QuotesLO.getInstance(registry, "OrderInfoControllerQuotes")

    override val quoteCaches: QuotesCacheLO
        get() = QuotesCacheLO.getInstance(registry)

    /**
     * This named cache is separate from the unnamed one returned by quoteCaches.
     */
    override val pendingOrderServiceQuotes: QuotesCacheLO
        get() = QuotesCacheLO.getInstance(registry, "PendingOrderService")

    override val aggregatedPositions: AggregatedPositionsLO
        get() = AggregatedPositionsLO.getInstance(registry)

    override val userInfo: UserInfoLO
        get() = UserInfoLO.getInstance(registry)

    override val instruments: InstrumentsLO
        get() = InstrumentsLO.getInstance(registry)

    override val alerts: AlertsLO
        get() = AlertsLO.getInstance(registry)

    override val tradingConditions: TradingConditionsLO
        get() = TradingConditionsLO.getInstance(registry)

    /**
     * Unlike its neighbours, this is looked up once on first read and then reused for the life of
     * this MobtrApi.
     */
    override val eventsLO: EventLO by lazy { EventLO.getInstance(registry) }

    override val tradeOrderEditor: OrderEditorLO
        get() = OrderEditorLO.getInstance(registry)

    /**
     * The four named editors and the unnamed tradeOrderEditor are all OrderEditorLO, but each name
     * gives its own instance, so editing a position does not disturb a trade ticket.
     */
    override val editPositionEditor: OrderEditorLO
        get() = OrderEditorLO.getInstance(registry, "Edit position")

    override val closePositionEditor: OrderEditorLO
        get() = OrderEditorLO.getInstance(registry, "Close position")

    override val editOrderEditor: OrderEditorLO
        get() = OrderEditorLO.getInstance(registry, "Edit order")

    override val instrumentSummaryOrderEditor: OrderEditorLO
        get() = OrderEditorLO.getInstance(registry, "Instrument summary")

    override val alertQuotes: QuotesLO
        get() = QuotesLO.getInstance(registry, "Quotes.Alert")

    override val instrumentSummaryQuotes: QuotesLO
        get() = QuotesLO.getInstance(registry, "instrument_summary_quotes")

    override val tradingSharingQuotes: QuotesLO
        get() = QuotesLO.getInstance(registry, "TradeSharing")

    override val newsInstrumentsQuotes: QuotesLO
        get() = QuotesLO.getInstance(registry, "NewsInstrumentsQuotes")

    override val orders: OrdersLO
        get() = OrdersLO.getInstance(registry)

    /**
     * Every read sends a new change request before returning. The similarly named watchlists below
     * is a different type and is returned without any request.
     */
    override val watchLists: WatchlistsLO
        get() = WatchlistsLO.getInstance(registry).apply {
            requestChange(newChangeRequest())
        }

    override val watchlists: WatchListLO
        get() = WatchListLO.getInstance(registry)

    override val tabQuotes: LeanQuotesLO
        get() = LeanQuotesLO.getInstance(registry)

    override val tabCharts: LeanMiniChartsLO
        get() = LeanMiniChartsLO.getInstance(registry)

    override val crmTokens: CrmTokenLO
        get() = CrmTokenLO.getInstance(registry)

    override val educationVideosLO: EducationVideosV2LO
        get() {
            return EducationVideosV2LO.getInstance(registry)
        }

    override val tradingCentralAuth: TradingCentralNewsConfigLO
        get() {
            // This one builds its request with newRequest rather than newChangeRequest, and it
            // sends the request on every read.
            return TradingCentralNewsConfigLO.getInstance(registry).apply {
                requestChange(newRequest())
            }
        }

    override val allSignals: TradingCentralFullSignalListLO
        get() {
            return TradingCentralFullSignalListLO.getInstance(registry)
        }

    override val tradingCentralPages: TradingCentralPagesLO
        get() {
            return TradingCentralPagesLO.getInstance(registry)
        }

    /**
     * The instance is keyed by tabId only, so calling again with the same tab and a different
     * category reuses that object and sends it the new category. The cast throws
     * ClassCastException if the request is not a HomeTabContentRequestTO.
     */
    override fun getHomeTabsContent(tabId: String, categoryId: String): HomeTabContentLO {
        val homeTabsLO = HomeTabContentLO.getInstance(registry, tabId)
        val requestTO = homeTabsLO.newChangeRequest() as HomeTabContentRequestTO
        requestTO.tabId = tabId
        requestTO.categoryId = categoryId
        homeTabsLO.requestChange(requestTO)
        return homeTabsLO
    }

    override val hotInstruments: HotInstrumentsLO
        get() = HotInstrumentsLO.getInstance(registry)


    override val multiQuoteDetails: MultiQuoteDetailsLO
        get() = MultiQuoteDetailsLO.getInstance(registry)

    /**
     * As with watchLists, each read of this property, featuresVariations and introductoryVideoLO
     * sends a fresh change request.
     */
    override val homeTabs: HomeTabsLO
        get() = HomeTabsLO.getInstance(registry).apply {
            requestChange(newChangeRequest())
        }

    override val featuresVariations: FeaturesVariationsLO
        get() = FeaturesVariationsLO.getInstance(registry).apply {
            requestChange(newChangeRequest())
        }

    override val introductoryVideoLO: IntroductionVideoLO
        get() = IntroductionVideoLO.getInstance(registry).apply {
            requestChange(newChangeRequest())
        }

    /**
     * Built once when the object is constructed. The two lambdas defer creating a ContextBuilder
     * or AtomicRequestContext until MobtrActionsApi invokes them, so each call gets a new context.
     */
    override val actions: Actions = MobtrActionsApi(
            { getContextBuilder(applicationStateHolder) },
            { getAtomicRequestContext(it) })

    /**
     * This is a plain lookup. It returns whatever requestSignals last sent under the same id,
     * because both use the same name.
     */
    override fun getSignals(id: String): TradingCentralSignalsListLO {
        return TradingCentralSignalsListLO.getInstance(registry, id)
    }

    override fun requestSignals(symbols: List<String>, id: String) {
        val tradingCentralSignalsLO: TradingCentralSignalsListLO =
                TradingCentralSignalsListLO.getInstance(registry, id)
        val request = tradingCentralSignalsLO.constructTradingCentralSignalsListRequest()
        // Each symbol is wrapped in its own StringTO, so ["EURUSD", "GOLD"] becomes a two-element
        // list. An empty list still sends a request, with no instruments.
        request.instruments = symbols.map { val s = StringTO()
                                            s.value = it
                                            s
        }.toListTO()
        tradingCentralSignalsLO.requestChange(request)

    }

    override fun getSignalDetails(liveObjectId: String): TradingCentralSignalDetailsLO {
        // The live object id doubles as the registry name, so each signal gets its own details
        // instance.
        return TradingCentralSignalDetailsLO.getInstance(registry, liveObjectId)
    }

    override val instrumentDetailsTabsLO: InstrumentDetailsTabsLO
        get() = InstrumentDetailsTabsLO.getInstance(registry).apply {
            val requestTO = newChangeRequest() as InstrumentDetailsTabsRequestTO
            // alternate the dummy value on every access
            requestTO.apply {
                // The flip depends on the value newChangeRequest returned: "a" becomes "b", and
                // anything else, null included, becomes "a".
                dummy = if(dummy == "a") "b" else "a"
            }
            requestChange(requestTO)
        }

    override fun getQuoteForSignal(instrument: Instrument): QuotesLO {
        val instrumentsTO = listOf(instrument.toInstrumentTO()).toListTO()
        // All callers share the one instance with this name. Each call hands it a one-element list
        // holding only the given instrument.
        return QuotesLO.getInstance(registry, "quotes_for_signal_details").also {
            it.setInstruments(instrumentsTO)
        }
    }

    override val quoteGroupContent: InstrumentGroupContentLO
        get() = InstrumentGroupContentLO.getInstance(registry)

    override val quoteGroups: InstrumentGroupNodeLO
        get() = InstrumentGroupNodeLO.getInstance(registry)

    override val newOrderDetails: NewOrderDetailsLO
        get() = NewOrderDetailsLO.getInstance(registry)

    override val tradeHistory: TradeHistoryLO
        get() = TradeHistoryLO.getInstance(registry)

    override val balanceHistory: BalanceHistoryLO
        get() = BalanceHistoryLO.getInstance(registry)

    override fun getMyAvaPages(language: String): MyAvaPagesLO {
        // There is a single unnamed instance, and the language passed on each call is applied to
        // it.
        return MyAvaPagesLO.getInstance(registry).apply {
            setLang(language)
        }
    }

    override val instrumentStatistics: InstrumentStatisticsLO
        get() = InstrumentStatisticsLO.getInstance(registry)

    /**
     * This is used only by the actions lambda. Each call creates a new context tied to the given
     * disconnect listener.
     */
    private fun getAtomicRequestContext(listener: DisconnectListener): AtomicRequestContext {
        return AtomicRequestContext(registry, actionsUiSynchronizer, applicationStateHolder, listener)
    }

    private fun getContextBuilder(state: ApplicationStateHolder): ContextBuilder {
        // Note the argument order differs from AtomicRequestContext: here the synchronizer comes
        // before the registry.
        return ContextBuilder(actionsUiSynchronizer, registry, state)
    }
}
