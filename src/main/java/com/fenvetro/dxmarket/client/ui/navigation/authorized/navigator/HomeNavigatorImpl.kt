/*
 * Turns screen models into view controllers and puts them on a ControllerHost, covering the home,
 * trading, account and settings flows of the signed-in app. Most open methods build one controller
 * and pass it to switchTo (host openNext) or displacingSwitchTo (host openNextDisplacing). A few
 * use openNextGhostly, top-level helper functions, or hand off to appNavigator or alertNavigator.
 * The trade, edit-order, edit-position and close-position flows share one order of steps: build
 * the controller, get data holders from the host keyed to it, fill them, and push the controller
 * only in the completion block of an action. Sub-navigators and one fullscreen indication dialog
 * are created once at construction, and every method uses the same controllerHost.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.navigator

import androidx.fragment.app.DialogFragment

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toPositionTO
import com.fenvetro.dxmarket.client.ui.account.balance.AccountBalanceModel
import com.fenvetro.dxmarket.client.ui.account.balance.AccountBalanceViewController
import com.fenvetro.dxmarket.client.ui.account.balance.BalanceToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.action.StartTradeAction
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertNavigator
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertNavigatorImpl
import com.fenvetro.dxmarket.client.ui.alert.list.controller.AlertsListScreenViewController
import com.fenvetro.dxmarket.client.ui.alert.list.controller.PendingAlertsModel
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModel
import com.fenvetro.dxmarket.client.ui.chart.settings.ChartSettingsViewController
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel
import com.fenvetro.dxmarket.client.ui.conditions.details.InstrumentDetailsModel
import com.fenvetro.dxmarket.client.ui.conditions.details.InstrumentDetailsViewController
import com.fenvetro.dxmarket.client.ui.conditions.groups.TradingConditionsGroupsViewController
import com.fenvetro.dxmarket.client.ui.conditions.quotes.TradingConditionsQuotesModel
import com.fenvetro.dxmarket.client.ui.conditions.quotes.TradingConditionsQuotesViewController
import com.fenvetro.dxmarket.client.ui.conditions.terms.TradingConditionsTermsModel
import com.fenvetro.dxmarket.client.ui.conditions.terms.TradingConditionsTermsViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.activity.openNextDisplacing
import com.fenvetro.dxmarket.client.ui.generic.activity.openNextGhostly
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.loginErrorSimpleDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.registrationErrorDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.FullscreenIndicationDialog
import com.fenvetro.dxmarket.client.ui.generic.education.EducationVideosAvailabilityNavigator
import com.fenvetro.dxmarket.client.ui.generic.education.EducationVideosAvailabilityNavigatorImpl
import com.fenvetro.dxmarket.client.ui.generic.education.openEducationVideosScreen
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.history.HistoryModel
import com.fenvetro.dxmarket.client.ui.history.HistoryNavigator
import com.fenvetro.dxmarket.client.ui.history.HistoryNavigatorImpl
import com.fenvetro.dxmarket.client.ui.history.HistoryViewController
import com.fenvetro.dxmarket.client.ui.home.openHomeScreen
import com.fenvetro.dxmarket.client.ui.home.openHomeScreenTab
import com.fenvetro.dxmarket.client.ui.home.openTrendsTab
import com.fenvetro.dxmarket.client.ui.home.search.group.details.QuoteGroupDetailsModel
import com.fenvetro.dxmarket.client.ui.home.search.group.details.QuoteListViewControllerImpl
import com.fenvetro.dxmarket.client.ui.home.search.group.list.QuoteGroupListModel
import com.fenvetro.dxmarket.client.ui.home.search.group.list.QuoteGroupListViewController
import com.fenvetro.dxmarket.client.ui.home.search.group.list.RootQuoteGroupListModel
import com.fenvetro.dxmarket.client.ui.home.search.group.list.RootQuoteGroupListViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchlistNavigator
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchlistNavigatorImpl
import com.fenvetro.dxmarket.client.ui.inbox.PushwooshViewController
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.openWebPage
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenModel
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenViewController
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.SubmenuViewController
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModelNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryNavigator
import com.fenvetro.dxmarket.client.ui.order.action.EditOrderAction
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.EditOrderContentModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.OrderContentOrderEditorViewController
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.PendingOrderEditorViewController
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.PositionContentOrderEditorViewController
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.PositionEditorModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.PositionOrderEditorViewController
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close.ClosePositionContentViewController
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close.ClosePositionModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close.ClosePositionOrderEditorViewController
import com.fenvetro.dxmarket.client.ui.position.MyTradesModel
import com.fenvetro.dxmarket.client.ui.position.MyTradesTabConfiguration
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsModel
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsViewController
import com.fenvetro.dxmarket.client.ui.position.details.action.ModifyPositionAction
import com.fenvetro.dxmarket.client.ui.position.net.MyTradesController
import com.fenvetro.dxmarket.client.ui.position.net.MyTradesToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.position.net.actions.PositionOptionSelectorController
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrderListViewController
import com.fenvetro.dxmarket.client.ui.position.net.pending.info.OrderInfoModel
import com.fenvetro.dxmarket.client.ui.position.net.pending.info.OrderInfoViewController
import com.fenvetro.dxmarket.client.ui.position.switchable.NetPositionListViewController
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.search.MarketSearchInstrumentsViewController
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryModel
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryViewController
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsViewController
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabViewController
import com.fenvetro.dxmarket.client.ui.trade.utils.CurrencyProviderImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.details.TradingCentralNewsContentModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.details.TradingCentralNewsContentViewController
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview.AnalystModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview.AnalystWebPageViewController
import com.fenvetro.dxmarket.client.ui.upload.documents.prinovo.PrinoVoModel
import com.fenvetro.dxmarket.client.ui.upload.documents.prinovo.PrinoVoViewController
import com.fenvetro.dxmarket.client.ui.withdraw.WithdrawModel
import com.fenvetro.dxmarket.client.ui.withdraw.WithdrawViewController
import com.fenvetro.dxmarket.client.util.PositionDetailsDataHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.registration.RegistrationError

/**
 * The dependencies are supplied by whoever creates the navigator. onLogout runs when logout is
 * called. chatPresenter is not kept as a property; it is passed only to MoreNavigatorImpl during
 * construction.
 */
class HomeNavigatorImpl(
    private val controllerHost: ControllerHost,
    override val appNavigator: AppNavigator,
    private val onLogout: Runnable,
    private val appDataProvider: AppDataProvider,
    private val dxTraceProvider: DxTraceProvider,
    override val signalNavigator: SignalNavigator,
    chatPresenter: ChatPresenter,
) : HomeScreenNavigator {

    /**
     * Created once from the host activity, so that activity must already be available when the
     * navigator is built. The indication property, showIndication and hideIndication all use this
     * one instance, so a show and a later hide act on the same dialog.
     */
    private val fullscreenIndicationDialog: FullscreenIndicationDialog =
        FullscreenIndicationDialog(controllerHost.activity)

    /**
     * Each sub-navigator is created once here and shared for the navigator's lifetime. They are
     * all built on the same controllerHost, so screens they open land on the same stack as this
     * class's own screens.
     */
    override val historyNavigator: HistoryNavigator = HistoryNavigatorImpl(controllerHost)
    /**
     * Passes this navigator while it is still being constructed. Properties declared below this
     * line, such as moreScreenNavigator, alertNavigator and editWatchlistNavigator, are not yet
     * assigned at this moment. Anything TradeScreenNavigatorImpl reads from it during its own
     * construction sees them unset, so moving these declarations changes what it can see.
     */
    override val tradeScreenNavigator: TradeScreenNavigator = TradeScreenNavigatorImpl(controllerHost, this)
    override val moreScreenNavigator: MoreScreenNavigator =
        MoreNavigatorImpl(controllerHost, appDataProvider, appNavigator, chatPresenter)
    override val alertNavigator: AlertNavigator = AlertNavigatorImpl(controllerHost)
    override val editWatchlistNavigator: EditWatchlistNavigator = EditWatchlistNavigatorImpl(controllerHost)

    /**
     * Returns a new DiscoveryModelNavigatorImpl on every call, unlike the sub-navigator
     * properties, which are built once and shared.
     */
    override fun createDiscoveryNavigator(): DiscoveryNavigator {
        return DiscoveryModelNavigatorImpl(controllerHost)
    }

    /**
     * Like createDiscoveryNavigator, this builds a fresh instance on each call rather than caching
     * one.
     */
    override fun createEducationVideosAvailabilityNavigator(): EducationVideosAvailabilityNavigator {
        return EducationVideosAvailabilityNavigatorImpl(controllerHost)
    }

    /**
     * Returns the shared dialog itself, so callers that drive the Indication directly affect the
     * same dialog as showIndication and hideIndication.
     */
    override val indication: Indication get() = fullscreenIndicationDialog

    override fun showIndication() {
        fullscreenIndicationDialog.showIndication()
    }

    override fun hideIndication() {
        fullscreenIndicationDialog.hideIndication()
    }

    /**
     * launchWhenResumed holds the block until the host lifecycle is at least RESUMED. A call made
     * while the screen is paused therefore shows the dialog only after it resumes. If the
     * lifecycle is destroyed first, the block is cancelled, the dialog never appears and onDismiss
     * is not run.
     */
    override fun showLoginError(error: LoginError, onDismiss: Runnable) {
        controllerHost.lifecycleScope.launchWhenResumed {
            // LoginErrors.fetchError maps the given error to an entry whose errorCode is what the
            // dialog receives, so the text shown depends on that mapping and not on the error
            // object directly.
            val dialog = controllerHost.activity.loginErrorSimpleDialog(LoginErrors.fetchError(error).errorCode)
            // onDismiss is wired before show, so it runs once the user dismisses the dialog,
            // however the dialog is closed.
            dialog.addOnDismissListener { onDismiss.run() }
            dialog.show()
        }
    }

    /**
     * Uses the same deferral as showLoginError: the dialog is built and shown only once the host
     * is resumed, and onDismiss runs when it is dismissed.
     */
    override fun showRegistrationError(error: RegistrationError, onDismiss: Runnable) {
        controllerHost.lifecycleScope.launchWhenResumed {
            val dialog = controllerHost.activity.registrationErrorDialog()
            dialog.addOnDismissListener { onDismiss.run() }
            dialog.show()
        }
    }

    /**
     * The common path for pushing a screen: most open methods end here, and the controller goes
     * onto the host's stack through openNext.
     */
    override fun switchTo(viewController: ViewController) {
        controllerHost.openNext(viewController)
    }

    /**
     * Uses openNextDisplacing rather than openNext. It is used for the trades screens and the
     * account balance screen.
     */
    override fun displacingSwitchTo(viewController: ViewController) {
        controllerHost.openNextDisplacing(viewController)
    }

    /**
     * Asks the host to close exactly one screen, the current top one.
     */
    override fun goBack() {
        controllerHost.closeSingleScreen()
    }

    override fun openInstrumentDetails(instrumentDetailsModel: InstrumentDetailsModel) {
        switchTo(InstrumentDetailsViewController(controllerHost, instrumentDetailsModel))
    }

    override fun openInstrumentSummary(model: InstrumentSummaryModel) {
        // The summary controller also gets appDataProvider and dxTraceProvider, unlike the plainer
        // details screen above.
        switchTo(InstrumentSummaryViewController(controllerHost, model, appDataProvider, dxTraceProvider))
    }

    override fun openAdvancedInstrumentDetails(model: AdvancedInstrumentDetailsModel) {
        switchTo(AdvancedInstrumentDetailsViewController(controllerHost, model, appDataProvider, dxTraceProvider))
    }

    /**
     * Builds the same trades controller as openOrders, with index 0 instead of 1. That index is
     * the only difference between the two entry points.
     */
    override fun openPositions(myTradesTabModel: MyTradesModel) {
        displacingSwitchTo(createMyTradesController(controllerHost, index = 0, myTradesTabModel))
    }

    /**
     * Index 1 is passed to MyTradesTabConfiguration; otherwise the controller is built exactly as
     * in openPositions.
     */
    override fun openOrders(myTradesTabModel: MyTradesModel) {
        displacingSwitchTo(createMyTradesController(controllerHost, index = 1, myTradesTabModel))
    }

    /**
     * Builds the trades screen from one MyTradesModel, with a toolbar and a tab configuration. The
     * two tab controllers are passed as lambdas, so they are built when MyTradesTabConfiguration
     * invokes them, not here. Each invocation calls positionListModel() or pendingOrderModel()
     * again on the tab model. Callers pass controllerHost as context.
     */
    private fun createMyTradesController(context: ControllerHost, index: Int, myTradesModel: MyTradesModel):
            ViewController {

        // The toolbar gets the model's badge model, and its trailing lambda calls showTradeHistory
        // on that same model when the toolbar action fires.
        val configuration = MyTradesToolbarConfiguration(
            myTradesModel.badgeModel
        ) { myTradesModel.showTradeHistory() }
        return MyTradesController(context, configuration, MyTradesTabConfiguration(context, index,
            netPositionViewController = {
                NetPositionListViewController(
                    context,
                    myTradesModel.tabModel.positionListModel(),
                    appDataProvider
                )
            },
            pendingOrdersViewController = {
                PendingOrderListViewController(context, myTradesModel.tabModel.pendingOrderModel(), appDataProvider)
            }
        ))
    }

    /**
     * The title is resolved from a string resource at call time. The toolbar action forwards to
     * showBalanceHistory on the given model.
     */
    override fun openAccountBalance(accountBalanceModel: AccountBalanceModel) {
        val toolbarConfiguration = BalanceToolbarConfiguration(
            controllerHost.getString(R.string.balance_screen_title)
        ) { accountBalanceModel.showBalanceHistory() }
        val accountBalanceController = AccountBalanceViewController(
            controllerHost,
            accountBalanceModel,
            toolbarConfiguration
        )
        // Opened with displacement, like the trades screens, rather than pushed with switchTo.
        displacingSwitchTo(accountBalanceController)
    }

    override fun openPositionDetails(position: Position, positionDetailsModel: PositionDetailsModel) {
        switchTo(PositionDetailsViewController(controllerHost, positionDetailsModel))
    }

    override fun openOrderInfo(order: ComposedOrder, orderInfoModel: OrderInfoModel) {
        switchTo(OrderInfoViewController(controllerHost, order, orderInfoModel))
    }

    /**
     * The close-position editor is two controllers. The content controller is wrapped by
     * ClosePositionOrderEditorViewController, which also gets a full-screen chart opener and the
     * closePositionEditor from the API. Data holders are requested with the outer decorator as
     * owner so that the decorator later sees the values filled here. The screen is pushed only
     * from the action's completion block.
     */
    override fun openClosePositionScreen(position: Position, closePositionModel: ClosePositionModel) {
        val closeScreen = ClosePositionContentViewController(controllerHost, closePositionModel, appDataProvider)
        // The chart model comes from the close model, so the landscape chart opened from this
        // editor belongs to the same close flow.
        val chartModel = closePositionModel.orderEditorChartModel()
        val fullScreenChartOpener = getFullScreenChartOpener(chartModel)
        val controllerDecorator =
            ClosePositionOrderEditorViewController(
                controllerHost,
                closeScreen,
                { holder, value -> fullScreenChartOpener(holder, value) },
                appDataProvider,
                appDataProvider.api.closePositionEditor
            )
        // Keyed to controllerDecorator, not closeScreen. Asking for it with the other controller
        // as owner would give a holder the editor does not read.
        val detailsHolder = controllerHost.getDataHolder(PositionDetailsDataHolder::class.java, controllerDecorator)
        // Stores account id, instrument (converted to InstrumentTO) and position code before the
        // action runs and before the screen exists, so the editor has them when it first appears.
        detailsHolder.setPositionData(position.accountId, position.instrument.toInstrumentTO(), position.code)
        // Same owner as the details holder. ModifyPositionAction fills this holder for the close
        // operation.
        val dataHolder = controllerHost.getDataHolder(OrderEditorDataHolder::class.java, controllerDecorator)
        // createForClose prepares the order editor data from the position, converted to a position
        // TO. switchTo is called only inside the completion block, so if that block is not invoked
        // the screen is not opened.
        ModifyPositionAction.createForClose(
            controllerHost,
            dataHolder,
            position.toPositionTO(),
            appDataProvider
        ).execute {
            switchTo(controllerDecorator)
        }
    }

    /**
     * Runs the callback supplied by the navigator's creator. This class itself changes no screen
     * state here.
     */
    override fun logout() {
        onLogout.run()
    }

    override fun openWithdraw(withdrawModel: WithdrawModel) {
        // Opened through openNextGhostly rather than switchTo, unlike most screens in this class.
        controllerHost.openNextGhostly(WithdrawViewController(controllerHost, withdrawModel))
    }

    override fun openPrinoVo(model: PrinoVoModel) {
        switchTo(PrinoVoViewController(controllerHost, model))
    }

    override fun openAnalystView(analystModel: AnalystModel) {
        // The model is passed by name because the constructor parameter is named model.
        switchTo(AnalystWebPageViewController(controllerHost, model = analystModel))
    }

    override fun openHome() {
        // Delegates to a top-level helper from the home package that works on the same host.
        openHomeScreen(controllerHost)
    }

    override fun openHomeTab(tabId: String) {
        // tabId is passed through unchanged; which tab it selects is decided by openHomeScreenTab.
        openHomeScreenTab(controllerHost, tabId)
    }

    override fun openSearch(searchInstrumentModel: SearchInstrumentModel) {
        // Calls openNextGhostly on the host's stackManager directly, whereas openWithdraw uses the
        // host-level openNextGhostly extension.
        controllerHost.stackManager.openNextGhostly(MarketSearchInstrumentsViewController(controllerHost, searchInstrumentModel))
    }

    override fun openChartSettings(chartDataModel: ChartDataModel, portfolioSettingsModel: PortfolioSettingsModel) {
        // Pushed with controllerHost.openNext directly, which is the same call switchTo makes.
        val model = ChartSettingsViewController(controllerHost, chartDataModel, portfolioSettingsModel)
        controllerHost.openNext(model)
    }

    override fun openNewsContent(model: TradingCentralNewsContentModel) {
        switchTo(TradingCentralNewsContentViewController(controllerHost, model))
    }

    /**
     * The sub-list controller is built first and handed to the root controller. Both are built
     * from the same rootQuoteGroupListModel, and only the root controller is pushed.
     */
    override fun openQuoteGroupList(rootQuoteGroupListModel: RootQuoteGroupListModel) {
        val groupListViewController = QuoteGroupListViewController(controllerHost, rootQuoteGroupListModel)
        switchTo(RootQuoteGroupListViewController(controllerHost, rootQuoteGroupListModel, groupListViewController))
    }

    override fun openQuoteSubgroupList(quoteGroupListModel: QuoteGroupListModel) {
        switchTo(QuoteGroupListViewController(controllerHost, quoteGroupListModel))
    }

    override fun openQuoteGroupDetails(quoteGroupDetailsModel: QuoteGroupDetailsModel) {
        // The screen configuration is built from the group's path, so the quote list screen is
        // labelled from the selected group rather than from a fixed string.
        val configuration = DefaultConfiguration(quoteGroupDetailsModel.quoteGroup.path)
        switchTo(
            QuoteListViewControllerImpl(
                controllerHost,
                quoteGroupDetailsModel.quoteListModel,
                configuration
            )
        )
    }

    override fun openMoreScreen(moreScreenModel: MoreScreenModel) {
        switchTo(MoreScreenViewController(controllerHost, moreScreenModel))
    }

    /**
     * The call inside resolves to the imported top-level openWebPage, because it takes two
     * arguments and this member takes one, so there is no recursion.
     */
    override fun openWebPage(webPageModel: WebPageModel) {
        openWebPage(controllerHost, webPageModel)
    }

    override fun openHistory(historyModel: HistoryModel) {
        switchTo(HistoryViewController(controllerHost, historyModel))
    }

    /**
     * Only instrument.symbol is passed on. TradeTabViewController owns the editor data holder, and
     * StartTradeAction fills that holder for the symbol and the buy flag. The tab is pushed only
     * from the action's completion block.
     */
    override fun openTradeScreen(
        instrument: InstrumentTO, buy: Boolean,
        tradeTabModel: TradeTabModel
    ) {
        val decorator = TradeTabViewController(controllerHost, tradeTabModel)
        val editorDataHolder =
            controllerHost.getDataHolder(OrderEditorDataHolder::class.java, decorator)
        StartTradeAction(controllerHost, editorDataHolder, instrument.symbol, buy, appDataProvider)
            .execute { switchTo(decorator) }
    }

    /**
     * The content controller is wrapped by PendingOrderEditorViewController together with a chart
     * opener and the editOrderEditor from the API. A new CurrencyProviderImpl over rxApi is
     * created on each call. The data holder is keyed to the outer decorator, and EditOrderAction
     * fills it from the order before the screen is pushed in its completion block.
     */
    override fun openEditOrderScreen(
        order: OrderTO,
        chartDataModel: EditOrderContentModel
    ) {
        val pendingOrderDecorator = OrderContentOrderEditorViewController(
            controllerHost,
            chartDataModel,
            appDataProvider, CurrencyProviderImpl(appDataProvider.rxApi)
        )
        val orderEditorChartModel = chartDataModel.orderEditorChartModel()
        val fullScreenChartOpener = getFullScreenChartOpener(orderEditorChartModel)
        val decorator = PendingOrderEditorViewController(
            controllerHost,
            pendingOrderDecorator,
            { holder, value -> fullScreenChartOpener(holder, value) },
            appDataProvider,
            appDataProvider.api.editOrderEditor
        )
        val editorDataHolder =
            controllerHost.getDataHolder(OrderEditorDataHolder::class.java, decorator)
        EditOrderAction(
            controllerHost,
            editorDataHolder,
            order,
            appDataProvider
        ).execute { switchTo(decorator) }
    }

    override fun openEducation(educationVideos: List<EducationVideoV2TO>) {
        // showBottomBar is fixed to true for education opened from this navigator.
        openEducationVideosScreen(controllerHost, educationVideos, showBottomBar = true)
    }

    override fun openTradingConditions(quoteGroupListModel: QuoteGroupListModel) {
        switchTo(TradingConditionsGroupsViewController(controllerHost, quoteGroupListModel))
    }

    /**
     * Opens the quotes of one trading-conditions group, the next level after
     * openTradingConditions.
     */
    override fun openTradingConditionsGroupDetails(tradingConditionsQuotesModel: TradingConditionsQuotesModel) {
        switchTo(TradingConditionsQuotesViewController(controllerHost, tradingConditionsQuotesModel))
    }

    override fun openTerms(tradingConditionsTermsModel: TradingConditionsTermsModel) {
        switchTo(TradingConditionsTermsViewController(controllerHost, tradingConditionsTermsModel))
    }

    override fun openAlerts(pendingAlertsModel: PendingAlertsModel) {
        switchTo(AlertsListScreenViewController(controllerHost, pendingAlertsModel))
    }

    override fun openEditWatchLists(model: EditWatchListModel) {
        switchTo(EditWatchListViewController(controllerHost, model))
    }

    /**
     * The appDataProvider parameter shadows the class property of the same name. Inside this
     * method every use, including the content controller, the decorator, the editor API and the
     * action, refers to the caller's provider. Otherwise the flow matches openClosePositionScreen,
     * but with PositionOrderEditorViewController, editPositionEditor and createForModify.
     */
    override fun openEditPositionScreen(
        position: Position,
        appDataProvider: AppDataProvider,
        positionEditorModel: PositionEditorModel
    ) {
        val positionContent = PositionContentOrderEditorViewController(
            controllerHost,
            positionEditorModel,
            appDataProvider
        )
        val orderEditorChartModel = positionEditorModel.orderEditorChartModel()
        val fullScreenChartOpener = getFullScreenChartOpener(orderEditorChartModel)
        val positionEditorDecorator = PositionOrderEditorViewController(
            controllerHost,
            positionContent,
            { holder, value -> fullScreenChartOpener(holder, value) },
            appDataProvider,
            appDataProvider.api.editPositionEditor
        )
        // Both holders are keyed to positionEditorDecorator, the controller that is pushed, not to
        // positionContent.
        val detailsHolder =
            controllerHost.getDataHolder(PositionDetailsDataHolder::class.java, positionEditorDecorator)
        detailsHolder.setPositionData(position.accountId, position.instrument.toInstrumentTO(), position.code)
        val orderDataHolder =
            controllerHost.getDataHolder(OrderEditorDataHolder::class.java, positionEditorDecorator)
        // createForModify prepares the editor data for changing the position rather than closing
        // it. The screen is pushed only when the action completes.
        ModifyPositionAction.createForModify(
            controllerHost,
            orderDataHolder,
            position.toPositionTO(),
            appDataProvider
        ).execute {
            switchTo(positionEditorDecorator)
        }
    }

    /**
     * Both arguments are nullable and are forwarded as is, including null values; openTrendsTab
     * decides what a missing type or time means.
     */
    override fun openMostRisingTrends(
        trendType: TrendsModel.TrendsType?,
        timeTypeEnum: TimeTypeEnum?
    ) {
        controllerHost.openTrendsTab(trendType, timeTypeEnum)
    }

    /**
     * The inbox controller receives the host's fragment orchestrator from its stack manager,
     * alongside the host itself.
     */
    override fun openInbox() {
        switchTo(
            PushwooshViewController(controllerHost, controllerHost.stackManager.fragmentOrchestrator)
        )
    }

    /**
     * Delegates to the shared alertNavigator, so alert editing from here follows the same path as
     * alert editing elsewhere.
     */
    override fun openEditAlertScreen(model: AlertEditorScreenModel, hideBottomBar: Boolean) {
        alertNavigator.openEditAlertScreen(model, hideBottomBar)
    }

    override fun openDiscoveryScreen(discoveryModel: DiscoveryModel) {
        // The submenu gets its title from a string resource id and is pushed with
        // controllerHost.openNext directly.
        controllerHost.openNext(SubmenuViewController(controllerHost, discoveryModel, R.string.discovery_screen_title))
    }

    /**
     * The getter builds a new provider on each access. The lambda ignores its DialogFragment
     * argument. The title is resolved each time the lambda runs, not when the provider is created.
     * activeOption is null, so the selector opens with no option marked as active, and the
     * caller's onSelected receives the choice.
     */
    override val editPositionOptionsDialogProvider: PositionOptionsDialogProvider get() {
        return PositionOptionsDialogProvider { options, onSelected, _: DialogFragment ->

            val screenTitle = controllerHost.getString(R.string.order_action_dialog_title)
            PositionOptionSelectorController(
                controllerHost,
                screenTitle,
                activeOption = null,
                onOptionSelected = onSelected,
                availableOptions = options,
            )
        }
    }

    /**
     * Delegates to appNavigator, which receives the editor's data holder and chart model
     * unchanged.
     */
    override fun openIndicatorsSettings(
        dataHolder: OrderEditorDataHolder,
        chartModel: TradeChartModel
    ) {
        appNavigator.openIndicatorsSettings(dataHolder, chartModel)
    }

    override fun openNotificationSettings() {
        // Also handled by appNavigator rather than by pushing a controller here.
        appNavigator.openNotificationSettings()
    }

    /**
     * Returns a function that opens the landscape chart of [orderEditorChartModel]
     * for the given data holder.
     */
    private fun getFullScreenChartOpener(
        orderEditorChartModel: OrderEditorChartModel
    ): (OrderEditorDataHolder, Int) -> Unit = { holder: OrderEditorDataHolder, i: Int ->
        orderEditorChartModel.openLandscapeChart(holder, appDataProvider, i)
    }

    /**
     * The reified type parameter lets the class be taken from the call site, so a caller writes
     * getDataHolder<T>(owner) instead of passing T::class.java. The owner keys the holder in
     * controllerHost.getDataHolder in the same way as the direct calls above.
     */
    private inline fun <reified H : DataHolder> getDataHolder(opener: Any): H {
        return controllerHost.getDataHolder(H::class.java, opener)
    }
}
