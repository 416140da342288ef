/*
 * Adapts the home-screen navigation contract to a guided walkthrough, where most requests do
 * nothing and a few screens open with a guide step attached. Each active screen is built as its
 * real view controller and then wrapped in a WalkthroughViewController. That wrapper gets the
 * host, the content controller, usually an observable from the screen's model, and a block that
 * calls the WalkthroughManager step for that screen. The trade and edit-position flows first run
 * an action against an OrderEditorDataHolder, and open the wrapper only in the block handed to
 * that action's execute. Data holders come from the ControllerHost and are keyed by the controller
 * that opens them, so the holder and the controller that reads it must use the same key. Opening
 * the More screen ends the walkthrough, and back navigation is sent to the host as a
 * CloseControllerEvent.
 */
package com.fenvetro.dxmarket.client.walkthrough

import android.content.Intent

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.NoTraceProvider
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toPositionTO
import com.fenvetro.dxmarket.client.ui.account.balance.AccountBalanceModel
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.dxmarket.client.ui.action.StartTradeAction
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertNavigator
import com.fenvetro.dxmarket.client.ui.alert.list.controller.PendingAlertsModel
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModel
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel
import com.fenvetro.dxmarket.client.ui.conditions.details.InstrumentDetailsModel
import com.fenvetro.dxmarket.client.ui.conditions.quotes.TradingConditionsQuotesModel
import com.fenvetro.dxmarket.client.ui.conditions.terms.TradingConditionsTermsModel
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeModel
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeNavigator
import com.fenvetro.dxmarket.client.ui.contact.ContactUsNavigator
import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsNavigator
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModel
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication
import com.fenvetro.dxmarket.client.ui.generic.education.EducationVideosAvailabilityNavigator
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigatorImpl
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.rewards.RewardsAndStatusModel
import com.fenvetro.dxmarket.client.ui.history.HistoryModel
import com.fenvetro.dxmarket.client.ui.history.HistoryNavigator
import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModel
import com.fenvetro.dxmarket.client.ui.home.search.group.details.QuoteGroupDetailsModel
import com.fenvetro.dxmarket.client.ui.home.search.group.list.QuoteGroupListModel
import com.fenvetro.dxmarket.client.ui.home.search.group.list.RootQuoteGroupListModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchlistNavigator
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchlistNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenModel
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.SubmenuModel
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryNavigator
import com.fenvetro.dxmarket.client.ui.navigation.settings.ApplicationSettingsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.EditOrderContentModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.PositionContentOrderEditorViewController
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.PositionEditorModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.PositionOrderEditorViewController
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close.ClosePositionModel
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
import com.fenvetro.dxmarket.client.ui.position.switchable.NetPositionListViewController
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel
import com.fenvetro.dxmarket.client.ui.settings.ApplicationSettingsModel
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryModel
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryViewController
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsViewController
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabViewController
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.details.TradingCentralNewsContentModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalDetailsModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview.AnalystModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel
import com.fenvetro.dxmarket.client.ui.upload.documents.prinovo.PrinoVoModel
import com.fenvetro.dxmarket.client.ui.withdraw.WithdrawModel
import com.fenvetro.dxmarket.client.util.PositionDetailsDataHolder
import com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughViewController
import com.fenvetro.dxmarket.library.R
import com.fenvetro.registration.RegistrationError

import io.reactivex.Observable

import java.util.function.BiConsumer

/**
 * Every navigator member is derived from two shared collaborators: controllerHost, which supplies
 * resources, data holders, the event listener and the controller stack, and walkthroughManager,
 * which supplies the per-screen guide steps and the appDataProvider used by most screens.
 */
class WalkthroughHomeScreenNavigator(
    private val controllerHost: ControllerHost,
    private val walkthroughManager: WalkthroughManager
) : HomeScreenNavigator {

    /**
     * Keeps all inherited AppNavigatorImpl behaviour for the host's activity and turns off only
     * the full-screen chart. This property must stay declared above moreScreenNavigator, because
     * createMoreScreenNavigator reads it while this class is being constructed. If the order were
     * swapped, that read would see an uninitialized value.
     */
    override val appNavigator: AppNavigator = object : AppNavigatorImpl(controllerHost.activity) {
        // Opening the chart from the general app navigator is a no-op here. The edit-position flow
        // still reaches a landscape chart through getFullScreenChartOpener, which calls the chart
        // model directly.
        override fun openFullscreenChart(orderEditorDataHolder: OrderEditorDataHolder, tradeChartModel: TradeChartModel, orientation: Int) {
            // do nothing
        }
    }

    /**
     * A stub trade-screen navigator in which every request is ignored except goBack. goBack is
     * forwarded so that leaving the trade screen closes the controller in the same way as the
     * outer navigator.
     */
    override val tradeScreenNavigator: TradeScreenNavigator = object : TradeScreenNavigator {
        override fun goBack() {
            // The qualified this is needed because a plain goBack() here would resolve to this
            // anonymous object's own override and recurse forever.
            this@WalkthroughHomeScreenNavigator.goBack()
        }

        override fun openSearch(searchInstrumentModel: SearchInstrumentModel?) {
            //do nothing
        }

        override fun openNotificationSettings() {
            //do nothing
        }

        override fun openAddAlertScreen(model: AlertEditorScreenModel?) {
            //do nothing
        }

        override fun openChartSettings(chartDataModel: ChartDataModel, portfolioSettingsModel: PortfolioSettingsModel) {
            //do nothing
        }

        override fun openOrderInfo(order: ComposedOrder?, orderInfoModel: OrderInfoModel?) {
            //do nothing
        }

        override fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder?, chartModel: TradeChartModel?) {
            //do nothing
        }

        override fun openFullscreenChart(orderEditorDataHolder: OrderEditorDataHolder?, tradeChartModel: TradeChartModel?, orientation: Int) {
            //do nothing
        }
    }

    /**
     * The sub-navigators on these lines are each created once, during construction, by the private
     * factories below. Every later access returns the same instance.
     */
    override val moreScreenNavigator = createMoreScreenNavigator()

    override val historyNavigator = createTradeHistoryNavigator()

    override val signalNavigator = createSignalNavigator()

    override val alertNavigator = createAlertNavigator()

    override val editWatchlistNavigator = createEditWatchlistNavigator()

    /**
     * A getter rather than a stored value, so each access returns Indication.EMPTY. This matches
     * showIndication and hideIndication, which do nothing.
     */
    override val indication: Indication
        get() = Indication.EMPTY

    /**
     * A new provider is built on each access. The lambda receives the option strings, the consumer
     * that gets the user's choice, and the dialog that will host the selector.
     */
    override val editPositionOptionsDialogProvider: PositionOptionsDialogProvider
        get() = PositionOptionsDialogProvider { strings, consumer, dialog ->
            val title = controllerHost.getString(R.string.order_action_dialog_title)
            // The option selector is built with the localized title, null for its third argument,
            // the caller's consumer and the option strings. A choice made by the user therefore
            // still reaches the caller's consumer.
            val optionSelectorController = PositionOptionSelectorController(controllerHost, title, null, consumer, strings)
            // The dialog is marked non-cancelable before the walkthrough controller is attached to
            // its content.
            dialog.isCancelable = false
            // Observable.just(true) emits a single value at once and then completes, so this
            // wrapper is not tied to any model data. The guide step gets the dialog's underlying
            // window through requireDialog, which fails if the dialog has not been created yet.
            WalkthroughViewController(controllerHost, optionSelectorController, Observable.just(true)) {
                walkthroughManager.showEditPositionOption(controllerHost, dialog.requireDialog())
            }
        }

    override fun hideIndication() {
        //no need in walkthrough
    }

    override fun showIndication() {
        //no need in walkthrough
    }

    /**
     * The model is ignored. Reaching the More screen is treated as the end of the walkthrough, so
     * this only tells the manager to finish.
     */
    override fun openMoreScreen(moreScreenModel: MoreScreenModel) {
        walkthroughManager.finishWalkthrough()
    }

    /**
     * Sends a close event to the host's listener with this navigator as its source. The
     * trade-screen and More-screen navigators route their goBack calls here. The alert navigator's
     * goBack does not.
     */
    override fun goBack() {
        controllerHost.eventListener.onEvent(CloseControllerEvent(this))
    }

    /**
     * Session and account flows such as logout, login and registration errors, inbox and home are
     * accepted but produce no navigation or callback. The onDismiss runnables of the two error
     * methods are never run.
     */
    override fun logout() {
        //no need in walkthrough
    }

    override fun openHome() {
        //no need in walkthrough
    }

    override fun openInbox() {
        //no need in walkthrough
    }

    override fun showLoginError(error: LoginError, onDismiss: Runnable) {
        //no need in walkthrough
    }

    override fun showRegistrationError(error: RegistrationError, onDismiss: Runnable) {
        //no need in walkthrough
    }

    /**
     * Unlike the other wrapped screens, no observable is passed to the wrapper here, so the
     * wrapper uses whatever default it declares. The guide step gets the position's instrument
     * converted to its transfer form.
     */
    override fun openPositionDetails(position: Position, positionDetailsModel: PositionDetailsModel) {
        val positionDetailsViewController = PositionDetailsViewController(controllerHost, positionDetailsModel)
        switchTo(WalkthroughViewController(controllerHost, positionDetailsViewController) {
            walkthroughManager.showPositionDetailsScreen(controllerHost, position.instrument.toInstrumentTO())
        })
    }

    override fun openWithdraw(withdrawModel: WithdrawModel) {
        //no need in walkthrough
    }

    override fun openWebPage(webPageModel: WebPageModel) {
        //no need in walkthrough
    }

    override fun openAccountBalance(accountBalanceModel: AccountBalanceModel) {
        //no need in walkthrough
    }

    override fun openHomeTab(tabId: String) {
        //no need in walkthrough
    }

    override fun openMostRisingTrends(trendType: TrendsModel.TrendsType?, timeTypeEnum: TimeTypeEnum?) {
        //no need in walkthrough
    }

    override fun openTerms(tradingConditionsTermsModel: TradingConditionsTermsModel) {
        //no need in walkthrough
    }

    override fun openEditAlertScreen(model: AlertEditorScreenModel, hideBottomBar: Boolean) {
        //no need in walkthrough
    }

    override fun openSearch(searchInstrumentModel: SearchInstrumentModel) {
        //no need in walkthrough
    }

    override fun openAlerts(pendingAlertsModel: PendingAlertsModel) {
        //no need in walkthrough
    }

    /**
     * The wrapper is built before any trade data exists, but it is only shown once
     * StartTradeAction reports completion. The header-data observable from the confirmation model
     * is what the wrapper receives alongside the content.
     */
    override fun openTradeScreen(instrument: InstrumentTO, buy: Boolean, tradeTabModel: TradeTabModel) {
        val tradeTabController = TradeTabViewController(controllerHost, tradeTabModel)
        val walkthroughViewController = WalkthroughViewController(
                controllerHost,
                tradeTabController,
                tradeTabModel.confirmationModel.headerDataObservable) {
            walkthroughManager.showTradeScreen(controllerHost, instrument)
        }
        // The holder is keyed by tradeTabController, the inner content controller, not by the
        // walkthrough wrapper. The action therefore fills the same holder that the trade tab
        // reads.
        val holder = controllerHost.getDataHolder<OrderEditorDataHolder>(OrderEditorDataHolder::class.java, tradeTabController)
        // The action is given the instrument's symbol, the buy or sell direction and the
        // walkthrough's app data. Switching happens only inside the block passed to execute, so
        // the screen opens after the action has prepared the holder.
        StartTradeAction(controllerHost, holder, instrument.symbol, buy, walkthroughManager.appDataProvider).execute {
            switchTo(walkthroughViewController)
        }
    }

    override fun openTradingConditionsGroupDetails(tradingConditionsQuotesModel: TradingConditionsQuotesModel) {
        //no need in walkthrough
    }

    /**
     * A new stub discovery navigator is returned on every call. Its single method, openSignals,
     * does nothing.
     */
    override fun createDiscoveryNavigator(): DiscoveryNavigator {
        return object : DiscoveryNavigator {
            override fun openSignals() {
                //no need in walkthrough
            }
        }
    }

    /**
     * A new stub is returned on every call. The videos and the bottom-bar flag passed to it are
     * ignored.
     */
    override fun createEducationVideosAvailabilityNavigator(): EducationVideosAvailabilityNavigator {
        return object : EducationVideosAvailabilityNavigator {
            override fun openEducationVideos(videos: List<EducationVideoV2TO>, showBottomBar: Boolean) {
                //no need in walkthrough
            }
        }
    }

    override fun openDiscoveryScreen(discoveryModel: DiscoveryModel) {
        //no need in walkthrough
    }

    override fun openTradingConditions(quoteGroupListModel: QuoteGroupListModel) {
        //no need in walkthrough
    }

    override fun openQuoteGroupList(rootQuoteGroupListModel: RootQuoteGroupListModel) {
        //no need in walkthrough
    }

    override fun openQuoteSubgroupList(quoteGroupListModel: QuoteGroupListModel) {
        //no need in walkthrough
    }

    override fun openQuoteGroupDetails(quoteGroupDetailsModel: QuoteGroupDetailsModel) {
        //no need in walkthrough
    }

    override fun openInstrumentDetails(instrumentDetailsModel: InstrumentDetailsModel) {
        //no need in walkthrough
    }

    override fun openOrderInfo(order: ComposedOrder, orderInfoModel: OrderInfoModel) {
        //no need in walkthrough
    }

    /**
     * The summary is built with the walkthrough's app data and NoTraceProvider. The wrapper
     * follows the instrument-positions observable from the summary model.
     */
    override fun openInstrumentSummary(model: InstrumentSummaryModel) {
        val instrumentSummaryViewController = InstrumentSummaryViewController(controllerHost, model,
                walkthroughManager.appDataProvider, NoTraceProvider)
        switchTo(WalkthroughViewController(controllerHost, instrumentSummaryViewController,
                model.instrumentPositionsModel.data.instrumentPositionsObservable) {
            walkthroughManager.startInstrumentSummary(controllerHost, model.instrument)
        })
    }

    /**
     * Uses the advanced details controller with the instrument-positions observable from its
     * positions tab model. It triggers the same startInstrumentSummary step as
     * openInstrumentSummary, so both screens show the same guide sequence for the instrument.
     */
    override fun openAdvancedInstrumentDetails(model: AdvancedInstrumentDetailsModel) {
        val viewAllDetailsViewController = AdvancedInstrumentDetailsViewController(controllerHost,
                model, walkthroughManager.appDataProvider, NoTraceProvider)
        switchTo(WalkthroughViewController(controllerHost, viewAllDetailsViewController,
                model.instrumentPositionsTabModel.data.instrumentPositionsObservable) {
            walkthroughManager.startInstrumentSummary(controllerHost, model.instrument)
        })
    }

    override fun openChartSettings(chartDataModel: ChartDataModel, portfolioSettingsModel: PortfolioSettingsModel) {
        //no need in walkthrough
    }

    override fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel) {
        //no need in walkthrough
    }

    override fun openEducation(educationVideos: List<EducationVideoV2TO>) {
        //no need in walkthrough
    }

    override fun openAnalystView(analystModel: AnalystModel) {
        //no need in walkthrough
    }

    override fun openPrinoVo(model: PrinoVoModel) {
        //no need in walkthrough
    }

    override fun openNewsContent(model: TradingCentralNewsContentModel) {
        //no need in walkthrough
    }

    override fun openNotificationSettings() {
        //no need in walkthrough
    }

    /**
     * This is the only screen opened with displacingSwitchTo, not switchTo. The wrapper follows
     * the positions observable from the tab's position list model, and its step shows the
     * active-trades guide.
     */
    override fun openPositions(myTradesTabModel: MyTradesModel) {
        val myTradesController = createMyTradesController(controllerHost, myTradesTabModel)
        displacingSwitchTo(WalkthroughViewController(controllerHost, myTradesController,
                myTradesTabModel.tabModel.positionListModel().positionsObservable) {
            walkthroughManager.showMyActiveTrades(controllerHost)
        })
    }

    override fun openOrders(myTradesTabModel: MyTradesModel) {
        //no need in walkthrough
    }

    override fun openHistory(historyModel: HistoryModel) {
        //no need in walkthrough
    }

    /**
     * Unlike the other flows, this one uses the appDataProvider passed by the caller, not
     * walkthroughManager.appDataProvider. It uses that provider for the content controller, the
     * chart opener and the editor, whose editor source is rxApi.editPositionEditor.
     */
    override fun openEditPositionScreen(position: Position, appDataProvider: AppDataProvider, positionEditorModel: PositionEditorModel) {
        val contentController = PositionContentOrderEditorViewController(controllerHost, positionEditorModel, appDataProvider)
        val fullScreenChartOpener = getFullScreenChartOpener(positionEditorModel.orderEditorChartModel(), appDataProvider)
        // The editor expects a Java BiConsumer. The Kotlin function from getFullScreenChartOpener
        // is therefore adapted here, and the editor's Int is passed on unchanged.
        val editOrderViewController = PositionOrderEditorViewController(controllerHost, contentController,
                BiConsumer<OrderEditorDataHolder, Int> { holder, orientation -> fullScreenChartOpener(holder, orientation) },
                appDataProvider, appDataProvider.rxApi.editPositionEditor)
        // Position data must be stored under the editor controller's key before the action runs
        // and before the screen opens. Otherwise the editor would look up an empty holder. The
        // data set is the account id, the instrument in transfer form and the position code.
        controllerHost.getDataHolder(PositionDetailsDataHolder::class.java, editOrderViewController)
                .setPositionData(position.accountId, position.instrument.toInstrumentTO(), position.code)
        // This holder is fetched under the same editOrderViewController key, so the modify action
        // and the editor share one OrderEditorDataHolder.
        val orderEditorDataHolder = controllerHost.getDataHolder(OrderEditorDataHolder::class.java, editOrderViewController)
        val walkthroughController = WalkthroughViewController(controllerHost, editOrderViewController,
                positionEditorModel.confirmationModel.headerDataObservable) { walkthroughManager.showEditOrderScreen(controllerHost) }
        // A modify action is created from the position in transfer form. The walkthrough wrapper
        // is pushed only in the block passed to execute, which follows the same deferred pattern
        // as openTradeScreen.
        ModifyPositionAction.createForModify(controllerHost, orderEditorDataHolder, position.toPositionTO(), appDataProvider)
                .execute { switchTo(walkthroughController) }
    }

    override fun openEditOrderScreen(order: OrderTO, chartDataModel: EditOrderContentModel) {
        //no need in walkthrough
    }

    override fun openClosePositionScreen(position: Position, closePositionModel: ClosePositionModel) {
        //no need in walkthrough
    }

    override fun openEditWatchLists(model: EditWatchListModel) {
        //no need in walkthrough
    }

    /**
     * Builds the More-screen navigator used during the walkthrough. It exposes the outer
     * appNavigator, a real application-settings navigator, and stub contact, news and menu
     * targets.
     */
    private fun createMoreScreenNavigator(): MoreScreenNavigator {
        return object : MoreScreenNavigator {
            /**
             * This is read once, when the object is created. That happens while
             * moreScreenNavigator is being initialized, after appNavigator has been assigned.
             */
            override val appNavigator: AppNavigator = this@WalkthroughHomeScreenNavigator.appNavigator

            /**
             * A real ApplicationSettingsNavigatorImpl is created once per More navigator. Its chat
             * presenter ignores live-chat requests and their meta fields.
             */
            override val applicationSettingsNavigator: ApplicationSettingsNavigatorImpl = ApplicationSettingsNavigatorImpl(
                    controllerHost,
                    object : ChatPresenter {
                        override fun openLiveChat(metaFields: Map<String, String>) {
                            //no need in walkthrough
                        }
                    }
            )

            /**
             * Both arguments are ignored. Every call returns fresh stub contact navigators, whose
             * generic navigator exposes the outer appNavigator.
             */
            override fun createContactUsNavigator(selectRegionModel: SelectRegionModel, openLiveChat: () -> Unit): ContactUsCompositeNavigator {
                return object : ContactUsCompositeNavigator {
                    override val genericNavigator: ContactUsNavigator = object : ContactUsNavigator {
                        override val appNavigator: AppNavigator = this@WalkthroughHomeScreenNavigator.appNavigator

                        override fun openWhatsApp(url: String) {
                            //no need in walkthrough
                        }

                        override fun call(phoneNumber: String) {
                            //no need in walkthrough
                        }

                        override fun selectRegion() {
                            //no need in walkthrough
                        }

                        override fun sendEmail(email: String, emailIntent: String) {
                            //no need in walkthrough
                        }

                        override fun openLiveChat() {
                            //no need in walkthrough
                        }

                        override fun openChatPlus(url: String) {
                            //no need in walkthrough
                        }
                    }

                    override val japanContactUsNavigator: JapanContactUsNavigator = object : JapanContactUsNavigator {
                        override fun openInternalLink(uri: String) {
                            //no need in walkthrough
                        }

                        override fun openExternalLink(url: String) {
                            //no need in walkthrough
                        }
                    }
                }
            }

            /**
             * A new stub news navigator is returned on each call. Both news content and the
             * disclaimer are ignored.
             */
            override fun getNewsNavigator(): NewsNavigator = object : NewsNavigator {
                    override fun openNewsContent(newsContentModel: TradingCentralNewsContentModel) {
                        //no need in walkthrough
                    }

                    override fun openDisclaimer() {
                        //no need in walkthrough
                    }
                }

            /**
             * Forwards to the outer goBack, so closing from the More navigator emits the same
             * CloseControllerEvent.
             */
            override fun goBack() {
                this@WalkthroughHomeScreenNavigator.goBack()
            }

            /**
             * This body is empty. The applicationSettingsNavigator above is built, but this method
             * never opens any settings screen.
             */
            override fun openApplicationSettings(model: ApplicationSettingsModel) {
            }

            override fun openNotifications() {
                // not available for walkthrough
            }

            /**
             * Returns at once without asking the system. Callers receive an empty map, so a lookup
             * for any requested permission yields null rather than true or false.
             */
            override suspend fun requestPermissions(permissions: List<String>): Map<String, Boolean> {
                return emptyMap()
            }

            override fun openContactUs(contactUsModel: ContactUsCompositeModel) {
                //no need in walkthrough
            }

            override fun openPrinoVo(model: PrinoVoModel) {
                //no need in walkthrough
            }

            override fun openUploadDocuments(uploadDocumentsModel: UploadDocumentsModel) {
                //no need in walkthrough
            }

            override fun openTradingCentralNews(openTradeScreen: ((Instrument, Boolean) -> Unit)) {
                //no need in walkthrough
            }

            override fun openMyAvaPage(myAvaPageModel: WebPageModel) {
                //no need in walkthrough
            }

            override fun openAllAccounts(allAccountsModel: WebPageModel) {
                //no need in walkthrough
            }

            override fun openMarginControl(webPageModel: WebPageModel) {
                //no need in walkthrough
            }

            override fun openFileChooser(intent: Intent) {
                //no need in walkthrough
            }

            override fun openEducationVideos(educationVideos: List<EducationVideoV2TO>) {
                //no need in walkthrough
            }

            override fun openRewardsAndStatus(value: RewardsAndStatusModel) {
                //no need in walkthrough
            }

            override fun openAccountsSubmenu(submenuModel: SubmenuModel) {
                //no need in walkthrough
            }

            override fun openDiscoverySubmenu(submenuModel: SubmenuModel) {
                //no need in walkthrough
            }

            override fun openSignalsList() {
                //no need in walkthrough
            }

            override fun openAccountDetails(accountDetailsModel: AccountDetailsModel) {
                //no need in walkthrough
            }
        }
    }

    /**
     * Returns a history navigator whose only method, opening the filter, does nothing.
     */
    private fun createTradeHistoryNavigator(): HistoryNavigator {
        return object : HistoryNavigator {
            override fun openHistoryFilter(historyFilterModel: HistoryFilterModel) {
                //no need in walkthrough
            }
        }
    }

    /**
     * Returns a signal navigator that ignores both the detail screen and the disclaimer dialog.
     * The confirm and cancel callbacks it is given are never invoked.
     */
    private fun createSignalNavigator(): SignalNavigator {
        return object : SignalNavigator {
            override fun showDisclaimerDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
                //no need in walkthrough
            }

            override fun showSignalDetails(model: SignalDetailsModel) {
                //no need in walkthrough
            }
        }
    }

    /**
     * Every alert navigation is ignored here, including goBack. Unlike the trade-screen and
     * More-screen navigators, back navigation from alerts does not close anything.
     */
    private fun createAlertNavigator(): AlertNavigator {
        return object : AlertNavigator {
            override fun openAlertsSearch(model: SearchInstrumentModel) {
                //no need in walkthrough
            }

            override fun goBack() {
                //no need in walkthrough
            }

            override fun openEditAlertScreen(model: AlertEditorScreenModel, hideBottomBar: Boolean) {
                //no need in walkthrough
            }
        }
    }

    /**
     * Unlike the other sub-navigators, this returns the regular EditWatchlistNavigatorImpl bound
     * to the host, not a stub.
     */
    private fun createEditWatchlistNavigator(): EditWatchlistNavigator {
        return EditWatchlistNavigatorImpl(controllerHost)
    }

    /**
     * Pushes the controller through the host's openNext extension. Every wrapped screen uses this
     * path except openPositions.
     */
    override fun switchTo(viewController: ViewController) {
        controllerHost.openNext(viewController)
    }

    /**
     * The host's event listener is attached to the controller's performer before the controller is
     * pushed. Events raised while it opens therefore already reach the host. The stack manager
     * then opens it in displacing mode.
     */
    override fun displacingSwitchTo(viewController: ViewController) {
        viewController.performer.addListener(controllerHost.eventListener)
        controllerHost.stackManager.openNextDisplacing(viewController)
    }


    /**
     * Returns a function that opens the landscape chart for the given editor holder. The Int it
     * receives is passed to openLandscapeChart as the initially selected tab, together with the
     * captured appDataProvider.
     */
    private fun getFullScreenChartOpener(
        orderEditorChartModel: OrderEditorChartModel,
        appDataProvider: AppDataProvider
    ): (OrderEditorDataHolder, Int) -> Unit = { dataHolder: OrderEditorDataHolder, initialSelectedTab: Int ->
        orderEditorChartModel.openLandscapeChart(dataHolder, appDataProvider, initialSelectedTab)
    }

    /**
     * The reified type parameter lets callers name the holder type only once. The class token is
     * taken from H and passed to the host along with the opener key.
     */
    private inline fun <reified H : DataHolder> getDataHolder(opener: Any): H =
            controllerHost.getDataHolder<H>(H::class.java, opener)

    /**
     * Builds the My Trades screen from a toolbar configuration and a tab configuration. The
     * toolbar shows the model's badge, and its action calls showTradeHistory on the model.
     */
    private fun createMyTradesController(context: ControllerHost, myTradesModel: MyTradesModel): ViewController {
        return MyTradesController(
                context,
                MyTradesToolbarConfiguration(myTradesModel.badgeModel) { myTradesModel.showTradeHistory() },
                MyTradesTabConfiguration(
                        context,
                        0,
                        { createNetPositionListController(context, myTradesModel, this) },
                        { createPendingOrderListController(context, myTradesModel, this) }
                )
        )
    }

    /**
     * The tab factories live in the companion and take the navigator as an explicit argument. From
     * there they read the private walkthroughManager, which a companion may access.
     */
    companion object {

        /**
         * Builds the open-positions list from the tab model's position list model, using the
         * walkthrough's app data rather than a caller-supplied provider.
         */
        private fun createNetPositionListController(
            controllerHost: ControllerHost,
            model: MyTradesModel,
            navigator: WalkthroughHomeScreenNavigator
        ): NetPositionListViewController {
            return NetPositionListViewController(controllerHost, model.tabModel.positionListModel(), navigator.walkthroughManager.appDataProvider)
        }

        /**
         * Builds the pending-orders list from the tab model's pending-order model, using the same
         * walkthrough app data as the positions list.
         */
        private fun createPendingOrderListController(
            controllerHost: ControllerHost,
            model: MyTradesModel,
            navigator: WalkthroughHomeScreenNavigator
        ): PendingOrderListViewController {
            return PendingOrderListViewController(controllerHost, model.tabModel.pendingOrderModel(), navigator.walkthroughManager.appDataProvider)
        }
    }
}
