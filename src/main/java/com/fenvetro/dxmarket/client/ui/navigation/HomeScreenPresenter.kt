/*
 * Declares the navigation contract for the home screen area: each open call asks an implementation
 * to show a screen or flow, passing the domain objects the target needs, such as instruments,
 * positions, orders, alerts and watchlists. Apart from these open calls, it exposes a restartUI
 * flow to observe and a destroy hook. Two methods hand back helper objects, order editor
 * navigation and a position options dialog provider, instead of navigating.
 */
package com.fenvetro.dxmarket.client.ui.navigation

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistTO
import com.fenvetro.dxmarket.client.session.objects.Alert
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorNavigation
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration

import kotlinx.coroutines.flow.Flow

interface HomeScreenPresenter {
    /**
     * Observed by collecting it from a coroutine; the interface fixes only that the emitted values
     * are Ints.
     */
    val restartUI: Flow<Int>

    fun destroy()

    fun openHomeScreen()

    fun openHomeSearch()

    fun openWithdraw()

    /**
     * onClose defaults to a no-op lambda, so callers that need no notice can omit it;
     * openDisplacingDeposit, openUploadDocs and openDisplacingUploadDocs use the same default.
     */
    fun openDeposit(onClose: () -> Unit = {})

    fun openDisplacingDeposit(onClose: () -> Unit = {})

    fun openAccountBalance()

    fun openBalanceHistory()

    fun openTradeHistory()

    /**
     * defaultTab is a plain Int supplied by the caller; the interface puts no range on it.
     */
    fun openHistory(defaultTab: Int)

    fun openAllAccounts()

    /**
     * Both filters are nullable and default to null, so openTrends() with no arguments is a valid
     * call.
     */
    fun openTrends(trendType: TrendsModel.TrendsType? = null, time: TimeTypeEnum? = null)

    /**
     * buy is a two-way flag for the trade side, and source records where the trade was started
     * from.
     */
    fun openTradeScreen(instrument: InstrumentTO, buy: Boolean, source: TradeSource)

    fun openTradeScreenWithInsurance(instrument: InstrumentTO, source: TradeSource)

    fun openAlerts()

    fun openAddAlert()

    /**
     * Overload of the no-argument openAddAlert for callers that already know the instrument.
     */
    fun openAddAlert(instrument: Instrument)

    fun openEditAlertScreen(
        instrument: Instrument,
        alert: Alert,
        hideBottomBar: Boolean,
    )

    fun openMoreScreen()

    /**
     * Overload of openMoreScreen that also carries a start action to run on arrival.
     */
    fun openMoreScreen(startAction: SideActionParcelable.SideAction)

    fun openOrderInfo(order: ComposedOrder)

    fun openEditOrderScreen(order: OrderTO)

    fun openMyAccount()

    fun openSearch()

    fun openInbox()

    fun openInstrumentDetails(symbol: String)

    fun openInstrumentSummary(instrument: Instrument)

    fun openPositionDetails(position: Position)

    fun openEditPositionScreen(position: Position)

    fun openClosePositionScreen(position: Position)

    fun openEditWatchLists(watchlistTO: WatchlistTO)

    fun openNotificationSettings()

    fun openSignalList()

    fun openPositions()

    fun openOrders()

    fun openRewardsAndStatus()

    /**
     * showBottomBar defaults to true and onClose to a no-op, so a bare call keeps the bottom bar
     * visible.
     */
    fun openUploadDocs(showBottomBar: Boolean = true, onClose: () -> Unit = {})

    fun openDisplacingUploadDocs(showBottomBar: Boolean = true, onClose: () -> Unit = {})

    fun openNewsContent(newsItem: NewsItem, tradeSource: TradeSource)

    fun openSignal(instrument: Instrument)

    fun openDiscovery()

    fun openAdditionalPlatforms()

    fun openEducation(educationVideos: List<EducationVideoV2TO>)

    fun openContactUs()

    /**
     * metafields defaults to an empty map, so live chat can be opened without any extra fields.
     */
    fun openLiveChat(metafields: Map<String, String> = mapOf())

    fun openTradingCentralPage(page: TradingCentralPageTO)

    fun logout()

    fun openAccountsSubmenu()

    fun openUpgradeToReal()

    /**
     * Receives which walkthrough configuration ran, the index of the last step reached and whether
     * it ended early.
     */
    fun showFinishWalkthrough(
        configType: WalkthroughConfiguration.ConfigType,
        lastStep: Int,
        isEarlyStop: Boolean
    )

    fun openProfessionalTrader()

    fun onWalkthroughFinished()

    /**
     * Returns a navigation object for the order editor rather than opening anything itself.
     */
    fun getOrderEditorNavigation(): OrderEditorNavigation

    fun openChartSettings(chartDataModel: ChartDataModel)

    fun openTradingConditions()

    fun goBack()

    fun processStartAction(startAction: SideActionParcelable.SideAction, args: List<String>)

    /**
     * Returns a provider rather than showing a dialog; the caller builds the dialog's controller
     * through its getDialogController.
     */
    fun showEditPositionOptionsDialog(): PositionOptionsDialogProvider
}
