/*
 * Wraps another HomeScreenNavigator for a preview mode: some calls are forwarded unchanged, some
 * are no-ops, and the rest show an access dialog whose confirm action starts real-account
 * registration. A few screens (instrument summary, advanced details, trades tabs, balance, more
 * screen) are still built here, but with preview controllers or toolbar configurations. The nested
 * navigators (trade screen, more screen, history, signals, alerts) are anonymous objects that
 * route back into this instance's goBack and showAccessDialog. All of them share the same
 * ControllerHost and AppDataProvider. Registration is assembled on demand in continueRegistration
 * and ends by handing the upgrade model to the caller-supplied consumer.
 */
package com.fenvetro.dxmarket.client.ui.navigation.preview

import android.content.Intent
import androidx.annotation.StringRes
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.navigation.state.activityNavigator
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.account.balance.AccountBalanceModel
import com.fenvetro.dxmarket.client.ui.account.balance.AccountBalanceViewController
import com.fenvetro.dxmarket.client.ui.account.balance.PreviewBalanceToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertNavigator
import com.fenvetro.dxmarket.client.ui.alert.list.controller.PendingAlertsModel
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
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
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.previewAccessDialog
import com.fenvetro.dxmarket.client.ui.generic.education.EducationVideosAvailabilityNavigator
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigatorImpl
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl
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
import com.fenvetro.dxmarket.client.ui.navigation.ApplicationSettingsNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenModel
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenViewController
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.SubmenuModel
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryNavigator
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.PreviewDepositNavigator
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RegistrationNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RegistrationPresenterImpl
import com.fenvetro.dxmarket.client.ui.onboarding.registration.impl.DefaultRegistrationIndicationModel
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.EditOrderContentModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.PositionEditorModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close.ClosePositionModel
import com.fenvetro.dxmarket.client.ui.position.MyTradesModel
import com.fenvetro.dxmarket.client.ui.position.MyTradesTabConfiguration
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsModel
import com.fenvetro.dxmarket.client.ui.position.net.MyTradesController
import com.fenvetro.dxmarket.client.ui.position.net.PreviewMyTradesToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.pending.info.OrderInfoModel
import com.fenvetro.dxmarket.client.ui.preview.PreviewTabViewController
import com.fenvetro.dxmarket.client.ui.preview.PreviewTradeTabsContent
import com.fenvetro.dxmarket.client.ui.preview.PreviewViewController
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModelImpl
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel
import com.fenvetro.dxmarket.client.ui.settings.ApplicationSettingsModel
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryModel
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryViewController
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsModel
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsViewController
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.details.TradingCentralNewsContentModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalDetailsModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.analystview.AnalystModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel
import com.fenvetro.dxmarket.client.ui.upload.documents.prinovo.PrinoVoModel
import com.fenvetro.dxmarket.client.ui.withdraw.WithdrawModel
import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModel
import com.fenvetro.dxmarket.library.R
import com.fenvetro.registration.AccountRegistrationModelImpl
import com.fenvetro.registration.RegistrationError
import com.fenvetro.registration.WebViewRegistrationModel
import java.util.function.Consumer

/**
 * wrapped receives every forwarded call and performs the actual screen switches.
 * onContinueWebViewRegistrationClicked is told about the registration model only after the
 * registration screen has been opened. registerStartAction is invoked with OPEN_MODAL_DEPOSIT_PAGE
 * by both registration callbacks built in continueRegistration.
 */
class PreviewHomeScreenNavigator(
    private val wrapped: HomeScreenNavigator,
    private val appDataProvider: AppDataProvider,
    private val context: ControllerHost,
    private val dxTraceProvider: DxTraceProvider,
    private val onContinueWebViewRegistrationClicked: Consumer<WebViewRegistrationModel>,
    private val registerStartAction: (SideActionParcelable.SideAction) -> Unit,
) : HomeScreenNavigator {
    /**
     * Read once from wrapped when this object is constructed, so a later change to
     * wrapped.appNavigator is not seen here, unlike the getters for
     * editPositionOptionsDialogProvider and indication below.
     */
    override val appNavigator: AppNavigator = wrapped.appNavigator

    /**
     * Login and registration errors are shown by the wrapped navigator unchanged, with the same
     * dismiss callback.
     */
    override fun showLoginError(error: LoginError, onDismiss: Runnable) {
        wrapped.showLoginError(error, onDismiss)
    }

    override fun showRegistrationError(error: RegistrationError, onDismiss: Runnable) {
        wrapped.showRegistrationError(error, onDismiss)
    }

    /**
     * Every screen this class opens itself goes through these two forwards, so the wrapped
     * navigator owns the controller stack even in preview.
     */
    override fun displacingSwitchTo(viewController: ViewController) = wrapped.displacingSwitchTo(viewController)

    override fun switchTo(viewController: ViewController) = wrapped.switchTo(viewController)

    /**
     * Instrument details cannot be opened in preview; the call returns without any feedback.
     */
    override fun openInstrumentDetails(instrumentDetailsModel: InstrumentDetailsModel) = Unit

    /**
     * A getter, so each access reads the wrapped navigator's current provider rather than a cached
     * one.
     */
    override val editPositionOptionsDialogProvider: PositionOptionsDialogProvider
        get() = wrapped.editPositionOptionsDialogProvider

    override val indication: Indication
        get() = wrapped.indication

    /**
     * The real summary controller is wrapped in a PreviewViewController together with a dialog
     * model. Confirming first calls goBack to leave the summary and then starts registration.
     * Dismissing only calls goBack. The screen is added with switchTo, while the tab-style screens
     * below use displacingSwitchTo.
     */
    override fun openInstrumentSummary(model: InstrumentSummaryModel) {
        val alertModel = context.activity.previewAccessDialog(
            R.string.preview_summary_dialog_message,
            {
                goBack()
                continueRegistration()
            },
            ::goBack
        )
        switchTo(
            PreviewViewController(
                context,
                InstrumentSummaryViewController(
                    context, model, appDataProvider, dxTraceProvider
                ),
                alertModel
            )
        )
    }

    /**
     * Follows the same pattern as openInstrumentSummary and reuses the summary message, but wraps
     * AdvancedInstrumentDetailsViewController instead.
     */
    override fun openAdvancedInstrumentDetails(model: AdvancedInstrumentDetailsModel) {
        val alertModel = context.activity.previewAccessDialog(
            R.string.preview_summary_dialog_message,
            {
                goBack()
                continueRegistration()
            },
            ::goBack,
        )
        switchTo(
            PreviewViewController(
                context,
                AdvancedInstrumentDetailsViewController(
                    context, model, appDataProvider, dxTraceProvider
                ),
                alertModel
            )
        )
    }

    /**
     * Chart settings, indicator settings and the trade screen all do nothing in preview.
     */
    override fun openChartSettings(
        chartDataModel: ChartDataModel,
        portfolioSettingsModel: PortfolioSettingsModel
    ) = Unit

    override fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel) = Unit

    override fun openTradeScreen(
        instrument: InstrumentTO,
        buy: Boolean,
        tradeTabModel: TradeTabModel
    ) = Unit

    /**
     * Watchlist editing is not gated and goes straight to the wrapped navigator.
     */
    override fun openEditWatchLists(model: EditWatchListModel) {
        wrapped.openEditWatchLists(model)
    }

    /**
     * Alerts are replaced by the access dialog with the default "more" message.
     */
    override fun openAlerts(pendingAlertsModel: PendingAlertsModel) {
        return showAccessDialog()
    }

    /**
     * The tab index picks which factory in createMyTradesController is shown first: 0 selects the
     * opened-positions tab and 1 (openOrders) the pending-orders tab, since that is the order the
     * two lambdas are passed in.
     */
    override fun openPositions(myTradesTabModel: MyTradesModel) {
        displacingSwitchTo(createMyTradesController(context, myTradesTabModel, 0))
    }

    override fun openOrders(myTradesTabModel: MyTradesModel) {
        displacingSwitchTo(createMyTradesController(context, myTradesTabModel, 1))
    }

    /**
     * Forwarded. The goBack methods of tradeScreenNavigator and moreScreenNavigator also end up
     * here.
     */
    override fun goBack() {
        wrapped.goBack()
    }

    /**
     * The regular more screen controller is used; only the navigators exposed by this class
     * differ.
     */
    override fun openMoreScreen(moreScreenModel: MoreScreenModel) {
        displacingSwitchTo(MoreScreenViewController(context, moreScreenModel))
    }

    override fun openInbox() = Unit

    /**
     * Web pages, education, history, trading conditions, news content and analyst view all show
     * the default access dialog instead of opening.
     */
    override fun openWebPage(webPageModel: WebPageModel) {
        return showAccessDialog()
    }

    override fun openEducation(educationVideos: List<EducationVideoV2TO>) {
        return showAccessDialog()
    }

    /**
     * Home, home tabs, search, quote group lists, trends and logout are forwarded unchanged.
     */
    override fun openHome() {
        wrapped.openHome()
    }

    override fun openHomeTab(tabId: String) {
        wrapped.openHomeTab(tabId)
    }

    override fun openDiscoveryScreen(discoveryModel: DiscoveryModel) = Unit

    override fun openHistory(historyModel: HistoryModel) {
        showAccessDialog()
    }

    /**
     * Search from the home screen works normally, while tradeScreenNavigator.openSearch is a
     * no-op.
     */
    override fun openSearch(searchInstrumentModel: SearchInstrumentModel) {
        wrapped.openSearch(searchInstrumentModel)
    }

    override fun openTradingConditions(quoteGroupListModel: QuoteGroupListModel) {
        return showAccessDialog()
    }

    /**
     * These detail, editing, withdrawal and notification screens are silent no-ops rather than
     * gated behind the dialog.
     */
    override fun openTerms(tradingConditionsTermsModel: TradingConditionsTermsModel) = Unit

    override fun openClosePositionScreen(position: Position, closePositionModel: ClosePositionModel) = Unit

    override fun openTradingConditionsGroupDetails(tradingConditionsQuotesModel: TradingConditionsQuotesModel) = Unit

    override fun openEditOrderScreen(order: OrderTO, chartDataModel: EditOrderContentModel) = Unit

    override fun openEditPositionScreen(
        position: Position,
        appDataProvider: AppDataProvider,
        positionEditorModel: PositionEditorModel
    ) = Unit

    override fun openPositionDetails(position: Position, positionDetailsModel: PositionDetailsModel) = Unit

    override fun openOrderInfo(order: ComposedOrder, orderInfoModel: OrderInfoModel) = Unit

    override fun openPrinoVo(model: PrinoVoModel) = Unit

    override fun openWithdraw(withdrawModel: WithdrawModel) = Unit

    override fun openEditAlertScreen(model: AlertEditorScreenModel, hideBottomBar: Boolean) = Unit

    override fun openNotificationSettings() = Unit

    /**
     * The balance screen is shown with a preview toolbar whose title is the resolved string
     * resource.
     */
    override fun openAccountBalance(accountBalanceModel: AccountBalanceModel) {
        val title = context.getString(R.string.account_details_balance_title)
        displacingSwitchTo(
            viewController = AccountBalanceViewController(
                context,
                accountBalanceModel,
                PreviewBalanceToolbarConfiguration(title)
            )
        )
    }

    override fun hideIndication() = wrapped.hideIndication()

    override fun showIndication() = wrapped.showIndication()

    /**
     * A new navigator object is returned on each call, and opening videos through it does nothing.
     */
    override fun createEducationVideosAvailabilityNavigator(): EducationVideosAvailabilityNavigator {
        return object : EducationVideosAvailabilityNavigator {
            override fun openEducationVideos(videos: List<EducationVideoV2TO>, showBottomBar: Boolean) = Unit
        }
    }

    /**
     * Same pattern: signals opened from discovery are ignored.
     */
    override fun createDiscoveryNavigator(): DiscoveryNavigator {
        return object : DiscoveryNavigator {
            override fun openSignals() = Unit
        }
    }

    override fun openQuoteGroupList(rootQuoteGroupListModel: RootQuoteGroupListModel) {
        wrapped.openQuoteGroupList(rootQuoteGroupListModel)
    }

    override fun openQuoteSubgroupList(quoteGroupListModel: QuoteGroupListModel) {
        wrapped.openQuoteSubgroupList(quoteGroupListModel)
    }

    override fun openQuoteGroupDetails(quoteGroupDetailsModel: QuoteGroupDetailsModel) {
        wrapped.openQuoteGroupDetails(quoteGroupDetailsModel)
    }

    override fun openNewsContent(model: TradingCentralNewsContentModel) {
        showAccessDialog()
    }

    /**
     * Null trend type or time type is passed through as-is for the wrapped navigator to handle.
     */
    override fun openMostRisingTrends(trendType: TrendsModel.TrendsType?, timeTypeEnum: TimeTypeEnum?) {
        wrapped.openMostRisingTrends(trendType, timeTypeEnum)
    }

    override fun logout() {
        wrapped.logout()
    }

    override fun openAnalystView(analystModel: AnalystModel) {
        showAccessDialog()
    }

    /**
     * Every trade-screen action is a no-op except goBack. The this@ qualifier is required because
     * the anonymous object declares its own goBack, and an unqualified call would recurse into
     * itself.
     */
    override val tradeScreenNavigator: TradeScreenNavigator = object : TradeScreenNavigator {
        override fun openAddAlertScreen(model: AlertEditorScreenModel) = Unit

        override fun openFullscreenChart(
            orderEditorDataHolder: OrderEditorDataHolder,
            tradeChartModel: TradeChartModel,
            orientation: Int
        ) = Unit

        override fun openOrderInfo(order: ComposedOrder, orderInfoModel: OrderInfoModel) = Unit

        override fun openSearch(searchInstrumentModel: SearchInstrumentModel) = Unit

        override fun openChartSettings(
            chartDataModel: ChartDataModel,
            portfolioSettingsModel: PortfolioSettingsModel
        ) = Unit

        override fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel) = Unit

        override fun openNotificationSettings() = Unit

        override fun goBack() {
            this@PreviewHomeScreenNavigator.goBack()
        }
    }

    /**
     * Most actions here either show the access dialog or do nothing; the account and discovery
     * submenus are delegated to the wrapped navigator's own moreScreenNavigator.
     */
    override val moreScreenNavigator: MoreScreenNavigator = object : MoreScreenNavigator {
        // Same instance the outer navigator took from wrapped at construction.
        override val appNavigator: AppNavigator = this@PreviewHomeScreenNavigator.appNavigator

        override fun goBack() {
            this@PreviewHomeScreenNavigator.goBack()
        }

        // Returns an empty map, so callers find no entry, granted or denied, for any requested
        // permission.
        override suspend fun requestPermissions(permissions: List<String>): Map<String, Boolean> = emptyMap()

        override fun openFileChooser(intent: Intent) = Unit

        // All settings actions are no-ops, including goBack, unlike the outer goBack, which does
        // navigate.
        override val applicationSettingsNavigator: ApplicationSettingsNavigator =
            object : ApplicationSettingsNavigator {
                override fun openCreatePasscode(model: CreatePasscodeModel) = Unit

                override fun openChat(metaFields: Map<String, String>) = Unit

                override fun goBack() = Unit
            }

        // Both arguments are ignored. Each call builds fresh navigators whose contact actions
        // (call, WhatsApp, chat, email, links) all do nothing.
        override fun createContactUsNavigator(
            selectRegionModel: SelectRegionModel,
            openLiveChat: () -> Unit
        ): ContactUsCompositeNavigator {
            return object : ContactUsCompositeNavigator {
                override val genericNavigator: ContactUsNavigator = object : ContactUsNavigator {
                    override val appNavigator: AppNavigator = this@PreviewHomeScreenNavigator.appNavigator

                    override fun call(phoneNumber: String) = Unit

                    override fun openWhatsApp(url: String) = Unit

                    override fun openLiveChat() = Unit

                    override fun openChatPlus(url: String) = Unit

                    override fun selectRegion() = Unit

                    override fun sendEmail(email: String, emailIntent: String) = Unit
                }

                override val japanContactUsNavigator: JapanContactUsNavigator = object : JapanContactUsNavigator {
                    override fun openInternalLink(uri: String) = Unit

                    override fun openExternalLink(url: String) = Unit
                }
            }
        }

        // Contact us, settings, account details, My Ava, all accounts, education, signals,
        // notifications, news and document upload are gated behind the default access dialog.
        override fun openContactUs(contactUsModel: ContactUsCompositeModel) {
            showAccessDialog()
        }

        override fun openApplicationSettings(model: ApplicationSettingsModel) {
            showAccessDialog()
        }

        override fun openAccountDetails(accountDetailsModel: AccountDetailsModel) {
            showAccessDialog()
        }

        // Delegated to the non-preview more-screen navigator, so submenus open normally.
        override fun openAccountsSubmenu(submenuModel: SubmenuModel) {
            wrapped.moreScreenNavigator.openAccountsSubmenu(submenuModel)
        }

        override fun openDiscoverySubmenu(submenuModel: SubmenuModel) {
            wrapped.moreScreenNavigator.openDiscoverySubmenu(submenuModel)
        }

        override fun openMyAvaPage(myAvaPageModel: WebPageModel) {
            showAccessDialog()
        }

        override fun openRewardsAndStatus(value: RewardsAndStatusModel) = Unit

        override fun openAllAccounts(allAccountsModel: WebPageModel) {
            showAccessDialog()
        }

        override fun openEducationVideos(educationVideos: List<EducationVideoV2TO>) {
            showAccessDialog()
        }

        override fun openSignalsList() {
            showAccessDialog()
        }

        override fun openNotifications() {
            showAccessDialog()
        }

        override fun openTradingCentralNews(openTradeScreen: (Instrument, Boolean) -> Unit) {
            showAccessDialog()
        }

        // A new object on each call. Opening news content through it does nothing, whereas the
        // outer openNewsContent shows the access dialog.
        override fun getNewsNavigator(): NewsNavigator = object : NewsNavigator {
                override fun openDisclaimer() = Unit
                override fun openNewsContent(newsContentModel: TradingCentralNewsContentModel) = Unit
            }

        override fun openUploadDocuments(uploadDocumentsModel: UploadDocumentsModel) {
            showAccessDialog()
        }

        override fun openPrinoVo(model: PrinoVoModel) = Unit

        override fun openMarginControl(webPageModel: WebPageModel) = Unit
    }

    /**
     * The history filter cannot be opened; since openHistory is gated anyway, this only matters if
     * history is reached another way.
     */
    override val historyNavigator: HistoryNavigator = object : HistoryNavigator {
        override fun openHistoryFilter(historyFilterModel: HistoryFilterModel) = Unit
    }

    /**
     * Signals use the summary message rather than the default one. Neither onConfirm nor onCancel
     * is invoked, so the caller only sees the access dialog.
     */
    override val signalNavigator: SignalNavigator = object : SignalNavigator {
        override fun showSignalDetails(model: SignalDetailsModel) {
            showAccessDialog(R.string.preview_summary_dialog_message)
        }

        override fun showDisclaimerDialog(
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ) {
            showAccessDialog(R.string.preview_summary_dialog_message)
        }
    }

    /**
     * Searching alerts or editing one shows the default dialog, and goBack does nothing here.
     */
    override val alertNavigator: AlertNavigator = object : AlertNavigator {
        override fun openAlertsSearch(model: SearchInstrumentModel) {
            showAccessDialog()
        }

        override fun openEditAlertScreen(model: AlertEditorScreenModel, hideBottomBar: Boolean) {
            showAccessDialog()
        }

        override fun goBack() = Unit
    }

    /**
     * A real watchlist editor navigator, built once at construction from the same host.
     */
    override val editWatchlistNavigator: EditWatchlistNavigator = EditWatchlistNavigatorImpl(context)

    /**
     * Builds the trades screen with a preview toolbar fed by the model's badge model. The two
     * lambdas create the opened-positions and pending-orders tabs in that order, which is why
     * openTab 0 and 1 map to positions and orders. Each tab is a PreviewTabViewController whose
     * action is this navigator's continueRegistration.
     */
    private fun createMyTradesController(
        context: ControllerHost,
        myTradesModel: MyTradesModel,
        openTab: Int
    ): ViewController {
        return MyTradesController(
            context,
            PreviewMyTradesToolbarConfiguration(myTradesModel.badgeModel),
            MyTradesTabConfiguration(
                context,
                openTab,
                {
                    // The local function is declared inside the lambda, so each time the lambda
                    // runs it builds a new tab controller. Inside the lambda, this is the
                    // PreviewHomeScreenNavigator, which lets the private continueRegistration be
                    // referenced.
                    fun createOpenedPositionsTab(host: ControllerHost, navigator: PreviewHomeScreenNavigator): ViewController {
                        return PreviewTabViewController(
                            host,
                            PreviewTradeTabsContent.OpenedPositionsContent,
                            navigator::continueRegistration
                        )
                    }
                    createOpenedPositionsTab(context, this)
                },
                {
                    // Mirrors the opened-positions factory, using PendingOrdersContent.
                    fun createPendingOrdersTab(host: ControllerHost, navigator: PreviewHomeScreenNavigator): ViewController {
                        return PreviewTabViewController(
                            host,
                            PreviewTradeTabsContent.PendingOrdersContent,
                            navigator::continueRegistration
                        )
                    }
                    createPendingOrdersTab(context, this)
                }
            )
        )
    }

    /**
     * The same "AccessDialog" tag is used for both the lookup and show, and the duplicate check
     * depends on that. Only a confirm action is passed, unlike the summary dialogs, which also
     * pass a dismiss action that calls goBack.
     */
    private fun showAccessDialog(@StringRes text: Int = R.string.preview_more_dialog_message) {
        // Do not stack a second access dialog on top of one already shown
        if (context.activity.supportFragmentManager.findFragmentByTag("AccessDialog") != null) {
            return
        }
        context.activity.previewAccessDialog(
            text,
            ::continueRegistration
        ).show("AccessDialog")
    }

    /**
     * Assembles the whole real-account registration flow each time it is called and opens it. The
     * upgrade model from appDataProvider drives the web page URL and the registration logic, and
     * is finally passed to onContinueWebViewRegistrationClicked.
     */
    private fun continueRegistration() {
        val model = appDataProvider.createUpgradeToRealModel()
        // Progress indication goes through this.indication, which reads the wrapped navigator's
        // indication on each access.
        val indicationModel = DefaultRegistrationIndicationModel(this.indication)
        // AppNavigatorImpl is supplied lazily through a factory bound to the host activity,
        // deposits go to PreviewDepositNavigator, and the last callback is empty.
        val systemNavigator = RegistrationNavigatorImpl(
            context,
            { AppNavigatorImpl(context.activity) },
            PreviewDepositNavigator(context),
            {}
        )
        val registrationPresenter = RegistrationPresenterImpl(systemNavigator)
        // Each value from liveUrl is wrapped in Status.Loaded before it reaches the web page.
        // File-chooser requests from the page are sent to the activity navigator.
        val webPageModel = WebPageModelImpl(
            { model.liveUrl.map<Status<String>> { Status.Loaded(it) } },
            BaseWebPageNavigator { intent: Intent ->
                context.activity.activityNavigator.startFileChooser(intent)
            },
        )
        // Both callbacks given to AccountRegistrationModelImpl register the same
        // OPEN_MODAL_DEPOSIT_PAGE side action through registerStartAction.
        val webModel = AccountRegistrationWebModelImpl(
            webPageModel,
            AccountRegistrationModelImpl(
                model,
                indicationModel,
                { registerStartAction(SideActionParcelable.SideAction.OPEN_MODAL_DEPOSIT_PAGE) },
                { registerStartAction(SideActionParcelable.SideAction.OPEN_MODAL_DEPOSIT_PAGE) },
            ),
            registrationPresenter
        )
        systemNavigator.openRealAccountRegistration(webModel)
        // Runs only after openRealAccountRegistration has returned, so if opening the screen
        // throws, the consumer is never told about the model.
        onContinueWebViewRegistrationClicked.accept(model)
    }
}
