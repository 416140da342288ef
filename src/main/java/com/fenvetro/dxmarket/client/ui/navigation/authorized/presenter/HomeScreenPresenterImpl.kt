/*
 * Builds the model of each screen reached from the authorized home flow and opens it through the
 * navigator. The models are built from the AppDataProvider, the application and the injected
 * factories. Apart from the language provider and the restartUI flow, nothing built here is kept
 * between calls: each open builds fresh models and presenters, such as a new
 * MoreScreenPresenterImpl for every More-screen request. Many models receive callbacks that lead
 * back into this presenter, so screens opened from them, such as news to trade or upload documents
 * to deposit, route through here again. processStartAction turns start actions into screens.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApiImpl
import com.fenvetro.dxmarket.client.session.objects.Alert
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.statusMap
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toOrder
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertEditorScreenPresenterImpl
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertPresenterImpl
import com.fenvetro.dxmarket.client.ui.alert.list.controller.PendingAlertsModelDataImpl
import com.fenvetro.dxmarket.client.ui.alert.list.controller.PendingAlertsModelImpl
import com.fenvetro.dxmarket.client.ui.chart.ChartModelImpl
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModelImpl
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModelImpl
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorNavigation
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModelImpl
import com.fenvetro.dxmarket.client.ui.conditions.TradingConditionsPresenter
import com.fenvetro.dxmarket.client.ui.conditions.details.InstrumentDetailsModelImpl
import com.fenvetro.dxmarket.client.ui.conditions.terms.TradingConditionsTermsModelImpl
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider
import com.fenvetro.dxmarket.client.ui.contact.SupportDataRepositoryImpl
import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel
import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModelImpl
import com.fenvetro.dxmarket.client.ui.deposit.DepositPageNavigatorImpl
import com.fenvetro.dxmarket.client.ui.deposit.chat.ChatProviderImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.generic.education.EducationVideosAvailabilityModelImpl
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl
import com.fenvetro.dxmarket.client.ui.generic.web.talkwithus.TalkWithUsModelImpl
import com.fenvetro.dxmarket.client.ui.home.search.group.details.SearchQuotesPresenter
import com.fenvetro.dxmarket.client.ui.home.search.group.list.QuoteGroupListModelImpl
import com.fenvetro.dxmarket.client.ui.home.search.group.list.RootQuoteGroupListModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.MenuLiveButtonsModel
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsLiveModel
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsModel
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenModelFactory
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenPresenterImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoverySubmenuLogConstants
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter
import com.fenvetro.dxmarket.client.ui.navigation.trade.PortfolioModelFactory
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenModelFactory
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenPresenterImpl
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.CloseConfirmationModelImpl
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.EditOrderConfirmationModel
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.EditPositionConfirmationModel
import com.fenvetro.dxmarket.client.ui.order.util.OrderPortfolioModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close.ClosePositionModelImpl
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close.PartialCloseDataModelImpl
import com.fenvetro.dxmarket.client.ui.position.MainActivityMyTradesModel
import com.fenvetro.dxmarket.client.ui.position.MyTradesNavigatorImpl
import com.fenvetro.dxmarket.client.ui.position.details.impl.PositionDetailsDataModelImpl
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.pending.info.OrderInfoModelImpl
import com.fenvetro.dxmarket.client.ui.onboarding.registration.impl.DefaultRegistrationIndicationModel
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.details.TradeChartDataModelImpl
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModelImpl
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.PortraitChartSettingsNavigator
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentDataImpl
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModelImpl
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.details.TradingCentralNewsContentModelImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsContentNavigatorImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalPresenterImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalsDetailsNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.MoreScreenTradingCentralPagesNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPageLanguageProvider
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPagesModelImpl
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModelImpl
import com.fenvetro.dxmarket.client.ui.registration.extended.BaseUpgradeToRealModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModelImpl
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.upload.documents.prinovo.PrinoVoModelImpl
import com.fenvetro.dxmarket.client.ui.withdraw.WithdrawModelImpl
import com.fenvetro.dxmarket.client.ui.withdraw.WithdrawNavigatorImpl
import com.fenvetro.dxmarket.client.util.FavoriteListManagerImpl
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.dxmarket.client.util.language.impl.CrmLanguageProvider
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositButtonClickAvaLog
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.library.R
import com.fenvetro.registration.AccountRegistrationModelImpl

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * The home screen presenter of the authorized flow. It builds the model of each screen reached
 * from home and hands it to [navigator]. Deposit, upload documents and the real-account
 * registration open through [registrationPresenter]; start actions to run after registration go
 * to [startRegistrationAction]; the end of the walkthrough goes to [changePlatformAction].
 */
class HomeScreenPresenterImpl(
    val app: DXMarketApplication,
    private val controllerHost: ControllerHost,
    private val tradeScreenModelFactory: TradeScreenModelFactory,
    private val moreScreenModelFactory: MoreScreenModelFactory,
    private val portfolioModelFactory: PortfolioModelFactory,
    private val homeScreenNavigator: HomeScreenNavigator,
    private val homeScreenModelFactory: HomeScreenModelFactory,
    val appDataProvider: AppDataProvider,
    private val changePlatform: ChangePlatform,
    private val chatPresenter: ChatPresenter,
    private val registrationPresenter: RegistrationPresenter,
    private val signalDetailsNavigator: SignalsDetailsNavigator,
    private val contactUsApiProvider: ContactUsApiProvider,
    private val startRegistrationAction: (SideActionParcelable.SideAction) -> Unit,
    private val changePlatformAction: () -> Unit,
) : HomeScreenPresenter {

    /**
     * These constants are passed to openHistory by the balance and trade history shortcuts.
     */
    private companion object {
        // Tab indices of the history screen, in the order HistoryTabConfiguration adds them.
        const val TRADE_HISTORY_TAB = 0
        const val BALANCE_HISTORY_TAB = 1
    }

    /**
     * Returns the injected homeScreenNavigator. The sub-navigators used below, such as
     * moreScreenNavigator and tradeScreenNavigator, are read from it at each use.
     */
    val navigator: HomeScreenNavigator get() = homeScreenNavigator

    private val disposables = CompositeDisposable()

    /**
     * Built once per presenter. Its language is read each time a withdraw, deposit or upload
     * documents model is built, so each new screen gets the current language.
     */
    private val languageProvider: LanguageProvider = CrmLanguageProvider(app)

    /**
     * Emits the id of the current trading account each time it changes, so switching account
     * restarts the UI. The first value is the account the UI was built for.
     */
    override val restartUI: Flow<Int> = appDataProvider.rxApi.observeCurrentAccount()
        .filter { it != AccountTO.EMPTY }
        .map { it.id }
        .distinctUntilChanged()
        .asFlow()

    /**
     * clear drops the current subscriptions but leaves the composite able to take new ones.
     */
    override fun destroy() {
        disposables.clear()
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun logout() {
        navigator.logout()
    }

    override fun openHomeScreen() {
        navigator.openHome()
    }

    override fun openInbox() {
        navigator.openInbox()
    }

    override fun openHomeSearch() {
        // The title string is resolved once and used for the list screen.
        val title = app.getString(R.string.search)
        // The list shows the root group of each quoteGroups value through statusMap. Picking a
        // quote is handled by SearchQuotesPresenter, which also receives the navigator and this
        // presenter.
        val groups = QuoteGroupListModelImpl(
            title,
            appDataProvider.rxApi.quoteGroups.statusMap { it.rootGroup },
            SearchQuotesPresenter(appDataProvider, navigator, this)
        )
        // The group list model is wrapped in the root variant, which also receives this presenter.
        navigator.openQuoteGroupList(RootQuoteGroupListModelImpl(groups, this))
    }

    override fun openSearch() {
        // The search model gets a favourites manager over the rx API, instrument data, and two
        // function objects built on this presenter: GoBackFunction and
        // OpenInstrumentSummaryFunction.
        navigator.openSearch(
            SearchInstrumentModelImpl(
                FavoriteListManagerImpl(appDataProvider.rxApi),
                SearchInstrumentDataImpl(appDataProvider),
                GoBackFunction(this),
                OpenInstrumentSummaryFunction(this)
            )
        )
    }

    override fun openWithdraw() {
        // Read once when the screen opens. With no current account, the EMPTY account's id is
        // used.
        val account = appDataProvider.rxApi.currentAccount ?: AccountTO.EMPTY
        // The web page sends its file chooser requests to the activity navigator.
        val webPageModel: WebPageModel = WebPageModelImpl(
            {
                // The URL request sits in a lambda, so the web page model decides when to call it.
                // The account is the one captured above, while the language is read from the
                // provider each time the lambda runs.
                appDataProvider.rxApi.actions.getWithdrawUrl(
                    app.vendorFactory.crmAppName,
                    languageProvider.language,
                    account.id
                )
            },
            BaseWebPageNavigator { intent -> app.activityNavigator.startFileChooser(intent) }
        )
        // The withdraw model also gets the debug preferences and a withdraw navigator built on
        // this presenter.
        navigator.openWithdraw(
            WithdrawModelImpl(webPageModel, WithdrawNavigatorImpl(this), app.preferences.debugPreferences)
        )
    }

    /**
     * Both deposit entries build the same model and differ only in which registration presenter
     * method shows it.
     */
    override fun openDeposit(onClose: () -> Unit) {
        registrationPresenter.openDepositPage(createDepositPageModel(onClose))
    }

    override fun openDisplacingDeposit(onClose: () -> Unit) {
        registrationPresenter.openDisplacingDepositPage(createDepositPageModel(onClose))
    }

    /**
     * Builds the deposit page model with the current account id, the language and app name, a
     * talk-with-us model, a chat provider and a contact us API. onClose goes to the page
     * navigator.
     */
    private fun createDepositPageModel(onClose: () -> Unit): DepositPageModel {
        val preferences = app.preferences
        // The region selection model gets goBack as its callback, and the trailing lambda lets the
        // contact us navigator open live chat.
        val contactUsNavigator = navigator.moreScreenNavigator.createContactUsNavigator(
            moreScreenModelFactory.createSelectRegion(::goBack)
        ) { openLiveChat() }
        // The API sits on a support repository that uses the crmService of the current server
        // environment and the shared TraceIdGeneratorImpl.
        val contactUsApi = contactUsApiProvider.getContactUsApi(
            SupportDataRepositoryImpl(
                preferences,
                app.serverAddressDataHolder.environment().crmService,
                TraceIdGeneratorImpl,
            ),
            preferences,
        )
        // As in openWithdraw, the account id falls back to the EMPTY account's id when there is no
        // current account.
        return DepositPageModelImpl(
            appDataProvider,
            app.vendorFactory.crmAppName,
            languageProvider.language,
            (appDataProvider.rxApi.currentAccount ?: AccountTO.EMPTY).id,
            DepositPageNavigatorImpl(this, onClose),
            preferences.debugPreferences,
            TalkWithUsModelImpl(DepositTalkWithUsFunction(chatPresenter)),
            ChatProviderImpl(
                preferences.persistedData.whiteLabel.name,
                chatPresenter,
                contactUsNavigator.japanContactUsNavigator,
                contactUsNavigator.genericNavigator,
            ),
            contactUsApi,
            StartFileChooserFunction(app.activityNavigator)
        )
    }

    /**
     * Both upload entries build the same model and differ only in the registration presenter call.
     */
    override fun openUploadDocs(showBottomBar: Boolean, onClose: () -> Unit) {
        registrationPresenter.openUploadDocuments(createUploadDocumentsModel(onClose))
    }

    override fun openDisplacingUploadDocs(showBottomBar: Boolean, onClose: () -> Unit) {
        registrationPresenter.openDisplacingUploadDocuments(createUploadDocumentsModel(onClose))
    }

    private fun createUploadDocumentsModel(onClose: () -> Unit): UploadDocumentsModel {
        // One file chooser function serves both the web page navigator and the model's
        // onFileChooser.
        val fileChooser = StartFileChooserFunction(app.activityNavigator)
        val webPageNavigator = BaseWebPageNavigator { intent -> fileChooser(intent) }
        // The model builds one web page model per URL with the lambda below, all sharing
        // webPageNavigator. Its navigator opens the PrinoVo page with permission and back
        // callbacks, opens the displacing deposit page, and forwards onClose.
        return UploadDocumentsModelImpl(
            appDataProvider = appDataProvider,
            resources = app.resources,
            lang = languageProvider.language,
            talkWithUsModel = TalkWithUsModelImpl(UploadDocsTalkWithUsFunction(chatPresenter)),
            debugPreferences = app.preferences.debugPreferences,
            navigator = UploadDocumentsNavigatorImpl(
                controllerHost,
                { webPageModel: WebPageModel ->
                    navigator.openPrinoVo(
                        PrinoVoModelImpl(
                            app,
                            webPageModel,
                            PermissionRequester(app.activityNavigator),
                            GoBackFunction(this),
                        )
                    )
                },
                { openDisplacingDeposit() },
                onClose,
            ),
            { url: String -> WebPageModelImpl(url, webPageNavigator) },
            onFileChooser = fileChooser,
        )
    }

    override fun openAccountBalance() {
        navigator.openAccountBalance(AccountBalanceModelImpl(this))
    }

    override fun openBalanceHistory() {
        openHistory(BALANCE_HISTORY_TAB)
    }

    override fun openTradeHistory() {
        openHistory(TRADE_HISTORY_TAB)
    }

    /**
     * The history model is built with this presenter and the navigator. defaultTab is a tab index:
     * 0 for trade history and 1 for balance history.
     */
    override fun openHistory(defaultTab: Int) {
        navigator.openHistory(moreScreenModelFactory.createHistoryModel(defaultTab, this, navigator))
    }

    /**
     * This and several other More-screen actions build a fresh More screen presenter and call its
     * matching method.
     */
    override fun openAllAccounts() {
        createMoreScreenPresenter().openAllAccounts()
    }

    /**
     * Null filters are passed to the navigator unchanged.
     */
    override fun openTrends(trendType: TrendsModel.TrendsType?, time: TimeTypeEnum?) {
        navigator.openMostRisingTrends(trendType, time)
    }

    override fun openTradeScreen(instrument: InstrumentTO, buy: Boolean, source: TradeSource) {
        // Each trade screen gets its own trade presenter and a default trade model for the
        // instrument and the source that opened it.
        val model = tradeScreenModelFactory.createDefaultTradeModel(createTradeScreenPresenter(), instrument, source)
        navigator.openTradeScreen(instrument, buy, model)
    }

    /**
     * The insurance variant always opens on the buy side.
     */
    override fun openTradeScreenWithInsurance(instrument: InstrumentTO, source: TradeSource) {
        // Differs from openTradeScreen only in the factory method used for the trade model.
        val model = tradeScreenModelFactory.createTradeModelWithSelectedInsurance(
            createTradeScreenPresenter(), instrument, source
        )
        navigator.openTradeScreen(instrument, true, model)
    }

    /**
     * A new presenter per call, wired to this presenter, the trade model factory and the
     * navigator's trade sub-navigator.
     */
    private fun createTradeScreenPresenter() =
        TradeScreenPresenterImpl(this, tradeScreenModelFactory, navigator.tradeScreenNavigator)

    override fun openAlerts() {
        // The pending alerts model gets this presenter, a data model over the app data, and the
        // app data itself.
        navigator.openAlerts(PendingAlertsModelImpl(this, PendingAlertsModelDataImpl(appDataProvider), appDataProvider))
    }

    /**
     * A new alert presenter per call, used by the add alert methods and by openSignal.
     */
    private fun createAlertPresenter() =
        AlertPresenterImpl(navigator.appNavigator, app, appDataProvider, navigator.alertNavigator)

    override fun openAddAlert() {
        createAlertPresenter().openAddAlert()
    }

    override fun openAddAlert(instrument: Instrument) {
        createAlertPresenter().openAddAlert(instrument, false)
    }

    override fun openEditAlertScreen(instrument: Instrument, alert: Alert, hideBottomBar: Boolean) {
        // The alert editor presenter's callback opens notification settings through this
        // presenter.
        val model = EditAlertScreenModel(
            instrument,
            alert,
            AlertEditorScreenPresenterImpl { openNotificationSettings() },
            this,
            app,
            appDataProvider
        )
        navigator.openEditAlertScreen(model, hideBottomBar)
    }

    override fun openMoreScreen() {
        // With no start action, the More screen opens as it is.
        openMoreScreen(null)
    }

    override fun openMoreScreen(startAction: SideActionParcelable.SideAction) {
        // The action is wrapped with no arguments.
        openMoreScreen(SideActionParcelable(startAction))
    }

    private fun openMoreScreen(sideAction: SideActionParcelable?) {
        // Each More screen gets a fresh presenter and a fresh news availability model; sideAction
        // may be null.
        val model = moreScreenModelFactory.createMoreScreenModel(
            createMoreScreenPresenter(),
            createNewsAvailabilityModel(),
            sideAction
        )
        navigator.openMoreScreen(model)
    }

    /**
     * Built per call from this presenter, the More factory, the More sub-navigator, the language
     * provider, the chat presenter and the debug preferences. Nothing here keeps a reference to
     * it.
     */
    private fun createMoreScreenPresenter(): MoreScreenPresenter = MoreScreenPresenterImpl(
        this,
        moreScreenModelFactory,
        navigator.moreScreenNavigator,
        languageProvider,
        chatPresenter,
        app.preferences.debugPreferences,
    )

    /**
     * News can open trades. The first callback builds a default trade model with the NEWS source,
     * the second opens the trade screen with that model, and the third opens the upgrade to a real
     * account.
     */
    private fun createNewsAvailabilityModel(): NewsAvailabilityModel =
        homeScreenModelFactory.createNewsAvailabilityModel(
            this,
            controllerHost,
            { instrument -> tradeScreenModelFactory.createDefaultTradeModel(createTradeScreenPresenter(), instrument, TradeSource.NEWS) },
            { instrument, buy, model -> navigator.openTradeScreen(instrument, buy, model) },
            ::openUpgradeToReal,
        )

    override fun openOrderInfo(order: ComposedOrder) {
        // The order info model gets the composed order, this presenter and the app data.
        navigator.openOrderInfo(order, OrderInfoModelImpl(order, this, appDataProvider))
    }

    override fun openEditOrderScreen(order: OrderTO) {
        // The editor chart is built for the order's instrument with the order portfolio variant.
        // The confirmation model uses the order converted by toOrder together with the user data.
        val editorChartModel = createOrderEditorChartModel(
            order.instrument.symbol,
            portfolioModelFactory.createOrderPortfolioModel(app)
        )
        val confirmationModel = EditOrderConfirmationModel(order.toOrder(), appDataProvider.userData)
        navigator.openEditOrderScreen(order, EditOrderContentModelImpl(editorChartModel, this, confirmationModel))
    }

    override fun openMyAccount() {
        createMoreScreenPresenter().openAccountDetails()
    }

    override fun openInstrumentDetails(symbol: String) {
        // Terms links open a terms screen, and links inside that screen open as web sites through
        // the app navigator.
        val model = InstrumentDetailsModelImpl(appDataProvider.api, symbol) { termsUrl ->
            navigator.openTerms(
                TradingConditionsTermsModelImpl(termsUrl) { url -> navigator.appNavigator.openWebSite(url) }
            )
        }
        navigator.openInstrumentDetails(model)
    }

    /**
     * The debug preference picks the screen: the basic instrument summary when it is off, the
     * advanced details screen when it is on.
     */
    override fun openInstrumentSummary(instrument: Instrument) {
        // The preference is read on each call, so toggling it takes effect on the next open.
        if (!app.preferences.debugPreferences.advancedInstrumentDetailsEnabled) {
            navigator.openInstrumentSummary(
                homeScreenModelFactory.createInstrumentSummaryModel(this, navigator.appNavigator, instrument)
            )
        } else {
            navigator.openAdvancedInstrumentDetails(
                homeScreenModelFactory.createAdvancedInstrumentDetailsModel(
                    this, navigator, navigator.appNavigator, instrument
                )
            )
        }
    }

    /**
     * Shared by the edit and close position screens. It follows aggregated positions, the current
     * account and its processor, in the user's currency.
     */
    private fun createPositionDetailsDataModel(position: Position) = PositionDetailsDataModelImpl(
        position,
        appDataProvider.rxApi.aggregatedPositions,
        appDataProvider.rxApi.observeCurrentAccount(),
        appDataProvider.rxApi.accountProcessor,
        appDataProvider.userData.currency
    )

    override fun openPositionDetails(position: Position) {
        // The details screen builds its own model from aggregated positions and the rx API, not
        // from the data model above.
        val model = PositionDetailsModelImpl(
            position,
            appDataProvider.rxApi.aggregatedPositions,
            appDataProvider.rxApi,
            appDataProvider.userData.currency,
            this,
            position.instrument
        )
        navigator.openPositionDetails(position, model)
    }

    override fun openEditPositionScreen(position: Position) {
        // The same editor chart as for orders, but with the position portfolio variant.
        val editorChartModel = createOrderEditorChartModel(position.instrument.symbol, PositionOrderPortfolioModel(app))
        val model = PositionEditorModelImpl(
            createPositionDetailsDataModel(position),
            editorChartModel,
            this,
            EditPositionConfirmationModel(position, appDataProvider.userData)
        )
        navigator.openEditPositionScreen(position, appDataProvider, model)
    }

    override fun openClosePositionScreen(position: Position) {
        // The user's currency is read once and given to both the partial close model and the
        // confirmation model.
        val currency = appDataProvider.userData.currency
        val editorChartModel = createOrderEditorChartModel(position.instrument.symbol, PositionOrderPortfolioModel(app))
        // The one editor chart model feeds both the close model and the trade chart model. The
        // trade chart model is keyed close_position_chart and also receives the relogin stream.
        val model = ClosePositionModelImpl(
            appDataProvider,
            createPositionDetailsDataModel(position),
            PartialCloseDataModelImpl(position, currency),
            editorChartModel,
            TradeChartModelImpl(
                editorChartModel,
                "close_position_chart",
                appDataProvider.rxApi,
                appDataProvider.reloginObservable
            ),
            CloseConfirmationModelImpl(position, currency)
        )
        navigator.openClosePositionScreen(position, model)
    }

    /**
     * Builds the chart of an editor screen for one instrument, bound to the current account, as
     * the trade tab does.
     */
    private fun createOrderEditorChartModel(
        symbol: String,
        orderPortfolioModel: OrderPortfolioModel
    ): OrderEditorChartModelImpl {
        // The chart data follows the current account and its preferences, and it is pointed at
        // symbol before any chart model wraps it.
        val chartDataModel: ChartDataModel = TradeChartDataModelImpl(
            app,
            appDataProvider.eventProcessor,
            appDataProvider.currentAccount,
            appDataProvider.userPreferences.accountPreferences
        )
        chartDataModel.setInstrument(symbol)
        // The studies list shares the current account and preferences with the chart data.
        val studiesListModel = StudiesListModelImpl(
            app,
            appDataProvider.currentAccount,
            appDataProvider.userPreferences.accountPreferences,
            PortraitChartSettingsNavigator(controllerHost),
            appDataProvider
        )
        // The chart model gets a portfolio built from Observable.empty(), which emits nothing and
        // completes. The order or position portfolio arrives separately as orderPortfolioModel,
        // and the navigation is a new object from getOrderEditorNavigation.
        return OrderEditorChartModelImpl(
            app,
            appDataProvider.currentAccount,
            appDataProvider.userPreferences,
            ChartModelImpl(chartDataModel, portfolioModelFactory.create(Observable.empty()), studiesListModel, true),
            orderPortfolioModel,
            getOrderEditorNavigation(),
            portfolioModelFactory
        )
    }

    override fun openEditWatchLists(watchlistTO: WatchlistTO) {
        // The edit model works with the watchlists API of a new HomeScreenApiImpl over the rx API.
        val model = EditWatchListModelImpl(
            watchlistTO,
            HomeScreenApiImpl(appDataProvider.rxApi).watchlistsApi,
            app.resources,
            SearchInstrumentDataImpl(appDataProvider),
            navigator.editWatchlistNavigator
        )
        navigator.openEditWatchLists(model)
    }

    override fun openNotificationSettings() {
        navigator.openNotificationSettings()
    }

    override fun openSignalList() {
        // Goes through the More sub-navigator rather than the home navigator itself.
        navigator.moreScreenNavigator.openSignalsList()
    }

    override fun openPositions() {
        navigator.openPositions(createMyTradesModel())
    }

    override fun openOrders() {
        navigator.openOrders(createMyTradesModel())
    }

    /**
     * Positions and orders each get a fresh model of the same type.
     */
    private fun createMyTradesModel() =
        MainActivityMyTradesModel(MyTradesNavigatorImpl(this), appDataProvider, app.dxTraceProvider)

    override fun openRewardsAndStatus() {
        createMoreScreenPresenter().openRewardsAndStatus()
    }

    override fun openNewsContent(newsItem: NewsItem, tradeSource: TradeSource) {
        // Trades opened from the news content convert the Instrument to an InstrumentTO and keep
        // the tradeSource given here.
        val contentNavigator = NewsContentNavigatorImpl(controllerHost) { instrument: Instrument, buy: Boolean ->
            openTradeScreen(instrument.toInstrumentTO(), buy, tradeSource)
        }
        navigator.openNewsContent(
            TradingCentralNewsContentModelImpl(
                app.resources,
                appDataProvider.rxApi.tradingCentralApi,
                newsItem,
                contentNavigator
            )
        )
    }

    override fun openSignal(instrument: Instrument) {
        // The signal presenter is built per call and used only to show this instrument's details.
        // It gets a new alert presenter and the trade model factory for the screens it opens next.
        SignalPresenterImpl(
            controllerHost.activity,
            appDataProvider.userPreferences,
            appDataProvider,
            navigator.signalNavigator,
            signalDetailsNavigator,
            tradeScreenModelFactory,
            this,
            createAlertPresenter(),
            navigator.tradeScreenNavigator,
            changePlatform
        ).showSignalDetailsScreen(instrument)
    }

    override fun openDiscovery() {
        // One More presenter serves the pages navigator of the discovery screen.
        val moreScreenPresenter = createMoreScreenPresenter()
        // Discovery combines a fresh news availability model, a pages model and an education
        // videos model, with navigators taken from this presenter or the home navigator.
        val discoveryModel = DiscoveryModelImpl(
            appDataProvider = appDataProvider,
            newsAvailabilityModel = createNewsAvailabilityModel(),
            tradingCentralPagesModel = TradingCentralPagesModelImpl(
                appDataProvider.rxApi,
                TradingCentralPageLanguageProvider,
                MoreScreenTradingCentralPagesNavigator(moreScreenPresenter),
            ),
            educationVideosAvailabilityModel = EducationVideosAvailabilityModelImpl(
                appDataProvider.rxApi,
                navigator.createEducationVideosAvailabilityNavigator(),
            ),
            navigator = navigator.createDiscoveryNavigator(),
            discoveryLogConstants = DiscoverySubmenuLogConstants()
        )
        navigator.openDiscoveryScreen(discoveryModel)
    }

    override fun openAdditionalPlatforms() {
        createMoreScreenPresenter().openAdditionalPlatforms()
    }

    override fun openEducation(educationVideos: List<EducationVideoV2TO>) {
        navigator.openEducation(educationVideos)
    }

    override fun openContactUs() {
        createMoreScreenPresenter().openContactUs()
    }

    override fun openLiveChat(metafields: Map<String, String>) {
        // The metafields go to the chat presenter unchanged.
        chatPresenter.openLiveChat(metafields)
    }

    /**
     * Analyst views open in their own screen with signal restrictions; every other Trading
     * Central page opens as a plain web page.
     */
    override fun openTradingCentralPage(page: TradingCentralPageTO) {
        if (page.pageType == TradingCentralPageType.ANALYST_VIEWS) {
            // The analyst view model is built with this presenter; other pages get a web page
            // model built from the page alone.
            navigator.openAnalystView(homeScreenModelFactory.createAnalystViewModel(page, this))
        } else {
            navigator.openWebPage(homeScreenModelFactory.createTradingCentralPageModel(page))
        }
    }

    override fun openAccountsSubmenu() {
        createMoreScreenPresenter().openAccountsSubmenu()
    }

    /**
     * Opens the real-account registration page for the upgrade model and hands the model to
     * changePlatform. Either deposit step of the page is queued as the modal deposit start action,
     * to run once the UI comes back after registration.
     */
    override fun openUpgradeToReal() {
        val model = appDataProvider.createUpgradeToRealModel()
        // Each liveUrl value is wrapped as Status.Loaded. The explicit type argument makes the
        // stream carry Status values rather than Loaded ones.
        val webPageModel = WebPageModelImpl(
            { model.liveUrl.map<Status<String>> { Status.Loaded(it) } },
            BaseWebPageNavigator { intent -> app.activityNavigator.startFileChooser(intent) },
        )
        val webModel = AccountRegistrationWebModelImpl(
            webPageModel,
            AccountRegistrationModelImpl(
                model,
                DefaultRegistrationIndicationModel(navigator.indication),
                { startRegistrationAction(SideActionParcelable.SideAction.OPEN_MODAL_DEPOSIT_PAGE) },
                { startRegistrationAction(SideActionParcelable.SideAction.OPEN_MODAL_DEPOSIT_PAGE) },
            ),
            registrationPresenter
        )
        registrationPresenter.openRealAccountRegistration(webModel)
        // changePlatform receives the model after the registration page has been opened.
        changePlatform.onContinueRegistrationClicked(model)
    }

    /**
     * Opens the More screen with the end-of-walkthrough action of configType; its arguments are
     * the last step and the early-stop flag, as MoreScreenViewController reads them.
     */
    override fun showFinishWalkthrough(
        configType: WalkthroughConfiguration.ConfigType,
        lastStep: Int,
        isEarlyStop: Boolean
    ) {
        // A when expression with no else must cover every ConfigType, so adding a config type does
        // not compile until it is mapped here.
        val action = when (configType) {
            WalkthroughConfiguration.ConfigType.SINGLE_DEMO -> SideActionParcelable.SideAction.SHOW_END_WALKTHROUGH_DEMO
            WalkthroughConfiguration.ConfigType.FTD -> SideActionParcelable.SideAction.SHOW_END_WALKTHROUGH_FTD
            WalkthroughConfiguration.ConfigType.REAL -> SideActionParcelable.SideAction.SHOW_END_WALKTHROUGH_REAL
            WalkthroughConfiguration.ConfigType.PRACTICE -> SideActionParcelable.SideAction.SHOW_END_WALKTHROUGH_PRACTICE
        }
        // Arguments travel as strings; for example, step 3 with an early stop gives the list 3,
        // true.
        openMoreScreen(SideActionParcelable(action, listOf(lastStep.toString(), isEarlyStop.toString())))
    }

    override fun openProfessionalTrader() {
        createMoreScreenPresenter().openProfessionalTrader()
    }

    override fun onWalkthroughFinished() {
        changePlatformAction()
    }

    /**
     * A new navigation object per call. Chart settings go back through this presenter and
     * indicator settings through the navigator. The landscape chart goes through the trade
     * sub-navigator with a fullscreen model from the trade factory, and orientation is passed
     * along unchanged.
     */
    override fun getOrderEditorNavigation(): OrderEditorNavigation = object : OrderEditorNavigation {
        override fun openChartSettings(chartModel: ChartDataModel) =
            this@HomeScreenPresenterImpl.openChartSettings(chartModel)

        override fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel) =
            navigator.openIndicatorsSettings(dataHolder, chartModel)

        override fun openLandscapeChart(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel, orientation: Int) =
            navigator.tradeScreenNavigator.openFullscreenChart(
                dataHolder,
                tradeScreenModelFactory.createFullscreenChartModel(chartModel),
                orientation
            )
    }

    override fun openChartSettings(chartDataModel: ChartDataModel) {
        // The settings screen gets a portfolio settings model over the user's chart preferences.
        navigator.openChartSettings(
            chartDataModel,
            PortfolioSettingsModelImpl(appDataProvider.userPreferences.chartPrefs)
        )
    }

    override fun openTradingConditions() {
        // The same title names the list and the conditions presenter.
        val title = app.getString(R.string.trading_conditions_list_title)
        // Built like the group list in openHomeSearch, but selection goes to
        // TradingConditionsPresenter.
        val model = QuoteGroupListModelImpl(
            title,
            appDataProvider.rxApi.quoteGroups.statusMap { it.rootGroup },
            TradingConditionsPresenter(title, appDataProvider, navigator, this)
        )
        navigator.openTradingConditions(model)
    }

    /**
     * HOME and MESSAGES open home screens; the registration actions open the upgrade to a real
     * account; any other action is handed to the More screen.
     */
    override fun processStartAction(startAction: SideActionParcelable.SideAction, args: List<String>) {
        // args reach only the More-screen branch; the HOME, MESSAGES and registration actions
        // ignore them.
        when (startAction) {
            SideActionParcelable.SideAction.HOME -> openHomeScreen()
            SideActionParcelable.SideAction.MESSAGES -> openInbox()
            SideActionParcelable.SideAction.OPEN_UPGRADE_TO_REAL,
            SideActionParcelable.SideAction.CONTINUE_REGISTRATION,
            SideActionParcelable.SideAction.AUTO_START_CONTINUE_REGISTRATION -> openUpgradeToReal()
            else -> openMoreScreen(SideActionParcelable(startAction, args))
        }
    }

    /**
     * Returns the navigator's existing provider; nothing is built here.
     */
    override fun showEditPositionOptionsDialog(): PositionOptionsDialogProvider =
        navigator.editPositionOptionsDialogProvider

    /**
     * Buttons of the balance screen: deposit, withdraw and upload documents go through this
     * presenter; the live variant is built on the same navigation.
     */
    fun createSwitchableButtonsModel(): SwitchableButtonsModel? {
        // One navigation object is shared by the model and its live variant.
        val navigation = SwitchableButtonsNavigationImpl(this)
        // On this upgrade model, continueRegistration opens this presenter's upgrade to real flow.
        val upgradeToRealModel = object : BaseUpgradeToRealModel(appDataProvider = appDataProvider) {
            override fun continueRegistration() {
                openUpgradeToReal()
            }
        }
        return SwitchableButtonsModelImpl(
            upgradeToRealModel = upgradeToRealModel,
            authorizedState = appDataProvider.authorizedUserState,
            navigation = navigation,
            buttonRepository = appDataProvider.dynamicButtonRepository,
            depositButtonClickAvaLogSource = DepositButtonClickAvaLog.Source.BALANCE
        ) {
            // The trailing lambda builds the live buttons model around a live model on the same
            // navigation.
            MenuLiveButtonsModel(wrapped = SwitchableButtonsLiveModel(navigation))
        }
    }
}
