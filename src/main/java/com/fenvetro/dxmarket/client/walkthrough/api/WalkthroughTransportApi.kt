/*
 * Answers the app's transport interface from walkthrough data held in memory instead of a live
 * session. A two-second timer advances the walkthrough data and then pushes a tick through a
 * behavior subject. The tick-driven streams re-read the data on each tick, while most other
 * streams emit one fixed value or nothing. Mocked order editors are fed by their own timers, and
 * issued orders are written back into the walkthrough EURUSD position source, which the position
 * stream then reads. When a real transport API is given, its first watchlist and its EURUSD chart
 * details are copied in, and its summary quotes are passed through. All timers stay alive until
 * clear() disposes them.
 */
package com.fenvetro.dxmarket.client.walkthrough.api

import android.view.Choreographer

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.api.ChartRangeEnum
import com.fenvetro.dxmarket.api.HotInstrumentsResponseTO
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.QuotesResponseTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.TopMoversResponseTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.account.AccountsResponseTO
import com.fenvetro.dxmarket.api.alert.AlertTemplateTO
import com.fenvetro.dxmarket.api.authentication.AuthActionVisitor
import com.fenvetro.dxmarket.api.authentication.AuthActionVisitorAdapter
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.api.authentication.CrmTokenResponseTO
import com.fenvetro.dxmarket.api.conditions.TradingConditionsResponseTO
import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlResponseTO
import com.fenvetro.dxmarket.api.deposit.DepositPageResponseTO
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse
import com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsResponseTO
import com.fenvetro.dxmarket.api.editor.template.ProtectedOrderTemplateTO
import com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2ResponseTO
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureResponseTO
import com.fenvetro.dxmarket.api.home.HomeTabCellContentTO
import com.fenvetro.dxmarket.api.home.HomeTabTO
import com.fenvetro.dxmarket.api.home.LeanMiniChartTO
import com.fenvetro.dxmarket.api.home.MarketSentimentTO
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO
import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabTO
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsResponseTO
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoResponseTO
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageTO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.position.PositionTO
import com.fenvetro.dxmarket.api.quote.MiniChartTO
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryResponseTO
import com.fenvetro.dxmarket.api.quote.SymbolDetailsResultTO
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageResponseTO
import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentResponseTO
import com.fenvetro.dxmarket.api.user.UserInfoResponseTO
import com.fenvetro.dxmarket.client.application.AndroidApplicationStateHolder
import com.fenvetro.dxmarket.client.application.LoginInfo
import com.fenvetro.dxmarket.client.application.auth.AuthManager
import com.fenvetro.dxmarket.client.model.chart.data.ChartRequester
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO
import com.fenvetro.dxmarket.client.model.lo.mock.MockOrderEditorResponseProvider
import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderEditorModel
import com.fenvetro.dxmarket.client.net.impl.JBSynchronizer
import com.fenvetro.dxmarket.client.session.api.InstrumentSummaryOrderEditorApi
import com.fenvetro.dxmarket.client.session.api.SearchApiImpl
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.livechatapi.LiveChatApi
import com.fenvetro.dxmarket.client.session.api.livechatapi.LiveChatApiImpl
import com.fenvetro.dxmarket.client.session.api.mobtr.MobtrApi
import com.fenvetro.dxmarket.client.session.api.mobtr.MobtrInstrumentSummaryOrderEditorApi
import com.fenvetro.dxmarket.client.session.api.mobtr.MobtrRxTradingCentralApi
import com.fenvetro.dxmarket.client.session.api.mobtr.SummarySettings
import com.fenvetro.dxmarket.client.session.api.rxapi.RxActions
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.TradingCentralApi
import com.fenvetro.dxmarket.client.session.api.shared.SharedDataApi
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
import com.fenvetro.dxmarket.client.session.objects.toInstrumentStatistics
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toMiniChart
import com.fenvetro.dxmarket.client.session.objects.toMiniChartTO
import com.fenvetro.dxmarket.client.session.objects.toPosition
import com.fenvetro.dxmarket.client.session.objects.toSymbolDetailsResult
import com.fenvetro.dxmarket.client.session.objects.toSymbolDetailsResultTO
import com.fenvetro.dxmarket.client.session.objects.toSymbolTO
import com.fenvetro.dxmarket.client.session.transport.EmptySynchronizedErrorListener
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.model.LiveObjectRegistry

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both constructor values are held for the object's whole life. With a null realDataTransportApi,
 * no real charts are copied, and instrumentSummaryQuotes and quoteCaches emit nothing.
 */
class WalkthroughTransportApi(
    private val walkthroughData: WalkthroughData,
    private val realDataTransportApi: RxTransportApi?
) : RxTransportApi {
    /**
     * Login state handed to the local MobtrApi below. It always reports empty credentials that are
     * not filled, gives a plain visitor adapter, and drops any credentials it is given.
     */
    private val loginInfo = object : LoginInfo {
        override fun getActionVisitor(): AuthActionVisitor {
            return AuthActionVisitorAdapter()
        }

        override fun getCurrentCredentials(): CredentialsTO {
            return CredentialsTO.EMPTY
        }

        override fun isFilled(): Boolean {
            return false
        }

        override fun setCurrentCredentials(credentials: CredentialsTO) {
        }
    }
    /**
     * Chart ids collected by chartChangeParamsRequester and read by buildMultiQuoteDetails, partly
     * on a computation thread. The copy-on-write set ignores duplicates and lets a read iterate a
     * snapshot while another thread adds.
     */
    private val chartDataIds = java.util.concurrent.CopyOnWriteArraySet<String>()
    /**
     * A local MobtrApi on a fresh registry, not tied to the real transport; it backs searchApi,
     * tradingCentralApi, internalApi and liveChatApi. Choreographer.getInstance() throws on a
     * thread without a Looper, so this class must be constructed on such a thread, normally the
     * main one.
     */
    private val mobtrApi = MobtrApi(
        LiveObjectRegistry(),
        AndroidApplicationStateHolder(loginInfo),
        JBSynchronizer(
            EmptySynchronizedErrorListener(),
            Choreographer.getInstance()
        )
    )
    /**
     * Search and trading-central calls go to the local MobtrApi, never to realDataTransportApi.
     */
    override val searchApi: SearchApiImpl = SearchApiImpl(mobtrApi.instruments)

    override val tradingCentralApi: TradingCentralApi = MobtrRxTradingCentralApi(mobtrApi)
    /**
     * Holds the timers of the mocked order editors; the tick, watchlist and chart subscriptions go
     * into otherDisposables. clear() disposes both, and a disposable added to a disposed composite
     * is disposed at once.
     */
    private val editorDisposables = CompositeDisposable()
    private val otherDisposables = CompositeDisposable()
    /**
     * Each read builds a new lambda that ignores the account id and returns the walkthrough
     * account current at call time.
     */
    override val accountProvider: (Int) -> AccountTO
        get() = { _: Int -> currentAccount }
    /**
     * Every account is reported with a dollar sign, whatever its id.
     */
    override val accountProcessor: TransportApi.AccountProcessor = object : TransportApi.AccountProcessor {
        override fun getAccountCurrencySign(accountId: Int): String {
            return "$"
        }
    }

    /**
     * Order, alert, login and page actions. Only issueOrder changes any state; the rest complete
     * at once, do nothing or return fixed or empty streams.
     */
    override val actions: RxActions = object : RxActions {
        override fun issueOrder(orderEditorModel: OrderEditorModel): Completable {
            // Only a ProtectedOrderTemplateTO is recorded. A template of any other type casts to
            // null, and the order is then dropped without an error.
            val orderTemplate = orderEditorModel.orderData.toTemplate(false) as? ProtectedOrderTemplateTO
            // Protection price: taken from avaProtect of a DynamicOrder and 0 for every other
            // order type. It is passed only when a new position is issued, not on modify.
            val protected: Long = when (val orderData = orderEditorModel.orderData) {
                is DynamicOrder -> {
                    orderData.avaProtect.price
                }
                else -> 0L
            }
            if (orderTemplate != null) {
                // A modify-position editor updates the aggregated EURUSD position; any other
                // editor issues one. Both are stamped with the current wall-clock time, and
                // aggregatedPositions shows the change on its next tick.
                if (orderEditorModel.context.isModifyPosition) {
                    walkthroughData.eurusdPositionDataSource.modifyAggregatedPosition(
                        orderTemplate,
                        System.currentTimeMillis()
                    )
                } else {
                    walkthroughData.eurusdPositionDataSource.issueAggregatedPosition(
                        orderTemplate,
                        System.currentTimeMillis(),
                        protected
                    )
                }
            }
            // Completes at once even when nothing was recorded, so callers always see success.
            return Completable.complete()
        }

        override fun cancelOrder(account: AccountTO, order: OrderTO): Completable = Completable.complete()
        override fun closeAllPositions(onDisconnect: () -> Unit) {

        }

        override fun loginAction(
            authManager: AuthManager,
            credentialsTO: CredentialsTO,
            watchlistId: String?,
            isDemoAccount: Boolean,
            traceId: String,
            supportedWhiteLabels: Array<String>,
            onFailure: () -> Unit
        ) {
        }

        override fun logout(authManager: AuthManager) {

        }

        override fun modifyWatchListAction(instrumentList: List<InstrumentTO>) {

        }

        override fun oneClickIssueOrder(twoClickOrderEditorModel: TwoClickOrderEditorModel, isBuy: Boolean): Completable {
            return Completable.complete()
        }

        override fun cancelAlert(alertId: Long) {

        }

        override fun createAlert(alertTemplateTO: AlertTemplateTO) {

        }

        override fun modifyAlert(alertTemplateTO: AlertTemplateTO, alertId: Long) {

        }

        // Never emits or completes, so a subscriber waits for as long as it stays subscribed.
        override fun newsRelatedInstruments(instruments: List<String>): Single<List<Instrument>> {
            return Single.never()
        }

        override val indicators: Observable<ChartIndicatorResponseTO> get() {
            return Observable.empty()
        }

        // Emits one loaded, empty WhatsApp response. The deposit, withdraw, page and history
        // streams below instead complete without any value.
        override val availableChats: Observable<Status<WhatsAppUrlResponseTO>> get() {
            return Observable.just(Status.Loaded(WhatsAppUrlResponseTO.EMPTY))
        }

        override fun getDepositUrl(
            appName: String,
            lang: String,
            accountId: Int
        ): Observable<Status<DepositPageResponseTO>> {
            return Observable.empty()
        }

        override fun getTradeHistory(
            accountId: Int,
            timeFromInMillis: Long,
            timeToInMillis: Long
        ): Observable<Status<TradeHistoryActionResponseTO>> {
            return Observable.empty()
        }

        override fun getBalanceHistory(
            accountId: Int,
            timeFromInMillis: Long,
            timeToInMillis: Long
        ): Observable<Status<BalanceHistoryResponseTO>> {
            return Observable.empty()
        }

        override fun getPagesForSpecificInstrument(
            symbol: String,
            accountId: Int,
            language: String,
            themeId: String
        ): Observable<Status<PagesForSpecificInstrumentResponseTO>> {
            return Observable.empty()
        }

        override val walkthroughAvailability: Single<WalkthroughFeatureResponseTO> get() {
            return Single.just(WalkthroughFeatureResponseTO.EMPTY)
        }

        override fun getWithdrawUrl(
            appName: String,
            lang: String,
            accountId: Int
        ): Observable<Status<String>> {
            return Observable.empty()
        }

        override fun getUploadDocumentsUrl(lang: String): Observable<Status<UploadDocumentsPageResponseTO>> {
            return Observable.empty()
        }
    }


    /**
     * Subscription updates are ignored; both streams re-read the walkthrough lean responses on
     * every tick.
     */
    override val sharedDataApi: SharedDataApi = object : SharedDataApi {
        override fun updateQuotesSubscription(symbols: List<SymbolTO>) {

        }

        override fun updateMiniChartsSubscription(instruments: List<SymbolTO>) {

        }

        // Every read of this property builds a new tick-driven stream, and the items are cast to
        // LeanQuoteTO as they stand.
        override val leanQuotes: Observable<List<LeanQuoteTO>>
            get() = tickable { walkthroughData.leanQuoteResponse }
                .map { it.quotes.toList() as List<LeanQuoteTO> }

        override fun miniCharts(): Observable<List<LeanMiniChartTO>> {
            return tickable { walkthroughData.leanMiniChartsResponse }
                .map { it.miniCharts.toList() as List<LeanMiniChartTO> }
        }

    }

    /**
     * Copies charts from only the first watchlist the real API emits; without a real API nothing
     * is subscribed. This block runs before updateTicSubject is initialized, so nothing it reaches
     * may touch the tick-driven streams.
     */
    init {
        realDataTransportApi?.watchlists?.take(1)
            ?.let { watchlist ->
                otherDisposables += watchlist.subscribeBy(
                    onNext = ::applyRealCharts
                )
            }
    }

    // Copies the real EURUSD, GBPUSD and NZDUSD charts into the walkthrough data when they are present.
    private fun applyRealCharts(charts: List<MiniChart>) {
        // firstOrNull keeps only the first chart for a symbol if the list holds it more than once.
        val eurusd = charts.firstOrNull { it.quote.instrument.symbol == "EURUSD" }
        val gbpusd = charts.firstOrNull { it.quote.instrument.symbol == "GBPUSD" }
        val nzdusd = charts.firstOrNull { it.quote.instrument.symbol == "NZDUSD" }
        eurusd?.let { walkthroughData.setRealeurusd(it.toMiniChartTO()) }
        gbpusd?.let { walkthroughData.setRealgbpusd(it.toMiniChartTO()) }
        nzdusd?.let { walkthroughData.setRealnzdusd(it.toMiniChartTO()) }
    }


    /**
     * Advances the walkthrough data by one step. The two-second timer calls it just before
     * emitting the tick, so tick readers see the new state.
     */
    private fun tickWalkthroughData() {
        walkthroughData.tic()
    }

    /**
     * Built on first access of orderEditor, which also starts its refresh timer. Its provider
     * comes from walkthroughData, while the edit-position editor constructs a
     * MockOrderEditorResponseProvider directly.
     */
    private val orderEditorLO: OrderEditorLO by lazy {
        val responseProvider = walkthroughData.getMockOrderEditorResponseProvider("MockOrderEditor", 1)
        createOrderEditorLO(responseProvider)
    }

    /**
     * Built on first access of editPositionEditor and then reused, timer included.
     */
    private val editPositionLO: OrderEditorLO by lazy {
        createEditPositionLO()
    }

    private fun createEditPositionLO(): OrderEditorLO {
        val responseProvider = MockOrderEditorResponseProvider("Mock Edit Position", 1, walkthroughData)
        return getMockedOrderEditorLO("Mock Edit Position") { createPositionModifyResponse(responseProvider) }
    }

    private fun createPositionModifyResponse(responseProvider: MockOrderEditorResponseProvider) =
        responseProvider.createResponseForPositionModifyScreen()

    private fun createTradeScreenResponse(responseProvider: MockOrderEditorResponseProvider) =
        responseProvider.createResponseForTradeScreen()

    private fun createSummaryResponse(responseProvider: MockOrderEditorResponseProvider) =
        responseProvider.createResponseForSummary()

    /**
     * Always the same lazily built editor, so every caller shares its state and its timer.
     */
    override val orderEditor: OrderEditorLO
        get() = orderEditorLO

    private fun createOrderEditorLO(responseProvider: MockOrderEditorResponseProvider): OrderEditorLO {
        return getMockedOrderEditorLO("MockOrderEditor") { createTradeScreenResponse(responseProvider) }
    }

    /**
     * A new editor on each read that no timer feeds, so no response is ever applied to it. The
     * same holds for editOrderEditor.
     */
    override val closePositionEditor: OrderEditorLO
        get() = OrderEditorLO("Mock Order Editor")

    /**
     * Returns the local MobtrApi, not the real transport.
     */
    @Deprecated("for refactoring reasons; should be deleted after full removing LO's from the project")
    override val internalApi: TransportApi
        get() = mobtrApi
    override val educationVideos: Observable<EducationVideosV2ResponseTO>
        get() = Observable.just(EducationVideosV2ResponseTO.EMPTY)
    override val crmTokens: Observable<CrmTokenResponseTO>
        get() = Observable.just(CrmTokenResponseTO.EMPTY)
    /**
     * Read through on each access, so it follows any change walkthroughData makes to its account.
     */
    override val currentAccount: AccountTO
        get() = walkthroughData.account
    /**
     * A new LiveChatApiImpl on each read, backed by the local MobtrApi's positions and accounts
     * rather than by the walkthrough position source.
     */
    override val liveChatApi: LiveChatApi
        get() = LiveChatApiImpl(mobtrApi.aggregatedPositions, mobtrApi.accounts)

    override val myAvaPages: Observable<Status<List<MyAvaPageTO>>>
        get() = Observable.just(Status.Loaded(emptyList()))

    override val orderInfoOrders: Observable<List<Order>>
        get() = Observable.just(emptyList())

    override val activeAlerts: Observable<List<Alert>>
        get() = Observable.just(emptyList())

    override val allAlerts: Observable<List<Alert>>
        get() = Observable.just(emptyList())

    override fun getAlertQuotes(instrument: Instrument): Observable<List<Quote>> = Observable.just(emptyList())
    /**
     * Re-reads the EURUSD position source on every tick, so an order recorded by issueOrder
     * appears within about two seconds.
     */
    override val aggregatedPositions: Observable<List<Position>>
        get() = tickable { mapAggregatedPositions() }

    override fun chartChangeParamsRequester(chartDataId: String): ChartRequester {
        // Remembers each screen's chart id (the chart's and today's change) so buildMultiQuoteDetails
        // can relabel the mocked details with it. The returned requester ignores every request.
        chartDataIds += chartDataId
        return ChartRequester { _, _, _, _ -> }
    }

    override val editOrderEditor: OrderEditorLO
        get() = OrderEditorLO("Mock Order Editor")

    override val editPositionEditor: OrderEditorLO
        get() = editPositionLO

    override fun forceUpdateTrends() {
        // nothing
    }

    override fun removeChartParams(chartDataId: String) {
        // nothing
    }

    /**
     * Built once, on the first summary request. Unlike the other two editors, it passes
     * notUptodateTimes 2 explicitly, which equals the default.
     */
    private val summaryOrderEditorLO: OrderEditorLO by lazy {
        val responseProvider = walkthroughData.getMockOrderEditorResponseProvider("MockOrderEditorSummary", 1)
        getMockedOrderEditorLO("MockOrderEditorSummary", 2) { createSummaryResponse(responseProvider) }
    }

    /**
     * Builds a new MobtrInstrumentSummaryOrderEditorApi per call with that call's instrument,
     * currency and trade-size flag. Settings therefore differ per caller while the editor state
     * behind them is shared.
     */
    override fun getInstrumentSummaryOrderEditorDataProvider(
        orderErrorStringProvider: OrderErrorStringProvider,
        instrument: Instrument,
        currency: String,
        isDynamicTradeSizeEnabled: Boolean
    ): InstrumentSummaryOrderEditorApi {
        // The summary editor and its timer are built once and shared by every call. The timer stays
        // alive until clear().
        return MobtrInstrumentSummaryOrderEditorApi(
            summaryOrderEditorLO,
            actions,
            orderErrorStringProvider,
            SummarySettings(instrument, currency, isDynamicTradeSizeEnabled)
        )
    }

    /**
     * Ignores the symbol: every instrument gets the EURUSD statistics, converted afresh on each
     * call.
     */
    override fun getInstrumentStatistics(instrumentSymbol: String): Observable<InstrumentStatistics> {
        return Observable.just(walkthroughData.eurusdInstrumentStatistics.toInstrumentStatistics())
    }

    override fun getAccount(accountId: Int): AccountTO {
        return currentAccount
    }

    override val hotInstruments: Observable<HotInstrumentsResponseTO>
        get() = Observable.just(walkthroughData.hotInstrumentsResponse)

    override fun updateSummaryQuoteInstruments(instruments: List<InstrumentTO>) {
    }

    override fun getOrderInfoQuotes(instrument: Instrument): Observable<List<Quote>> = Observable.just(emptyList())

    override val orders: Observable<OrdersResponse>
        get() = Observable.just(OrdersResponse(emptyList(), emptyList()))

    override fun updateTrendsAmount(amount: Int) {
    }

    override val newOrderDetails: Observable<NewOrderDetailsResponseTO>
        get() = Observable.just(NewOrderDetailsResponseTO.EMPTY)

    override val pendingOrderServiceQuotes: Observable<List<Quote>>
        get() = Observable.just(emptyList())

    /**
     * Same source as instrumentSummaryQuotes: the real API's quotes, or an empty stream.
     */
    override val quoteCaches: Observable<List<Quote>>
        get() = instrumentSummaryQuotes

    override val multiQuoteDetails: Observable<MultiQuoteDetailsResponse>
        get() = tickable { buildMultiQuoteDetails() }

    private fun buildMultiQuoteDetails(): MultiQuoteDetailsResponse {
        // When no chart id has been requested yet, results keep their own ids. Otherwise every
        // result is given once under each requested id.
        val quoteDetails = walkthroughData.eurusdMultiQuoteDetails.map { resultTO -> (resultTO as SymbolDetailsResultTO).toSymbolDetailsResult() }
            .flatMap { symbolDetailsResult -> chartDataIds.map { symbolDetailsResult.copy(id = it) }.ifEmpty { listOf(symbolDetailsResult) } }

        // Example: with two stored results and requested ids "a" and "b", the response holds four
        // results. Each copy keeps its data, and only its id changes.
        return MultiQuoteDetailsResponse(quoteDetails)
    }

    override val quoteGroups: Observable<Status<InstrumentGroupNodeResponseTO>>
        get() = Observable.empty()

    override fun getQuoteGroupContent(group: InstrumentGroupNodeTO): Observable<Status<InstrumentGroupContentResponseTO>> {
        return Observable.empty()
    }

    override val introductoryVideo: Observable<IntroductionVideoResponseTO>
        get() = Observable.empty()
    override val tradeHistory: Observable<Status<TradeHistoryResponseTO>>
        get() = Observable.just(Status.Loaded(TradeHistoryResponseTO.EMPTY))
    override val tradingConditions: Observable<TradingConditionsResponseTO>
        get() = Observable.just(TradingConditionsResponseTO.EMPTY)

    override fun getTradingSharingQuotes(instruments: List<Instrument>): Observable<QuotesResponseTO> {
        return Observable.just(QuotesResponseTO.EMPTY)
    }

    override fun updateTrendsPeriod(timeTypeEnum: TimeTypeEnum) {
        // nothing
    }

    override val trends: Observable<TopMoversResponseTO>
        get() = Observable.just(walkthroughData.topMoversResponse)

    /**
     * favorites is evaluated when this property is read, and the list is emitted once per
     * subscription; it does not follow ticks.
     */
    override val watchlists: Observable<List<MiniChart>>
        get() = Observable.just(favorites)

    private fun getObservedAccount(): AccountTO {
        return walkthroughData.account
    }

    /**
     * Wraps the single walkthrough account into a fresh response on each call. It emits once and
     * does not follow ticks, unlike observeCurrentAccount.
     */
    override fun observeAccounts(): Observable<AccountsResponseTO> {
        val result = AccountsResponseTO()
        val accounts = ListTO<AccountTO>()
        accounts.add(walkthroughData.account)
        result.setAccounts(accounts)
        return Observable.just(result)
    }

    override fun observeCurrentAccount(): Observable<AccountTO> {
        return tickable {
            getObservedAccount()
        }
    }

    override fun observeUserInfo(): Observable<UserInfoResponseTO> {
        return Observable.empty()
    }

    /**
     * The real API's stream is returned as it is; with no real API the stream completes empty.
     */
    override val instrumentSummaryQuotes: Observable<List<Quote>>
        get() {
            return realDataTransportApi?.let { realDataTransportApi.instrumentSummaryQuotes }
                ?: Observable.empty()
        }

    /**
     * tabId and categoryId are ignored: every tab shows the walkthrough watchlist as one loaded
     * list of cells.
     */
    override fun getHomeTabContent(tabId: String, categoryId: String): Observable<Status<List<HomeTabCellContentTO>>> {
        return watchlists.map { it.mapMiniChartsToTabCells() }
            .map { toLoadedStatus(it) }
    }

    private fun List<MiniChart>.mapMiniChartsToTabCells() =
        map { it.toHomeTabCellContentTO() }

    private fun toLoadedStatus(list: List<HomeTabCellContentTO>): Status<List<HomeTabCellContentTO>> =
        Status.Loaded(list)

    /**
     * Each cell carries the quote's instrument, its symbol, the buy market sentiment and the
     * percent change; other fields keep their defaults.
     */
    private fun MiniChart.toHomeTabCellContentTO() =
        HomeTabCellContentTO().apply {
            val instrument = quote.instrument.toInstrumentTO()
            symbolTO = instrument.toSymbolTO()
            instrumentTO = instrument
            marketSentimentTO = MarketSentimentTO().apply {
                buyMarketSentiment = quote.buyMarketSentiment
            }
            percentChange = quote.percentChange
        }

    /**
     * A cold flow: each collector gets one list read from the walkthrough home tabs, and then the
     * flow ends.
     */
    override val homeTabs: Flow<List<HomeTabTO>>
        get() = flow {
            emit(
                walkthroughData.homeTabsResponse.tabs.toList() as List<HomeTabTO>
            )
        }

    /**
     * Emits the walkthrough details tabs once per subscription, with the tab list cast to
     * InstrumentDetailsTabTO as it stands.
     */
    override val instrumentDetailsTabs: Observable<List<InstrumentDetailsTabTO>>
        get() = Observable.just(walkthroughData.instrumentDetailsTabsResponse)
            .map { it.extractInstrumentDetailsTabs() }

    private fun InstrumentDetailsTabsResponseTO.extractInstrumentDetailsTabs() =
        instrumentDetailsTabs.tabsList.toList() as List<InstrumentDetailsTabTO>

    /**
     * Each element of the positions list is itself cast to a list of PositionTO and flattened. An
     * element that is not a List throws ClassCastException.
     */
    private fun mapAggregatedPositions(): List<Position> {
        return walkthroughData.eurusdPositionDataSource.aggregatedPosition.positions.toList().flatMap { it as List<PositionTO> }
            .map { it.toPosition() }
    }

    // Feeds the editor with mocked responses: first while it is not up to date, then once per second.
    private fun getMockedOrderEditorLO(
        id: String,
        notUptodateTimes: Long = 2,
        getMockedResponse: () -> OrderEditorResponse
    ): OrderEditorLO {
        // Each call makes a new editor and a timer bound to it; the timer stays in
        // editorDisposables until clear().
        val orderEditorLO = OrderEditorLO(id)
        // Phase one checks every 300 ms, refreshes only on ticks where the editor is not up to
        // date, and ends after notUptodateTimes such refreshes. Only then does phase two refresh
        // every second, the first time at once. Example with 2: not up to date at 300 and 600 ms
        // gives refreshes then, followed by refreshes at about 0.6 s, 1.6 s, 2.6 s.
        val disposable: Disposable = Observable.interval(300, TimeUnit.MILLISECONDS)
            .filter { orderEditorLO.isUpToDate.not() }
            .take(notUptodateTimes)
            .concatWith(Observable.interval(0, 1, TimeUnit.SECONDS))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // observeOn delivers each tick on the main thread, so the editor is only updated
                // there.
                refreshOrderEditor(getMockedResponse, orderEditorLO)
            }
        editorDisposables += disposable
        return orderEditorLO
    }

    private fun refreshOrderEditor(
        getMockedResponse: () -> OrderEditorResponse,
        orderEditorLO: OrderEditorLO
    ) {
        val mockedResponse = getMockedResponse()
        // Stamps the mocked response with the version of the editor's last request before it is
        // applied. Pending changes are retrieved first, and the response is applied after that.
        mockedResponse.changeRequest().requestVersion = orderEditorLO.lastRequest.requestVersion
        orderEditorLO.retrievePendingDiff()
        orderEditorLO.applyUpdate(mockedResponse)
    }

    /**
     * Emits the details stored under "mockedChart" as a one-item list, or completes empty when no
     * such result with a non-empty chart is present.
     */
    private fun getChartQuoteDetails(multiQuoteDetailsResponse: MultiQuoteDetailsResponse): Observable<ListTO<SymbolDetailsResultTO>> {
        val quoteDetails = getQuoteDetails(multiQuoteDetailsResponse, "mockedChart")
        return quoteDetails.justOrEmpty()
    }

    private inline fun <T> T?.justOrEmpty(): Observable<T> {
        return if (this == null) Observable.empty<T>() else Observable.just<T>(this)
    }

    private fun getQuoteDetails(
        multiQuoteDetailsResponse: MultiQuoteDetailsResponse,
        chartDataId: String
    ): ListTO<SymbolDetailsResultTO>? {
        // find returns the first match only, so at most one result is wrapped. A result with a
        // matching id but an empty chart is skipped.
        return multiQuoteDetailsResponse.quoteDetails
            .find { it.id == chartDataId && !it.chart.isEmpty }
            ?.let {
                ListTO(listOf(it.toSymbolDetailsResultTO()))
            }
    }

    private fun setRealMultiQuoteDetails(resp: ListTO<SymbolDetailsResultTO>) {
        walkthroughData.setRealEURUSDMultiQuoteDetails(resp)
    }

    /**
     * Asks the real API for a 30-minute EURUSD chart aggregated per minute and stores the first
     * usable answer in walkthroughData. Without a real API nothing happens.
     */
    private fun makeRequestForChartData() {
        val instrument = InstrumentTO().apply { symbol = "EURUSD" }
        // Inside run, chartChangeParamsRequester and multiQuoteDetails resolve to the real API's
        // members, not this class's. getChartQuoteDetails and setRealMultiQuoteDetails stay this
        // class's private helpers.
        realDataTransportApi?.run {
            val timeRange = ChartRangeEnum.MIN30
            val period = ChartAggregationPeriodEnum.MIN1
            val accountsIds = ListTO<Int>()
            // The same literal id is what getChartQuoteDetails looks for in the real details.
            val chartDataId = "mockedChart"
            // The account id list passed with the request is empty.
            chartChangeParamsRequester(chartDataId)
                .request(instrument, timeRange, period, accountsIds)
            // A response without a matching non-empty chart maps to an empty stream. take(1)
            // therefore waits for the first response that has one and then ends.
            multiQuoteDetails.flatMap { getChartQuoteDetails(it) }
                .take(1)
                .subscribe { setRealMultiQuoteDetails(it) }
                .also { otherDisposables += it }
        }
    }

    private fun emitTicUpdate() {
        updateTicSubject.onNext(Unit)
    }

    // Re-reads the data on every tick and starts with the value current at subscription.
    private fun <T> tickable(dataProvider: () -> T): Observable<T> {
        // A BehaviorSubject replays its latest value, so a new subscriber gets a mapped value from
        // it in addition to the startWith one. dataProvider runs on a computation thread for
        // ticks, but on the subscribing thread for the startWith value.
        return updateTicSubject
            .observeOn(Schedulers.computation())
            .map { dataProvider() }
            .applyMainThreadSchedulers()
            .startWith(Observable.fromCallable { dataProvider() })
    }

    /**
     * Converted again on every read, so each read of watchlists gets new MiniChart objects.
     */
    private val favorites: List<MiniChart>
        get() = walkthroughData.watchListResponse.watchList
            .toList()
            .map { (it as MiniChartTO).toMiniChart() }

    /**
     * Stops the tick timer, every editor timer and the real-data subscriptions. A lazy editor
     * first built after clear() has its timer disposed as soon as it is added, so it is never
     * refreshed.
     */
    fun clear() {
        otherDisposables.dispose()
        editorDisposables.dispose()
    }

    /**
     * Declared before the timer block below because textual order is the initialization order. The
     * default Unit lets tickable's subject branch emit at once on subscribe.
     */
    private val updateTicSubject = BehaviorSubject.createDefault(Unit)

    /**
     * Ticks every two seconds, the first time at once. Each tick first advances walkthroughData
     * and then signals every tickable stream, so no reader sees a tick before the step.
     */
    init {
        Observable.interval(0, 2, TimeUnit.SECONDS)
            .doOnNext { tickWalkthroughData() }
            .subscribeBy(onNext = {
                emitTicUpdate()
            }).also { otherDisposables += it }
        // Runs last in construction, after the tick timer is set up; it only touches the real API
        // and this class's chart helpers.
        makeRequestForChartData()
    }
}
