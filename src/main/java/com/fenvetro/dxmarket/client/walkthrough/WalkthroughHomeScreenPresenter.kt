/*
 * Wraps the regular home screen presenter so that a walkthrough can run on the live screens while
 * this class keeps two paths under its own control. Nearly every call is forwarded unchanged to
 * the wrapped presenter, so navigation, flows and lifecycle behave as they do outside the
 * walkthrough. Trade screen requests are sent to the insured trade flow tagged with the
 * walkthrough source. Instrument summaries are built here with this wrapper passed in as their
 * presenter, so presenter calls made from a summary screen come back through this class rather
 * than going straight to the wrapped one.
 */
package com.fenvetro.dxmarket.client.walkthrough

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.session.objects.Alert
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorNavigation
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenModelFactory
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryModel
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import kotlinx.coroutines.flow.Flow

/**
 * Delegates to [homeScreenPresenter], except that instrument summaries are built here
 * and trades always open with insurance from the walkthrough source.
 */
internal class WalkthroughHomeScreenPresenter(
    private val app: DXMarketApplication,
    private val homeScreenPresenter: HomeScreenPresenter,
    private val homeScreenNavigator: HomeScreenNavigator,
    private val homeScreenModelFactory: HomeScreenModelFactory
) : HomeScreenPresenter {

    /**
     * Finishing is left entirely to the wrapped presenter; this class holds only its constructor
     * values and has no walkthrough state of its own to reset.
     */
    override fun onWalkthroughFinished() {
        homeScreenPresenter.onWalkthroughFinished()
    }

    /**
     * Only the wrapped presenter is destroyed; the app, navigator and model factory held here are
     * not released by this call.
     */
    override fun destroy() {
        homeScreenPresenter.destroy()
    }

    /**
     * A custom getter, so each read returns the wrapped presenter's current flow instead of a
     * value captured at construction.
     */
    override val restartUI: Flow<Int> get() = homeScreenPresenter.restartUI

    override fun goBack() {
        homeScreenPresenter.goBack()
    }

    override fun openAccountsSubmenu() {
        homeScreenPresenter.openAccountsSubmenu()
    }

    override fun openInbox() {
        homeScreenPresenter.openInbox()
    }

    override fun openSearch() {
        homeScreenPresenter.openSearch()
    }

    override fun openMoreScreen() {
        homeScreenPresenter.openMoreScreen()
    }

    override fun openMyAccount() {
        homeScreenPresenter.openMyAccount()
    }

    override fun openHomeScreen() {
        homeScreenPresenter.openHomeScreen()
    }

    override fun openPositions() {
        homeScreenPresenter.openPositions()
    }

    override fun openOrders() {
        homeScreenPresenter.openOrders()
    }

    override fun openRewardsAndStatus() {
        homeScreenPresenter.openRewardsAndStatus()
    }

    override fun openEditWatchLists(watchlistTO: WatchlistTO) {
        homeScreenPresenter.openEditWatchLists(watchlistTO)
    }

    override fun openProfessionalTrader() {
        homeScreenPresenter.openProfessionalTrader()
    }

    override fun openDiscovery() {
        homeScreenPresenter.openDiscovery()
    }

    override fun openEducation(educationVideos: List<EducationVideoV2TO>) {
        homeScreenPresenter.openEducation(educationVideos)
    }

    override fun openHomeSearch() {
        homeScreenPresenter.openHomeSearch()
    }

    /**
     * Both arguments are nullable and are forwarded even when null, so any default is chosen by
     * the wrapped presenter.
     */
    override fun openTrends(trendType: TrendsModel.TrendsType?, time: TimeTypeEnum?) {
        homeScreenPresenter.openTrends(trendType, time)
    }

    override fun openAddAlert() {
        homeScreenPresenter.openAddAlert()
    }

    override fun openAlerts() {
        homeScreenPresenter.openAlerts()
    }

    override fun openChartSettings(chartDataModel: ChartDataModel) {
        homeScreenPresenter.openChartSettings(chartDataModel)
    }

    override fun openNewsContent(newsItem: NewsItem, tradeSource: TradeSource) {
        homeScreenPresenter.openNewsContent(newsItem, tradeSource)
    }

    override fun openSignalList() {
        homeScreenPresenter.openSignalList()
    }

    /**
     * Opens details by symbol through the wrapped presenter, unlike openInstrumentSummary, which
     * builds its model in this class.
     */
    override fun openInstrumentDetails(symbol: String) {
        homeScreenPresenter.openInstrumentDetails(symbol)
    }

    /**
     * Both buy and source are dropped, so a sell request opens the same insured screen as a buy
     * and the caller's source is replaced.
     */
    override fun openTradeScreen(instrument: InstrumentTO, buy: Boolean, source: TradeSource) {
        openTradeScreenWithInsurance(instrument, TradeSource.WALKTHROUGH)
    }

    /**
     * Forwards the given source as is, so only calls that arrive through openTradeScreen have the
     * walkthrough source forced on them.
     */
    override fun openTradeScreenWithInsurance(instrument: InstrumentTO, source: TradeSource) {
        homeScreenPresenter.openTradeScreenWithInsurance(instrument, source)
    }

    override fun openAddAlert(instrument: Instrument) {
        homeScreenPresenter.openAddAlert(instrument)
    }

    /**
     * The model gets this wrapper as its presenter, so any presenter call the summary screen
     * makes, such as opening a trade, returns through this class.
     */
    override fun openInstrumentSummary(instrument: Instrument) {
        // The debug preference picks the screen: false gives the plain instrument summary, true
        // gives the advanced details screen.
        if (!app.preferences.debugPreferences.advancedInstrumentDetailsEnabled) {
            val model: InstrumentSummaryModel = homeScreenModelFactory.createInstrumentSummaryModel(
                this,
                homeScreenNavigator.appNavigator,
                instrument
            )
            // Opens on the home navigator directly, so the wrapped presenter's own
            // openInstrumentSummary is never called.
            homeScreenNavigator.openInstrumentSummary(model)
        } else {
            // The advanced model also receives the home screen navigator itself, not only its app
            // navigator.
            val model = homeScreenModelFactory.createAdvancedInstrumentDetailsModel(
                this,
                homeScreenNavigator,
                homeScreenNavigator.appNavigator,
                instrument
            )
            homeScreenNavigator.openAdvancedInstrumentDetails(model)
        }
    }

    override fun openPositionDetails(position: Position) {
        homeScreenPresenter.openPositionDetails(position)
    }

    override fun openClosePositionScreen(position: Position) {
        homeScreenPresenter.openClosePositionScreen(position)
    }

    override fun openEditOrderScreen(order: OrderTO) {
        homeScreenPresenter.openEditOrderScreen(order)
    }

    override fun openEditPositionScreen(position: Position) {
        homeScreenPresenter.openEditPositionScreen(position)
    }

    /**
     * Returns whatever provider the wrapped presenter creates; nothing is added for the
     * walkthrough.
     */
    override fun showEditPositionOptionsDialog(): PositionOptionsDialogProvider {
        return homeScreenPresenter.showEditPositionOptionsDialog()
    }

    override fun openOrderInfo(order: ComposedOrder) {
        homeScreenPresenter.openOrderInfo(order)
    }

    /**
     * hideBottomBar is forwarded as received; the walkthrough does not force it either way.
     */
    override fun openEditAlertScreen(
        instrument: Instrument,
        alert: Alert,
        hideBottomBar: Boolean
    ) {
        homeScreenPresenter.openEditAlertScreen(instrument, alert, hideBottomBar)
    }

    override fun openTradeHistory() {
        homeScreenPresenter.openTradeHistory()
    }

    override fun openBalanceHistory() {
        homeScreenPresenter.openBalanceHistory()
    }

    /**
     * The onClose callback is passed on without a wrapper, so this class gets no notice when the
     * upload screen closes.
     */
    override fun openUploadDocs(showBottomBar: Boolean, onClose: () -> Unit) {
        homeScreenPresenter.openUploadDocs(showBottomBar, onClose)
    }

    override fun openAccountBalance() {
        homeScreenPresenter.openAccountBalance()
    }

    override fun openTradingCentralPage(page: TradingCentralPageTO) {
        homeScreenPresenter.openTradingCentralPage(page)
    }

    override fun openSignal(instrument: Instrument) {
        homeScreenPresenter.openSignal(instrument)
    }

    override fun openHistory(defaultTab: Int) {
        homeScreenPresenter.openHistory(defaultTab)
    }

    override fun openTradingConditions() {
        homeScreenPresenter.openTradingConditions()
    }

    override fun openUpgradeToReal() {
        homeScreenPresenter.openUpgradeToReal()
    }

    override fun openContactUs() {
        homeScreenPresenter.openContactUs()
    }

    /**
     * The metafields map goes through as given; this class neither reads nor adds entries.
     */
    override fun openLiveChat(metafields: Map<String, String>) {
        homeScreenPresenter.openLiveChat(metafields)
    }

    override fun openNotificationSettings() {
        homeScreenPresenter.openNotificationSettings()
    }

    override fun openAllAccounts() {
        homeScreenPresenter.openAllAccounts()
    }

    /**
     * Start actions and their string arguments go straight to the wrapped presenter, so any screen
     * they open is chosen there, not by this class.
     */
    override fun processStartAction(
        startAction: SideActionParcelable.SideAction,
        args: List<String>
    ) {
        homeScreenPresenter.processStartAction(startAction, args)
    }

    override fun openAdditionalPlatforms() {
        homeScreenPresenter.openAdditionalPlatforms()
    }

    override fun openMoreScreen(startAction: SideActionParcelable.SideAction) {
        homeScreenPresenter.openMoreScreen(startAction)
    }

    /**
     * Order editing uses the wrapped presenter's navigation, so edits made during the walkthrough
     * follow the normal editor flow.
     */
    override fun getOrderEditorNavigation(): OrderEditorNavigation = homeScreenPresenter.getOrderEditorNavigation()

    override fun openDisplacingUploadDocs(showBottomBar: Boolean, onClose: () -> Unit) {
        homeScreenPresenter.openDisplacingUploadDocs(showBottomBar, onClose)
    }

    /**
     * As with the displacing variant below, the deposit callback is forwarded without a wrapper.
     */
    override fun openDeposit(onClose: () -> Unit) {
        homeScreenPresenter.openDeposit(onClose)
    }

    override fun openDisplacingDeposit(onClose: () -> Unit) {
        homeScreenPresenter.openDisplacingDeposit(onClose)
    }

    override fun openWithdraw() {
        homeScreenPresenter.openWithdraw()
    }

    override fun logout() {
        homeScreenPresenter.logout()
    }

    /**
     * The config type, last step number and early-stop flag are passed on unchanged; the finish
     * screen is shown by the wrapped presenter.
     */
    override fun showFinishWalkthrough(
        configType: WalkthroughConfiguration.ConfigType,
        lastStep: Int,
        isEarlyStop: Boolean
    ) {
        homeScreenPresenter.showFinishWalkthrough(configType, lastStep, isEarlyStop)
    }
}
