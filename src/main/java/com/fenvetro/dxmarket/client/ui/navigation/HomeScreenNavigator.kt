/*
 * Declares the navigation surface for the home area: it extends Indication, exposes narrower
 * navigators as properties and factory functions, and offers open methods for destinations, most
 * of them taking the model their screen works on. Callers build the models and pass them in, and
 * implementations decide how screens are stacked. The two error methods take a Runnable for the
 * action to run on dismissal.
 */
package com.fenvetro.dxmarket.client.ui.navigation

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.account.balance.AccountBalanceModel
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertNavigator
import com.fenvetro.dxmarket.client.ui.alert.list.controller.PendingAlertsModel
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel
import com.fenvetro.dxmarket.client.ui.conditions.details.InstrumentDetailsModel
import com.fenvetro.dxmarket.client.ui.conditions.quotes.TradingConditionsQuotesModel
import com.fenvetro.dxmarket.client.ui.conditions.terms.TradingConditionsTermsModel
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication
import com.fenvetro.dxmarket.client.ui.generic.education.EducationVideosAvailabilityNavigator
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.history.HistoryModel
import com.fenvetro.dxmarket.client.ui.history.HistoryNavigator
import com.fenvetro.dxmarket.client.ui.home.search.group.details.QuoteGroupDetailsModel
import com.fenvetro.dxmarket.client.ui.home.search.group.list.QuoteGroupListModel
import com.fenvetro.dxmarket.client.ui.home.search.group.list.RootQuoteGroupListModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchlistNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenModel
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryNavigator
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.EditOrderContentModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.PositionEditorModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close.ClosePositionModel
import com.fenvetro.dxmarket.client.ui.position.MyTradesModel
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsModel
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.pending.info.OrderInfoModel
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsModel
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.details.TradingCentralNewsContentModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview.AnalystModel
import com.fenvetro.dxmarket.client.ui.upload.documents.prinovo.PrinoVoModel
import com.fenvetro.dxmarket.client.ui.withdraw.WithdrawModel
import com.fenvetro.registration.RegistrationError

interface HomeScreenNavigator: Indication {

    /**
     * This Indication is separate in type from the navigator itself, and the interface does not
     * require it to be this object, so showIndication here and indication.showIndication need not
     * act on the same target.
     */
    val indication: Indication

    val appNavigator: AppNavigator

    /**
     * These sub-navigator properties let a screen take only the narrower interface it needs; being
     * vals, they may still be backed by getters, so repeated reads are not promised to return one
     * object.
     */
    val historyNavigator: HistoryNavigator

    val moreScreenNavigator: MoreScreenNavigator

    val alertNavigator: AlertNavigator

    val tradeScreenNavigator: TradeScreenNavigator

    val editWatchlistNavigator: EditWatchlistNavigator

    val editPositionOptionsDialogProvider: PositionOptionsDialogProvider

    val signalNavigator: SignalNavigator

    /**
     * Unlike the properties above, these are functions, so callers should not assume repeated
     * calls return the same navigator.
     */
    fun createDiscoveryNavigator(): DiscoveryNavigator

    fun createEducationVideosAvailabilityNavigator(): EducationVideosAvailabilityNavigator

    /**
     * Redeclared without bodies, so implementations must define both even if Indication supplies
     * defaults.
     */
    override fun showIndication()

    override fun hideIndication()

    fun goBack()

    fun logout()

    fun openHome()

    /**
     * Selects a tab by a String id; nothing in the signature restricts which ids are accepted.
     */
    fun openHomeTab(tabId: String)

    fun openSearch(searchInstrumentModel: SearchInstrumentModel)

    /**
     * Both take a ready-made ViewController rather than a model; how the displacing variant treats
     * the current screen is up to the implementation.
     */
    fun switchTo(viewController: ViewController)

    fun displacingSwitchTo(viewController: ViewController)

    fun openChartSettings(
            chartDataModel: ChartDataModel,
            portfolioSettingsModel: PortfolioSettingsModel
    )

    fun openTradingConditions(quoteGroupListModel: QuoteGroupListModel)

    fun openQuoteGroupList(rootQuoteGroupListModel: RootQuoteGroupListModel)

    fun openQuoteSubgroupList(quoteGroupListModel: QuoteGroupListModel)

    fun openQuoteGroupDetails(quoteGroupDetailsModel: QuoteGroupDetailsModel)

    fun openTradingConditionsGroupDetails(tradingConditionsQuotesModel: TradingConditionsQuotesModel)

    fun openInstrumentDetails(instrumentDetailsModel: InstrumentDetailsModel)

    /**
     * Orders and positions share the MyTradesModel type, so one model instance can back either
     * entry point.
     */
    fun openOrders(myTradesTabModel: MyTradesModel)

    fun openPositions(myTradesTabModel: MyTradesModel)

    fun openInbox()

    fun openNewsContent(model: TradingCentralNewsContentModel)

    fun openAnalystView(analystModel: AnalystModel)

    fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel)

    fun openTerms(tradingConditionsTermsModel: TradingConditionsTermsModel)

    fun openEditOrderScreen(order: OrderTO, chartDataModel: EditOrderContentModel)

    /**
     * Besides the editor model, this takes an AppDataProvider; it is the only method here that
     * needs one.
     */
    fun openEditPositionScreen(
            position: Position,
            appDataProvider: AppDataProvider,
            positionEditorModel: PositionEditorModel
    )

    fun openClosePositionScreen(position: Position, closePositionModel: ClosePositionModel)

    fun openHistory(historyModel: HistoryModel)

    /**
     * The caller decides per call whether the bottom bar is hidden while the alert editor is open.
     */
    fun openEditAlertScreen(model: AlertEditorScreenModel, hideBottomBar: Boolean)

    fun openPositionDetails(
            position: Position,
            positionDetailsModel: PositionDetailsModel
    )

    fun openOrderInfo(order: ComposedOrder, orderInfoModel: OrderInfoModel)

    fun openMoreScreen(moreScreenModel: MoreScreenModel)

    fun openAlerts(pendingAlertsModel: PendingAlertsModel)

    fun openWithdraw(withdrawModel: WithdrawModel)

    fun openEditWatchLists(model: EditWatchListModel)

    fun openNotificationSettings()

    /**
     * Both parameters default to null, and a Kotlin override cannot redeclare defaults, so a bare
     * openMostRisingTrends() call passes null, null to every implementation.
     */
    fun openMostRisingTrends(trendType: TrendsModel.TrendsType? = null, timeTypeEnum: TimeTypeEnum? = null)

    fun openAdvancedInstrumentDetails(model: AdvancedInstrumentDetailsModel)

    fun openInstrumentSummary(model: InstrumentSummaryModel)

    fun openTradeScreen(instrument: InstrumentTO, buy: Boolean, tradeTabModel: TradeTabModel)

    fun openPrinoVo(model: PrinoVoModel)

    fun openAccountBalance(accountBalanceModel: AccountBalanceModel)

    fun openDiscoveryScreen(discoveryModel: DiscoveryModel)

    fun openWebPage(webPageModel: WebPageModel)

    /**
     * Takes the raw video list rather than a model; an empty list is passed through as is, so any
     * handling of it is left to the implementation.
     */
    fun openEducation(educationVideos: List<EducationVideoV2TO>)

    /**
     * Each error method takes a Runnable as the dismissal action, so the caller supplies what
     * follows once the error is closed; neither returns a result.
     */
    fun showRegistrationError(error: RegistrationError, onDismiss: Runnable)

    fun showLoginError(error: LoginError, onDismiss: Runnable)
}
