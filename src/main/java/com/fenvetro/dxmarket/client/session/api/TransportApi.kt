/*
 * Declares the session transport as one interface. Most members are read-only properties that each
 * hand out an LO object for a particular screen or feature. A few functions instead return LO
 * objects chosen by arguments: a tab and category id, a signal list id, a live object id, an
 * instrument or a language. Several properties share a type, such as four OrderEditorLO editors
 * and several QuotesLO feeds, but each has its own name so callers use the one named for their
 * purpose. Account data comes three ways: the accounts LO, the accountProvider function and the
 * nested AccountProcessor.
 */
package com.fenvetro.dxmarket.client.session.api

import com.fenvetro.dxmarket.api.account.AccountTO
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
import com.fenvetro.dxmarket.client.session.objects.Instrument

interface TransportApi {
    /**
     * Returns Unit, so the call yields no data itself; it takes the list of symbols together with
     * a separate id string.
     */
    fun requestSignals(symbols: List<String>, id: String)
    val accounts: AccountLO
    val userInfo: UserInfoLO
    val instruments: InstrumentsLO
    val crmTokens: CrmTokenLO
    val accountProcessor: AccountProcessor
    val actions: Actions
    val aggregatedPositions: AggregatedPositionsLO
    val quoteCaches: QuotesCacheLO
    val orders: OrdersLO
    val eventsLO: EventLO
    val tradeHistory: TradeHistoryLO
    val balanceHistory: BalanceHistoryLO
    val watchLists: WatchlistsLO
    val quoteGroups: InstrumentGroupNodeLO
    val newOrderDetails: NewOrderDetailsLO
    val editOrderEditor: OrderEditorLO
    /**
     * Unlike the property members, home tab content is looked up on each call from a tab id and a
     * category id.
     */
    fun getHomeTabsContent(
        tabId: String,
        categoryId: String,
    ): HomeTabContentLO
    val editPositionEditor: OrderEditorLO
    val closePositionEditor: OrderEditorLO
    val tradeOrderEditor: OrderEditorLO
    val instrumentStatistics: InstrumentStatisticsLO
    val tradingCentralPages: TradingCentralPagesLO
    val tabCharts: LeanMiniChartsLO
    val tabQuotes: LeanQuotesLO
    val instrumentSummaryQuotes: QuotesLO
    val instrumentSummaryOrderEditor: OrderEditorLO
    /**
     * A plain function rather than an LO: it maps an Int to an AccountTO and hands the value back
     * directly when called.
     */
    val accountProvider: (Int) -> AccountTO
    val tradingCentralAuth: TradingCentralNewsConfigLO
    fun getSignals(id: String): TradingCentralSignalsListLO
    fun getSignalDetails(liveObjectId: String): TradingCentralSignalDetailsLO
    val featuresVariations: FeaturesVariationsLO
    val pendingOrderServiceQuotes: QuotesCacheLO
    /**
     * Takes an Instrument object instead of a string id, and returns a QuotesLO apart from the
     * QuotesLO properties declared here.
     */
    fun getQuoteForSignal(instrument: Instrument): QuotesLO
    val tradingSharingQuotes: QuotesLO

    val multiQuoteDetails: MultiQuoteDetailsLO
    val tradingConditions: TradingConditionsLO
    val allSignals: TradingCentralFullSignalListLO
    val newsInstrumentsQuotes: QuotesLO
    val orderInfoQuotes: QuotesLO
    val orderInfoOrders: OrdersLO
    val quoteGroupContent: InstrumentGroupContentLO
    /**
     * Not the same member as watchLists above: the names differ only in letter case, and the types
     * differ too, WatchListLO here against WatchlistsLO there.
     */
    val watchlists: WatchListLO
    val alerts: AlertsLO
    val alertQuotes: QuotesLO
    val educationVideosLO: EducationVideosV2LO
    val introductoryVideoLO: IntroductionVideoLO
    val instrumentDetailsTabsLO: InstrumentDetailsTabsLO
    val trends: TopMoversLO
    val hotInstruments: HotInstrumentsLO
    val homeTabs: HomeTabsLO
    /**
     * The only member keyed by a language string.
     */
    fun getMyAvaPages(language: String): MyAvaPagesLO

    /**
     * Nested contract reached through the accountProcessor property; it turns an Int account id
     * into a currency sign String.
     */
    interface AccountProcessor {
        fun getAccountCurrencySign(accountId: Int): String
    }
}
