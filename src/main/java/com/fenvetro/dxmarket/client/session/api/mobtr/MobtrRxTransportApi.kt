/*
 * Implements RxTransportApi over a TransportApi, mainly by wrapping its live objects as RxJava
 * Observables that subscribe and deliver on the Android main thread. Some live objects are exposed
 * as a Status observable or a Kotlin Flow instead, and the editors are returned unwrapped. Results
 * pass through converter lambdas, held in the companion, that turn transfer objects into client
 * objects. Most getters build a new stream on every read. Methods and getters that take parameters
 * (setInstruments, requestChange, addParams, requestUserInfoUpdate) write them into the live
 * object when called, before any subscription. Update methods such as updateTrendsAmount change a
 * live object that an existing stream already observes.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.dxmarket.api.HotInstrumentsResponseTO
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.QuoteTO
import com.fenvetro.dxmarket.api.QuotesResponseTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.TopMoversResponseTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.account.AccountsResponseTO
import com.fenvetro.dxmarket.api.alert.AlertTO
import com.fenvetro.dxmarket.api.alert.AlertsResponseTO
import com.fenvetro.dxmarket.api.authentication.CrmTokenResponseTO
import com.fenvetro.dxmarket.api.conditions.TradingConditionsResponseTO
import com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsResponseTO
import com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2RequestTO
import com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2ResponseTO
import com.fenvetro.dxmarket.api.home.HomeTabCellContentTO
import com.fenvetro.dxmarket.api.home.HomeTabContentResponseTO
import com.fenvetro.dxmarket.api.home.HomeTabsResponseTO
import com.fenvetro.dxmarket.api.home.HomeTabTO
import com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsResponseTO
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabTO
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsResponseTO
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoResponseTO
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageTO
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPagesResponseTO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.order.OrdersResponseTO
import com.fenvetro.dxmarket.api.position.AggregatedPositionsResponseTO
import com.fenvetro.dxmarket.api.position.PositionTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryResponseTO
import com.fenvetro.dxmarket.api.quote.MiniChartTO
import com.fenvetro.dxmarket.api.quote.MultiQuoteDetailsResponseTO
import com.fenvetro.dxmarket.api.quote.QuotesCacheResponseTO
import com.fenvetro.dxmarket.api.quote.SymbolDetailsParamsTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.api.user.UserInfoResponseTO
import com.fenvetro.dxmarket.api.watchlist.WatchListResponseTO
import com.fenvetro.dxmarket.client.model.chart.data.ChartRequester
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider
import com.fenvetro.dxmarket.client.session.api.InstrumentSummaryOrderEditorApi
import com.fenvetro.dxmarket.client.session.api.SearchApi
import com.fenvetro.dxmarket.client.session.api.SearchApiImpl
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.livechatapi.LiveChatApi
import com.fenvetro.dxmarket.client.session.api.livechatapi.LiveChatApiImpl
import com.fenvetro.dxmarket.client.session.api.rxapi.RxActions
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.TradingCentralApi
import com.fenvetro.dxmarket.client.session.api.shared.SharedDataApi
import com.fenvetro.dxmarket.client.session.api.shared.SharedDataApiImpl
import com.fenvetro.dxmarket.client.session.lo.toFlow
import com.fenvetro.dxmarket.client.session.objects.Alert
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.InstrumentStatistics
import com.fenvetro.dxmarket.client.session.objects.MiniChart
import com.fenvetro.dxmarket.client.session.objects.MultiQuoteDetailsResponse
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.OrdersResponse
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.asStatusObservable
import com.fenvetro.dxmarket.client.session.objects.getCurrentOrNull
import com.fenvetro.dxmarket.client.session.objects.statusMap
import com.fenvetro.dxmarket.client.session.objects.toAlert
import com.fenvetro.dxmarket.client.session.objects.toInstrumentStatistics
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toListTO
import com.fenvetro.dxmarket.client.session.objects.toMiniChart
import com.fenvetro.dxmarket.client.session.objects.toMultiQuoteDetails
import com.fenvetro.dxmarket.client.session.objects.toOrder
import com.fenvetro.dxmarket.client.session.objects.toPosition
import com.fenvetro.dxmarket.client.session.objects.toQuote
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.model.LiveObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The live object is wrapped through RxObservableLO.create. subscribeOn makes the subscription
 * happen on the main thread, and observeOn delivers every emission there. T is whatever response
 * type the caller names.
 */
internal fun <T> LiveObject.toObservable(): Observable<T> = RxObservableLO.create<T>(this)
    .subscribeOn(AndroidSchedulers.mainThread())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * The two LanguageProvider values are read on every access. systemLanguage is used only for
 * education videos, and myAvaPagesLanguageProvider only for My Ava pages, so the two can differ.
 */
class MobtrRxTransportApi(
    private val transportApi: TransportApi,
    private val systemLanguage: LanguageProvider,
    private val myAvaPagesLanguageProvider: LanguageProvider,
) : RxTransportApi {
    /**
     * These helpers are created once per instance, so their getters always return the same object.
     * In contrast, liveChatApi and getInstrumentSummaryOrderEditorDataProvider build a new
     * object on each call.
     */
    override val accountProcessor: TransportApi.AccountProcessor = transportApi.accountProcessor
    override val sharedDataApi: SharedDataApi = SharedDataApiImpl(transportApi)
    override val searchApi: SearchApi = SearchApiImpl(transportApi.instruments)
    override val tradingCentralApi: TradingCentralApi = MobtrRxTradingCentralApi(transportApi)
    override val actions: RxActions = MobtrRxActionsApi(transportApi)
    // This is a synchronous lookup on the accounts live object. It returns an AccountTO directly,
    // not a stream.
    override fun getAccount(accountId: Int): AccountTO = transportApi.accounts.getAccountTO(accountId)
    // A getter that returns transportApi's current provider on each read, without keeping a copy.
    override val accountProvider: (Int) -> AccountTO
        get() = transportApi.accountProvider

    // Reads the same alerts live object as allAlerts. The first map keeps only the active alert
    // list, and the second converts each AlertTO into an Alert.
    override val activeAlerts: Observable<List<Alert>>
        get() =
        RxObservableLO.create<AlertsResponseTO>(transportApi.alerts)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toActiveAlertsTO)
            .map(toAlertList)

    // toPositionList reads only the first position group. An empty response gives an empty list.
    override val aggregatedPositions: Observable<List<Position>>
        get() =
        RxObservableLO.create<AggregatedPositionsResponseTO>(transportApi.aggregatedPositions)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toPositionList)

    // `also` runs when getAlertQuotes is called, so the alert quotes live object is switched to
    // this one instrument, as a one-element list, before any subscription.
    override fun getAlertQuotes(instrument: Instrument): Observable<List<Quote>> =
        RxObservableLO.create<QuotesResponseTO>(transportApi.alertQuotes
            .also { it.setInstruments(listOf(instrument.toInstrumentTO()).toListTO()) })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toAlertQuoteList)

    // Uses the same alerts source as activeAlerts but picks getAllAlerts before converting.
    override val allAlerts: Observable<List<Alert>>
        get() =
        RxObservableLO.create<AlertsResponseTO>(transportApi.alerts)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toAllAlertsTO)
            .map(toAllAlertList)

    // The editors in this class are handed out as the transport's own OrderEditorLO objects,
    // without Rx wrapping.
    override val closePositionEditor: OrderEditorLO
        get() = transportApi.closePositionEditor

    override val crmTokens: Observable<CrmTokenResponseTO>
        get() =
        RxObservableLO.create<CrmTokenResponseTO>(transportApi.crmTokens)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

    // Returns whatever getCurrentOrNull yields for the accounts list, and can be null.
    override val currentAccount: AccountTO?
        get() = transportApi.accounts.accounts.getCurrentOrNull()

    override val editOrderEditor: OrderEditorLO
        get() = transportApi.editOrderEditor

    override val editPositionEditor: OrderEditorLO
        get() = transportApi.editPositionEditor

    // Each read of this property builds and submits a change request carrying the current system
    // language, even if the stream is never subscribed. The cast assumes newChangeRequest returns
    // an EducationVideosV2RequestTO; any other type throws ClassCastException.
    override val educationVideos: Observable<EducationVideosV2ResponseTO>
        get() =
        RxObservableLO.create<EducationVideosV2ResponseTO>(transportApi.educationVideosLO.apply {
            requestChange((newChangeRequest() as EducationVideosV2RequestTO).apply {
                language = systemLanguage.language
            })
        })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

    // The live object for this tab and category is wrapped in a Status stream. toHomeTabCells is
    // given to statusMap to turn the response into its list of cells.
    override fun getHomeTabContent(tabId: String, categoryId: String): Observable<Status<List<HomeTabCellContentTO>>> =
        transportApi
            .getHomeTabsContent(tabId, categoryId)
            .asStatusObservable<HomeTabContentResponseTO>()
            .statusMap(toHomeTabCells)

    // Exposed as a Flow through toFlow rather than as an Observable, with no main-thread
    // scheduling here. Each response is reduced to its tabs as a list.
    override val homeTabs: Flow<List<HomeTabTO>>
        get() =
        transportApi.homeTabs.toFlow<HomeTabsResponseTO>().map { it.tabs.toList() }

    override val hotInstruments: Observable<HotInstrumentsResponseTO>
        get() =
        RxObservableLO.create<HotInstrumentsResponseTO>(transportApi.hotInstruments)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

    override val instrumentDetailsTabs: Observable<List<InstrumentDetailsTabTO>>
        get() =
        RxObservableLO.create<InstrumentDetailsTabsResponseTO>(transportApi.instrumentDetailsTabsLO)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toInstrumentDetailsTabList)

    // The statistics live object is given an InstrumentTO whose symbol is the only field set here.
    // This happens when the method is called.
    override fun getInstrumentStatistics(instrumentSymbol: String): Observable<InstrumentStatistics> =
        RxObservableLO.create<InstrumentStatisticsResponseTO>(transportApi.instrumentStatistics
            .also {
                it.setInstrument(InstrumentTO().apply { symbol = instrumentSymbol })
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toInstrumentStatistics)

    // Emits quotes for whatever instruments updateSummaryQuoteInstruments last set on the same
    // live object.
    override val instrumentSummaryQuotes: Observable<List<Quote>>
        get() =
        RxObservableLO.create<QuotesResponseTO>(transportApi.instrumentSummaryQuotes)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toInstrumentSummaryQuoteList)

    // Each call builds a new editor API. It shares this instance's actions object and packs the
    // instrument, currency and dynamic-size flag into SummarySettings.
    override fun getInstrumentSummaryOrderEditorDataProvider(
        orderErrorStringProvider: OrderErrorStringProvider,
        instrument: Instrument,
        currency: String,
        isDynamicTradeSizeEnabled: Boolean
    ): InstrumentSummaryOrderEditorApi =
        MobtrInstrumentSummaryOrderEditorApi(
            transportApi.instrumentSummaryOrderEditor,
            actions,
            orderErrorStringProvider,
            SummarySettings(instrument, currency, isDynamicTradeSizeEnabled)
        )

    // Returns the wrapped TransportApi itself, so callers can reach live objects this class does
    // not expose.
    override val internalApi: TransportApi
        get() = transportApi

    override val introductoryVideo: Observable<IntroductionVideoResponseTO>
        get() =
        RxObservableLO.create<IntroductionVideoResponseTO>(transportApi.introductoryVideoLO)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

    // A new LiveChatApiImpl is built on each read, over the aggregated positions and accounts live
    // objects.
    override val liveChatApi: LiveChatApi
        get() =
        LiveChatApiImpl(transportApi.aggregatedPositions, transportApi.accounts)

    // Each MultiQuoteDetailsResponseTO is converted into the client MultiQuoteDetailsResponse.
    override val multiQuoteDetails: Observable<MultiQuoteDetailsResponse>
        get() =
        RxObservableLO.create<MultiQuoteDetailsResponseTO>(transportApi.multiQuoteDetails)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(MultiQuoteDetailsResponseTO::toMultiQuoteDetails)

    // The My Ava language is read at each access, so a language change takes effect on the next
    // read.
    override val myAvaPages: Observable<Status<List<MyAvaPageTO>>>
        get() =
        transportApi
            .getMyAvaPages(myAvaPagesLanguageProvider.language)
            .asStatusObservable<MyAvaPagesResponseTO>()
            .statusMap(toMyAvaPageList)

    override val newOrderDetails: Observable<NewOrderDetailsResponseTO>
        get() =
        RxObservableLO.create<NewOrderDetailsResponseTO>(transportApi.newOrderDetails)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

    override val orderEditor: OrderEditorLO
        get() = transportApi.tradeOrderEditor

    // The orders response holds nested lists. flatten merges them into one list before each
    // OrderTO is converted, so the grouping is lost here, unlike in toOrdersResponse.
    override val orderInfoOrders: Observable<List<Order>>
        get() =
        RxObservableLO.create<OrdersResponseTO>(transportApi.orderInfoOrders)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toOrderInfoOrderList)

    // The instrument is set on orderInfoQuotes before the stream is built. Here the one-element
    // ListTO is built with its constructor rather than with toListTO.
    override fun getOrderInfoQuotes(instrument: Instrument): Observable<List<Quote>> {
        transportApi.orderInfoQuotes.setInstruments(ListTO(listOf(instrument.toInstrumentTO())))
        return RxObservableLO.create<QuotesResponseTO>(transportApi.orderInfoQuotes)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toOrderInfoQuoteList)
    }

    // Keeps the per-group nesting of orders and adds the accounts list from the same response.
    override val orders: Observable<OrdersResponse>
        get() =
        RxObservableLO.create<OrdersResponseTO>(transportApi.orders)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toOrdersResponse)

    override val pendingOrderServiceQuotes: Observable<List<Quote>>
        get() =
        RxObservableLO.create<QuotesCacheResponseTO>(transportApi.pendingOrderServiceQuotes)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toPendingOrderQuoteList)

    override val quoteCaches: Observable<List<Quote>>
        get() =
        RxObservableLO.create<QuotesCacheResponseTO>(transportApi.quoteCaches)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(toQuoteCacheList)

    // A content request is built, given the group node and submitted before the Status stream is
    // returned. Calling this again with another group submits a new request to the same
    // quoteGroupContent object.
    override fun getQuoteGroupContent(group: InstrumentGroupNodeTO): Observable<Status<InstrumentGroupContentResponseTO>> =
        transportApi.quoteGroupContent
            .apply {
                requestChange(constructInstrumentGroupContentRequest().apply {
                    this.group = group
                })
            }
            .asStatusObservable()

    // Every read submits a new default change request to quoteGroups before wrapping it.
    override val quoteGroups: Observable<Status<InstrumentGroupNodeResponseTO>>
        get() =
        transportApi.quoteGroups
            .apply {
                requestChange(newChangeRequest())
            }
            .asStatusObservable()

    // Unlike quoteGroups, no request is submitted here; the live object is only wrapped.
    override val tradeHistory: Observable<Status<TradeHistoryResponseTO>>
        get() =
        transportApi
            .tradeHistory
            .asStatusObservable()

    override val tradingConditions: Observable<TradingConditionsResponseTO>
        get() =
        RxObservableLO.create<TradingConditionsResponseTO>(transportApi.tradingConditions)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

    // All the given instruments are converted and set as one list before wrapping. The raw
    // QuotesResponseTO is emitted without conversion.
    override fun getTradingSharingQuotes(instruments: List<Instrument>): Observable<QuotesResponseTO> =
        RxObservableLO.create<QuotesResponseTO>(transportApi.tradingSharingQuotes
            .also { it.setInstruments(instruments.map(Instrument::toInstrumentTO).toListTO()) })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

    override val trends: Observable<TopMoversResponseTO>
        get() =
        RxObservableLO.create<TopMoversResponseTO>(transportApi.trends)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

    // The first map takes the watch list out of the response, and the second converts each
    // MiniChartTO into a MiniChart.
    override val watchlists: Observable<List<MiniChart>>
        get() =
        RxObservableLO.create<WatchListResponseTO>(transportApi.watchlists)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(WatchListResponseTO::getWatchList)
            .map(toWatchlistList)

    override fun observeAccounts(): Observable<AccountsResponseTO> =
        RxObservableLO.create<AccountsResponseTO>(transportApi.accounts)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

    // Emits only real current accounts. With an accounts response of [A, B], toFirstAccount picks
    // A, which passes the filter. With zero accounts it yields AccountTO.EMPTY, which
    // isNonEmptyAccount drops, so nothing is emitted for that response.
    override fun observeCurrentAccount(): Observable<AccountTO> =
        observeAccounts()
            .map(toAccountList)
            .map(toFirstAccount)
            .filter(isNonEmptyAccount)

    // requestUserInfoUpdate runs each time this method is called, before the stream is built.
    override fun observeUserInfo(): Observable<UserInfoResponseTO> =
        RxObservableLO.create<UserInfoResponseTO>(transportApi.userInfo
            .apply {
                requestUserInfoUpdate()
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

    // A params object with the given id is added to multiQuoteDetails. That same params instance
    // and the live object are then passed to the requester, so the requester's later changes go to
    // the params that were added. removeChartParams undoes this for the id.
    override fun chartChangeParamsRequester(chartDataId: String): ChartRequester =
        SymbolDetailsParamsTO().also { it.id = chartDataId }
            .let { transportApi.multiQuoteDetails.apply { addParams(it) } to it }
            .let { (lo, params) -> SymbolDetailsChartRequester(lo, params) }

    // Removal goes by the id string alone, so it must match the chartDataId used in
    // chartChangeParamsRequester.
    override fun removeChartParams(chartDataId: String) {
        transportApi.multiQuoteDetails.removeParams(chartDataId)
    }

    // Changes the instruments behind instrumentSummaryQuotes, which existing subscribers of that
    // stream observe.
    override fun updateSummaryQuoteInstruments(instruments: List<InstrumentTO>) {
        transportApi.instrumentSummaryQuotes.setInstruments(instruments.toListTO())
    }

    // The amount and period setters change the trends live object but do not call requestChange
    // themselves; forceUpdateTrends does.
    override fun updateTrendsAmount(amount: Int) {
        transportApi.trends.apply { setTopMoversAmount(amount) }
    }

    override fun updateTrendsPeriod(timeTypeEnum: TimeTypeEnum) {
        transportApi.trends.apply { setTimeTypeEnum(timeTypeEnum) }
    }

    // Submits a new default change request with the second argument set to true.
    override fun forceUpdateTrends() {
        transportApi.trends.apply { requestChange(newChangeRequest(), true) }
    }

    // The converters are stored once as function values and shared by every instance, instead of
    // being built as new lambdas on each getter call.
    private companion object {
        @JvmStatic
        val toAlertList: (ListTO<AlertTO>) -> List<Alert> =
            { alerts -> alerts.toList().map(AlertTO::toAlert) }

        @JvmStatic
        val toAccountList: (AccountsResponseTO) -> (List<AccountTO>) =
            { response -> response.accounts.toList() }

        /**
         * A method reference to the getter for the active alerts, matched by activeAlerts with
         * toAlertList.
         */
        @JvmStatic
        val toActiveAlertsTO: (AlertsResponseTO) -> (ListTO<AlertTO>) =
            AlertsResponseTO::getActiveAlerts

        @JvmStatic
        val toAllAlertList: (ListTO<AlertTO>) -> List<Alert> =
            { alerts -> alerts.toList().map(AlertTO::toAlert) }

        @JvmStatic
        val toAllAlertsTO: (AlertsResponseTO) -> (ListTO<AlertTO>) =
            AlertsResponseTO::getAllAlerts

        @JvmStatic
        val toAlertQuoteList: (QuotesResponseTO) -> (List<Quote>) =
            { response -> response.quotes.toList().map(QuoteTO::toQuote) }

        /**
         * An empty list gives AccountTO.EMPTY, not an exception from first().
         * observeCurrentAccount relies on this sentinel through isNonEmptyAccount.
         */
        @JvmStatic
        val toFirstAccount: (List<AccountTO>) -> (AccountTO) =
            { accounts -> if (accounts.isEmpty()) AccountTO.EMPTY else accounts.first() }

        @JvmStatic
        val toHomeTabCells: (HomeTabContentResponseTO) -> List<HomeTabCellContentTO> =
            { response -> response.content.toList() }

        @JvmStatic
        val toInstrumentDetailsTabList: (InstrumentDetailsTabsResponseTO) -> List<InstrumentDetailsTabTO> =
            { response -> response.instrumentDetailsTabs.tabsList.toList() }

        @JvmStatic
        val toInstrumentStatistics: (InstrumentStatisticsResponseTO) -> InstrumentStatistics =
            { response -> response.toInstrumentStatistics() }

        @JvmStatic
        val toInstrumentSummaryQuoteList: (QuotesResponseTO) -> List<Quote> =
            { response -> response.quotes.toList().map(QuoteTO::toQuote) }

        @JvmStatic
        val toMyAvaPageList: (MyAvaPagesResponseTO) -> List<MyAvaPageTO> =
            { response -> response.pages.toList() }

        /**
         * For example, groups [[o1, o2], [o3]] become [o1, o2, o3] before conversion.
         */
        @JvmStatic
        val toOrderInfoOrderList: (OrdersResponseTO) -> List<Order> =
            { response -> response.orders.toList().flatten().map(OrderTO::toOrder) }

        @JvmStatic
        val toOrderInfoQuoteList: (QuotesResponseTO) -> List<Quote> =
            { response -> response.quotes.toList().map(QuoteTO::toQuote) }

        /**
         * Each inner ListTO becomes its own converted list, so [[o1], [o2, o3]] stays as two
         * groups.
         */
        @JvmStatic
        val toOrdersResponse: (OrdersResponseTO) -> OrdersResponse =
            { response ->
                OrdersResponse(
                    response
                        .orders
                        .toList()
                        .map { orders -> orders.toList().map(OrderTO::toOrder) },
                    response.accounts.toList()
                )
            }

        @JvmStatic
        val toPendingOrderQuoteList: (QuotesCacheResponseTO) -> (List<Quote>) =
            { response -> response.quotesList.toList().map(QuoteTO::toQuote) }

        // Only the first group of aggregated positions is taken.
        @JvmStatic
        val toPositionList: (AggregatedPositionsResponseTO) -> List<Position> =
            { response ->
                if (response.positions.isNotEmpty()) {
                    (response.positions[0] as ListTO<PositionTO>).toList()
                } else {
                    // With no groups, the map runs over an empty list and the result is empty, so
                    // index 0 is never read.
                    emptyList()
                }.map(PositionTO::toPosition)
            }

        @JvmStatic
        val toQuoteCacheList: (QuotesCacheResponseTO) -> List<Quote> =
            { response -> response.quotesList.toList().map(QuoteTO::toQuote) }

        @JvmStatic
        val toWatchlistList: (ListTO<MiniChartTO>) -> List<MiniChart> =
            { charts -> charts.toList().map(MiniChartTO::toMiniChart) }

        /**
         * Compares with != against the EMPTY sentinel, so any account equal to EMPTY is treated as
         * having no account.
         */
        @JvmStatic
        val isNonEmptyAccount: (AccountTO) -> Boolean =
            { account -> account != AccountTO.EMPTY }
    }
}
