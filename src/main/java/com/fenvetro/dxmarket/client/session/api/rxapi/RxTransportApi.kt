/*
 * Gathers the session's client-side data access in one interface: streams of orders, quotes,
 * alerts, positions, accounts and content, four order-editor objects, and sub-APIs for actions,
 * search, shared data, live chat and Trading Central. Most data comes as RxJava Observables, while
 * homeTabs is a Kotlin Flow. accountProvider, getAccount and currentAccount return values
 * directly, without a stream. Some streams have companion calls that take their inputs: the trends
 * setters, updateSummaryQuoteInstruments for summary quotes, and the chart requester/remover pair
 * keyed by chartDataId.
 */
package com.fenvetro.dxmarket.client.session.api.rxapi

import com.fenvetro.dxmarket.api.HotInstrumentsResponseTO
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.QuotesResponseTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.TopMoversResponseTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.account.AccountsResponseTO
import com.fenvetro.dxmarket.api.authentication.CrmTokenResponseTO
import com.fenvetro.dxmarket.api.conditions.TradingConditionsResponseTO
import com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsResponseTO
import com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2ResponseTO
import com.fenvetro.dxmarket.api.home.HomeTabCellContentTO
import com.fenvetro.dxmarket.api.home.HomeTabTO
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabTO
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoResponseTO
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.api.user.UserInfoResponseTO
import com.fenvetro.dxmarket.client.model.chart.data.ChartRequester
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider
import com.fenvetro.dxmarket.client.session.api.InstrumentSummaryOrderEditorApi
import com.fenvetro.dxmarket.client.session.api.SearchApi
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.livechatapi.LiveChatApi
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

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

interface RxTransportApi {
    val orders: Observable<OrdersResponse>

    /**
     * The return type allows null for an id with no account. getAccount, by contrast, is declared
     * to return a non-null AccountTO.
     */
    val accountProvider: (Int) -> AccountTO?

    val accountProcessor: TransportApi.AccountProcessor

    /**
     * Kept alongside updateTrendsPeriod, updateTrendsAmount and forceUpdateTrends, which take the
     * period, the amount and a refresh request.
     */
    val trends: Observable<TopMoversResponseTO>

    val hotInstruments: Observable<HotInstrumentsResponseTO>

    /**
     * The four editor properties share the OrderEditorLO type. Each is a separate property, so a
     * screen must pick the one that matches its create, edit-order, close-position or
     * edit-position case.
     */
    val orderEditor: OrderEditorLO

    val editOrderEditor: OrderEditorLO

    val closePositionEditor: OrderEditorLO

    val editPositionEditor: OrderEditorLO

    /**
     * Quotes come per instrument, and getAlertQuotes has the same shape.
     */
    fun getOrderInfoQuotes(instrument: Instrument): Observable<List<Quote>>

    fun getAlertQuotes(instrument: Instrument): Observable<List<Quote>>

    val pendingOrderServiceQuotes: Observable<List<Quote>>

    val quoteCaches: Observable<List<Quote>>

    /**
     * The group tree comes wrapped in Status. getQuoteGroupContent takes an InstrumentGroupNodeTO
     * and returns that group's contents, also wrapped in Status.
     */
    val quoteGroups: Observable<Status<InstrumentGroupNodeResponseTO>>

    val watchlists: Observable<List<MiniChart>>

    val sharedDataApi: SharedDataApi

    val actions: RxActions

    val instrumentSummaryQuotes: Observable<List<Quote>>

    /**
     * Both this call and removeChartParams take the same chartDataId string, which pairs a
     * requester with its later removal.
     */
    fun chartChangeParamsRequester(chartDataId: String): ChartRequester

    fun removeChartParams(chartDataId: String)

    fun updateTrendsPeriod(timeTypeEnum: TimeTypeEnum)

    fun updateTrendsAmount(amount: Int)

    fun forceUpdateTrends()

    /**
     * Takes the instrument list that instrumentSummaryQuotes is declared next to.
     */
    fun updateSummaryQuoteInstruments(instruments: List<InstrumentTO>)

    fun getTradingSharingQuotes(instruments: List<Instrument>): Observable<QuotesResponseTO>

    fun getQuoteGroupContent(group: InstrumentGroupNodeTO): Observable<Status<InstrumentGroupContentResponseTO>>

    /**
     * Content is asked for by a tab id and a category id. homeTabs, a Flow, lists the tabs.
     */
    fun getHomeTabContent(
        tabId: String,
        categoryId: String,
    ): Observable<Status<List<HomeTabCellContentTO>>>

    fun getAccount(accountId: Int): AccountTO

    val activeAlerts: Observable<List<Alert>>

    val allAlerts: Observable<List<Alert>>

    /**
     * Each call receives its own instrument, currency, error-string provider and
     * dynamic-trade-size flag, and returns an InstrumentSummaryOrderEditorApi built from these
     * arguments.
     */
    fun getInstrumentSummaryOrderEditorDataProvider(
        orderErrorStringProvider: OrderErrorStringProvider,
        instrument: Instrument,
        currency: String,
        isDynamicTradeSizeEnabled: Boolean,
    ): InstrumentSummaryOrderEditorApi

    fun getInstrumentStatistics(instrumentSymbol: String): Observable<InstrumentStatistics>

    val homeTabs: Flow<List<HomeTabTO>>

    /**
     * A nullable value read directly, whereas observeCurrentAccount gives a stream of non-null
     * AccountTO.
     */
    val currentAccount: AccountTO?

    val tradingConditions: Observable<TradingConditionsResponseTO>

    /**
     * Unlike getTradeHistory in RxActions, this takes no account or time range.
     */
    val tradeHistory: Observable<Status<TradeHistoryResponseTO>>

    @Deprecated("for refactoring reasons; should be deleted after full removing LO's from the project")
    val internalApi: TransportApi

    val searchApi: SearchApi

    /**
     * Multi-quote details and new-order details are plain Observables without a Status wrapper.
     */
    val multiQuoteDetails: Observable<MultiQuoteDetailsResponse>

    val newOrderDetails: Observable<NewOrderDetailsResponseTO>

    val instrumentDetailsTabs: Observable<List<InstrumentDetailsTabTO>>

    val crmTokens: Observable<CrmTokenResponseTO>

    val educationVideos: Observable<EducationVideosV2ResponseTO>

    val liveChatApi: LiveChatApi

    val introductoryVideo: Observable<IntroductionVideoResponseTO>

    val myAvaPages: Observable<Status<List<MyAvaPageTO>>>

    /**
     * Trading Central access, including its nested SignalApi, is reached through this property.
     */
    val tradingCentralApi: TradingCentralApi

    val aggregatedPositions: Observable<List<Position>>

    val orderInfoOrders: Observable<List<Order>>

    /**
     * Unlike the stream properties above, user info, accounts and the current account are exposed
     * as functions that return Observables.
     */
    fun observeUserInfo(): Observable<UserInfoResponseTO>

    fun observeAccounts(): Observable<AccountsResponseTO>

    fun observeCurrentAccount(): Observable<AccountTO>
}
