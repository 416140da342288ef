/*
 * Implements RxTransportApi by passing each call on to the instance returned by the api function.
 * That function is invoked again on every property read or method call, so callers can keep one
 * wrapper while the underlying transport API changes behind it. The one exception is searchApi,
 * which is fetched once when the wrapper is built and then returned unchanged. Because the lookup
 * happens on each access, an Observable, Flow or editor obtained earlier stays tied to the
 * instance that produced it. Reading the same property again may yield a different object. Apart
 * from the supplier, the only state kept is the cached search API.
 */
package com.fenvetro.dxmarket.client.session.api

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
import com.fenvetro.dxmarket.api.position.history.TradeHistoryResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentResponseTO
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.api.user.UserInfoResponseTO
import com.fenvetro.dxmarket.client.model.chart.data.ChartRequester
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider
import com.fenvetro.dxmarket.client.session.api.livechatapi.LiveChatApi
import com.fenvetro.dxmarket.client.session.api.rxapi.RxActions
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.TradingCentralApi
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

/**
 * The supplier must already work at construction, because the initializer of cachedSearchApi calls
 * it at once; every other member calls it only at the moment of use.
 */
class RxTransportApiWrapper(private val api: () -> RxTransportApi) : RxTransportApi {

    /**
     * Each call looks up the current instance, so two calls with the same id can be answered by
     * different instances if the supplier's result changes in between.
     */
    override fun getAccount(accountId: Int): AccountTO = api().getAccount(accountId)

    override val accountProcessor get() = api().accountProcessor

    /**
     * Returns the underlying lambda itself, so a caller that stores this function keeps querying
     * the instance that was current when the property was read.
     */
    override val accountProvider: (Int) -> AccountTO? get() = api().accountProvider

    override val actions: RxActions get() = api().actions

    /**
     * Each read returns whatever Observable the current instance holds; subscribers already
     * attached stay on the stream they subscribed to.
     */
    override val activeAlerts: Observable<List<Alert>> get() = api().activeAlerts

    override val aggregatedPositions: Observable<List<Position>> get() = api().aggregatedPositions

    override fun getAlertQuotes(instrument: Instrument): Observable<List<Quote>> {
        return api().getAlertQuotes(instrument)
    }

    override val allAlerts: Observable<List<Alert>> get() = api().allAlerts

    /**
     * A stored editor reference remains bound to the instance it came from; reading the property
     * again is the only way to reach a newer instance's editor.
     */
    override val closePositionEditor: OrderEditorLO get() = api().closePositionEditor

    override val crmTokens: Observable<CrmTokenResponseTO> get() = api().crmTokens

    override val currentAccount: AccountTO? get() = api().currentAccount

    override fun chartChangeParamsRequester(chartDataId: String): ChartRequester {
        return api().chartChangeParamsRequester(chartDataId)
    }

    override val editOrderEditor: OrderEditorLO get() = api().editOrderEditor

    override val editPositionEditor: OrderEditorLO get() = api().editPositionEditor

    override val educationVideos: Observable<EducationVideosV2ResponseTO> get() = api().educationVideos

    /**
     * Exposed as a coroutine Flow rather than an Observable, and passed through as is, with no
     * conversion between the two.
     */
    override val homeTabs: Flow<List<HomeTabTO>> get() = api().homeTabs

    override fun getHomeTabContent(
        tabId: String, categoryId: String
    ): Observable<Status<List<HomeTabCellContentTO>>> = api().getHomeTabContent(tabId, categoryId)

    /**
     * The type is inferred from the interface member, so this getter exposes exactly what the
     * current instance returns.
     */
    override val hotInstruments get() = api().hotInstruments

    override val instrumentDetailsTabs: Observable<List<InstrumentDetailsTabTO>> get() = api().instrumentDetailsTabs

    override fun getInstrumentStatistics(instrumentSymbol: String): Observable<InstrumentStatistics> =
        api().getInstrumentStatistics(instrumentSymbol)

    /**
     * All four arguments pass through unchanged; a different underlying instance only sees them on
     * a new call.
     */
    override fun getInstrumentSummaryOrderEditorDataProvider(
        orderErrorStringProvider: OrderErrorStringProvider,
        instrument: Instrument,
        currency: String,
        isDynamicTradeSizeEnabled: Boolean
    ): InstrumentSummaryOrderEditorApi {
        return api().getInstrumentSummaryOrderEditorDataProvider(
            orderErrorStringProvider,
            instrument,
            currency,
            isDynamicTradeSizeEnabled
        )
    }

    /**
     * The update reaches whichever instance is current at call time, and the Unit result of the
     * forwarded call is returned.
     */
    override fun updateSummaryQuoteInstruments(instruments: List<InstrumentTO>) {
        return api().updateSummaryQuoteInstruments(instruments)
    }

    override val instrumentSummaryQuotes get() = api().instrumentSummaryQuotes

    override val internalApi get() = api().internalApi

    override val introductoryVideo: Observable<IntroductionVideoResponseTO> get() = api().introductoryVideo

    override val liveChatApi: LiveChatApi get() = api().liveChatApi

    override val multiQuoteDetails: Observable<MultiQuoteDetailsResponse> get() = api().multiQuoteDetails

    override val myAvaPages get() = api().myAvaPages

    override val newOrderDetails: Observable<NewOrderDetailsResponseTO> get() = api().newOrderDetails

    override val orderEditor: OrderEditorLO get() = api().orderEditor

    override val orderInfoOrders: Observable<List<Order>> get() = api().orderInfoOrders

    override fun getOrderInfoQuotes(instrument: Instrument): Observable<List<Quote>> {
        return api().getOrderInfoQuotes(instrument)
    }

    override val orders: Observable<OrdersResponse> get() = api().orders

    override val pendingOrderServiceQuotes: Observable<List<Quote>> get() = api().pendingOrderServiceQuotes

    override val quoteCaches: Observable<List<Quote>> get() = api().quoteCaches

    override fun getQuoteGroupContent(group: InstrumentGroupNodeTO): Observable<Status<InstrumentGroupContentResponseTO>> {
        return api().getQuoteGroupContent(group)
    }

    override val quoteGroups get() = api().quoteGroups

    /**
     * Expression body, so the return type comes from the underlying call.
     */
    override fun removeChartParams(chartDataId: String) = api().removeChartParams(chartDataId)

    override fun forceUpdateTrends() = api().forceUpdateTrends()

    // Resolved once at construction, unlike the other members which delegate on every access
    private val cachedSearchApi: SearchApi = api().searchApi

    /**
     * Because the cached value is returned, searches keep going to the SearchApi of the instance
     * that was current at construction, even after the supplier starts returning another instance.
     */
    override val searchApi get() = cachedSearchApi

    override val sharedDataApi get() = api().sharedDataApi

    override val tradeHistory: Observable<Status<TradeHistoryResponseTO>> get() = api().tradeHistory

    override val tradingCentralApi: TradingCentralApi get() = api().tradingCentralApi

    override val tradingConditions: Observable<TradingConditionsResponseTO> get() = api().tradingConditions

    override fun getTradingSharingQuotes(instruments: List<Instrument>): Observable<QuotesResponseTO> {
        return api().getTradingSharingQuotes(instruments)
    }

    /**
     * Trend settings are sent to the current instance; trends read afterwards come from whichever
     * instance is current at that read.
     */
    override fun updateTrendsAmount(amount: Int) {
        return api().updateTrendsAmount(amount)
    }

    override fun updateTrendsPeriod(timeTypeEnum: TimeTypeEnum) {
        return api().updateTrendsPeriod(timeTypeEnum)
    }

    override val trends: Observable<TopMoversResponseTO> get() = api().trends

    override val watchlists: Observable<List<MiniChart>> get() = api().watchlists

    /**
     * Each call fetches the current instance and returns its Observable, so two calls may give two
     * different streams.
     */
    override fun observeAccounts(): Observable<AccountsResponseTO> = api().observeAccounts()

    override fun observeCurrentAccount(): Observable<AccountTO> = api().observeCurrentAccount()

    override fun observeUserInfo(): Observable<UserInfoResponseTO> = api().observeUserInfo()
}
