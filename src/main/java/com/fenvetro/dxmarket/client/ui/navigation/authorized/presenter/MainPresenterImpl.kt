/*
 * Routes start actions on the signed-in main screen to `homeScreenPresenter` calls, and ties their
 * delivery to the screen's pause and resume cycle and the app lock. Incoming `StartActions` pass
 * through a `ConsumerLock` whose consumer is this presenter. `pause` locks it, and `resume`
 * unlocks it only when `AppLockManager` needs no unlock. `accept` hands the actions to a
 * `SideActionProcessor` that maps each `SideAction` to a handler. Most handlers run inside
 * `decoratedAction`, and several load data first over Rx or a coroutine before opening a screen.
 * Rx subscriptions gather in `deeplinkDisposable` and coroutines in `coroutineScope`; `destroy`
 * releases both and detaches the consumer.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.CrmService
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.InstrumentsResponseTO
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageTO
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType
import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.actions.Action
import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory
import com.fenvetro.dxmarket.client.actions.impl.ActionParcelable
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.dataOnlyObservable
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.ui.contact.SupportDataRepositoryImpl
import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionProcessor
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.MainPresenter
import com.fenvetro.dxmarket.client.ui.navigation.MainScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarPresenterImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.OpenRealAccountLog
import com.fenvetro.dxmarket.client.ui.navigation.more.list.TradingCentralPagesRoutes
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.HomeScreenTradingCentralPagesNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPageLanguageProvider
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPagesMapper
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPagesModelImpl
import com.fenvetro.dxmarket.client.updates.ConsumerLock
import com.fenvetro.dxmarket.client.updates.ConsumerLockImpl
import com.fenvetro.dxmarket.client.util.applock.AppLockManager
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.mobtr.api.ListTO
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Presenter for the authorized main screen, and also the `Consumer` that the start-action lock
 * forwards `StartActions` to once it is unlocked.
 */
class MainPresenterImpl(
    private val app: DXMarketApplication,
    private val homeScreenPresenter: HomeScreenPresenter,
    private val mainScreenNavigator: MainScreenNavigator,
    private val homeScreenModelFactory: HomeScreenModelFactory,
    private val appLockManager: AppLockManager,
    private val actionDecoratorFactory: ActionDecoratorFactory,
    private val appDataProvider: AppDataProvider,
    private val showWalkthroughDialog: () -> Unit,
) : MainPresenter, Consumer<StartActions> {

    companion object {
        private const val TAG = "MainPresenterImpl"
    }

    /**
     * Set to true in `resume` and to false in `pause`; it mirrors whether the screen is currently
     * resumed.
     */
    private var isAttached = false

    /**
     * Sits between `processStartAction` and `accept`. Its consumer is set to this presenter in
     * `init` and cleared in `destroy`, and `pause` and `resume` lock and unlock it.
     */
    private val startActionsLocked: ConsumerLock<StartActions> = ConsumerLockImpl()

    /**
     * Holds every Rx subscription started by deep-link handlers, so that `destroy` can dispose any
     * that are still pending.
     */
    private val deeplinkDisposable = CompositeDisposable()
    /**
     * The `SupervisorJob` keeps one failed child coroutine, such as a live-chat load, from
     * cancelling its siblings. `destroy` cancels the whole scope, after which it launches nothing
     * more.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob())

    /**
     * Built once during construction from the navigator's builder. The handlers it holds run
     * later, each time `accept` passes start actions to it.
     */
    private val sideActionProcessor: SideActionProcessor = buildSideActionProcessor()

    init {
        // Without this assignment the lock would have no consumer, and unlocked start actions
        // would never reach `accept`.
        startActionsLocked.consumer = this
    }

    override fun openRoot() {
        // Each call builds a fresh home screen model around the same shared `homeScreenPresenter`.
        mainScreenNavigator.openRoot(homeScreenModelFactory.createHomeScreenModel(homeScreenPresenter))
    }

    /**
     * Returns a new `BottomBarPresenterImpl` on every call; all of them share
     * `homeScreenPresenter`.
     */
    override fun getBottomBarPresenter() = BottomBarPresenterImpl(homeScreenPresenter)

    override fun getRestartUIFlow(): Flow<Int> {
        // Passes the home presenter's `restartUI` flow through unchanged.
        return homeScreenPresenter.restartUI
    }

    override fun pause() {
        isAttached = false
        // Locking here stops start actions that arrive while paused from being delivered straight
        // to `accept`.
        startActionsLocked.lock()
    }

    override fun processStartAction(actions: StartActions) {
        // Goes through the lock instead of calling `accept` directly, so delivery follows the lock
        // state set by `pause` and `resume`.
        startActionsLocked.accept(actions)
    }

    override fun resume() {
        isAttached = true

        // While `AppLockManager` still requires an unlock, the lock stays locked, and start
        // actions wait until a later `resume` finds no unlock required.
        if (!appLockManager.isUnlockRequired()) {
            startActionsLocked.unlock()
        }
    }

    /**
     * Registers one handler per `SideAction` key. `HOME`, `MESSAGES`, `CONTINUE_REGISTRATION` and
     * `AUTO_START_CONTINUE_REGISTRATION` all forward their own key to the home presenter. The two
     * `MODAL` variants pass `showWalkthroughDialog` as the close callback, so the walkthrough
     * dialog appears after the upload or deposit screen closes.
     */
    private fun buildSideActionProcessor(): SideActionProcessor {
        return mainScreenNavigator.sideActionProcessorBuilder
            .withSideAction(
                SideActionParcelable.SideAction.HOME,
                createHomeScreenAction(SideActionParcelable.SideAction.HOME)
            )
            .withSideAction(
                SideActionParcelable.SideAction.MESSAGES,
                createHomeScreenAction(SideActionParcelable.SideAction.MESSAGES)
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_LIVE_CHAT,
                createLiveChatAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_POSITIONS,
                createSideAction { homeScreenPresenter.openPositions() }
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_UPLOAD_DOCUMENT,
                createUploadDocumentsAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_MODAL_UPLOAD_DOCUMENT,
                createUploadDocumentsAction(showBottomBar = false, showWalkthroughDialog)
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_EDUCATION,
                createEducationVideosAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_BALANCE,
                createSideAction { homeScreenPresenter.openAccountBalance() }
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_UPGRADE_TO_REAL,
                createUpgradeToRealAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_MY_ACCOUNT,
                createSideAction { homeScreenPresenter.openMyAccount() }
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_TRADE_HISTORY,
                createSideAction { homeScreenPresenter.openTradeHistory() }
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_CONTACT_US,
                createSideAction { homeScreenPresenter.openContactUs() }
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_TRADE_ON_INSTRUMENT,
                createTradeScreenAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_SIGNAL_ON_INSTRUMENT,
                createOpenSignalDetailsScreenAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_DEPOSIT_PAGE,
                createDepositAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_MODAL_DEPOSIT_PAGE,
                createDepositAction(onClose = showWalkthroughDialog)
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_ECONOMIC_CALENDAR,
                createTradingCentralPagesAction(TradingCentralPageType.ECONOMIC_CALENDAR)
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_IDEAS,
                createTradingCentralPagesAction(TradingCentralPageType.FEATURED_IDEAS)
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_ANALYST_VIEWS,
                createTradingCentralPagesAction(TradingCentralPageType.ANALYST_VIEWS)
            )
            .withSideAction(
                SideActionParcelable.SideAction.OPEN_MARKET_BUZZ,
                createTradingCentralPagesAction(TradingCentralPageType.MARKET_BUZZ)
            )
            .withSideAction(
                SideActionParcelable.SideAction.CONTINUE_REGISTRATION,
                createHomeScreenAction(SideActionParcelable.SideAction.CONTINUE_REGISTRATION)
            )
            .withSideAction(
                SideActionParcelable.SideAction.ADDITIONAL_PLATFORMS,
                createAdditionalPlatformsAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.PROFESSIONAL_TRADER,
                createProfessionalTraderAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.AUTO_START_CONTINUE_REGISTRATION,
                createHomeScreenAction(SideActionParcelable.SideAction.AUTO_START_CONTINUE_REGISTRATION)
            )
            .withSideAction(
                SideActionParcelable.SideAction.ALL_ACCOUNTS,
                createAllAccountsAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.MOST_RISING_TRENDS,
                createMostRisingTrendsAction()
            )
            .withSideAction(
                SideActionParcelable.SideAction.REWARDS_AND_STATUS,
                createRewardsAndStatusAction()
            )
            .build()
    }

    /**
     * Logs the open-real-account event with the current app data before navigating.
     */
    private fun createUpgradeToRealAction(): (ActionParcelable) -> Unit = decoratedAction { parcelable ->
        LandabexLogger.log(OpenRealAccountLog(appDataProvider))

        // The reset runs before forwarding, so the home presenter starts from the navigator's
        // reset state.
        mainScreenNavigator.reset()
        // Forwards the action's args untouched; the home presenter interprets them.
        homeScreenPresenter.processStartAction(SideActionParcelable.SideAction.OPEN_UPGRADE_TO_REAL, parcelable.args)
    }

    /**
     * Shared factory for side actions that the home presenter handles itself. It resets navigation
     * first, then forwards the same key along with the parcelable's args.
     */
    private fun createHomeScreenAction(sideAction: SideActionParcelable.SideAction): (ActionParcelable) -> Unit =
        decoratedAction { parcelable ->
            mainScreenNavigator.reset()
            homeScreenPresenter.processStartAction(sideAction, parcelable.args)
        }

    /**
     * Expects the instrument symbol as a `String` at `args[0]`; a missing or non-String value
     * makes the index or cast throw. The trade screen opens with `buy = true` only after the
     * search finds an exact symbol match, and nothing opens without one.
     */
    private fun createTradeScreenAction(): (ActionParcelable) -> Unit = decoratedAction { actionParcelable ->
        (actionParcelable.args[0] as String).let { instrument ->
            findInstrument(instrument) {
                homeScreenPresenter.openTradeScreen(it, buy = true, TradeSource.DEEPLINK)
            }
        }
    }

    /**
     * No lookup happens here. The `Instrument` is built from an `InstrumentTO` that has only its
     * symbol set, taken from `args[0]`.
     */
    private fun createOpenSignalDetailsScreenAction(): (ActionParcelable) -> Unit = decoratedAction { parcelable ->
        mainScreenNavigator.reset()
        val instrumentSymbol = parcelable.args[0] as String
        val instrument = InstrumentTO().also { it.symbol = instrumentSymbol }.toInstrument()
        // The signal list opens before the signal itself, so the details screen lands on top of
        // the list.
        homeScreenPresenter.openSignalList()
        homeScreenPresenter.openSignal(instrument)
    }

    /**
     * Each call creates a new pages model. The anonymous routes object below maps every Trading
     * Central route callback to `openPageIfAvailable` for its own page type.
     */
    private fun createTradingCentralPagesAction(routeToType: TradingCentralPageType): (ActionParcelable) -> Unit = {
        val model = TradingCentralPagesModelImpl(
            api = appDataProvider.rxApi,
            languageProvider = TradingCentralPageLanguageProvider,
            navigator = HomeScreenTradingCentralPagesNavigator(homeScreenPresenter),
        )

        val routes = object : TradingCentralPagesRoutes {
            // Each of the four route methods opens only the page type matching its name, through
            // the same model instance.
            override fun onTradingCentralEconomicCalendar() {
                model.openPageIfAvailable(TradingCentralPageType.ECONOMIC_CALENDAR)
            }

            override fun onTradingCentralFeaturedIdeas() {
                model.openPageIfAvailable(TradingCentralPageType.FEATURED_IDEAS)
            }

            override fun onTradingCentralAnalystViews() {
                model.openPageIfAvailable(TradingCentralPageType.ANALYST_VIEWS)
            }

            override fun onTradingCentralMarketBuzz() {
                model.openPageIfAvailable(TradingCentralPageType.MARKET_BUZZ)
            }
        }

        deeplinkDisposable.add(
            model.getAvailablePages(
                userId = appDataProvider.userData.customerId,
                themeId = appDataProvider.applicationPreferences.persistedData.themeId.toString()
            )
                .map(TradingCentralPagesMapper(routes))
                .take(1)
                .subscribe {
                    // `take(1)` uses only the first available-pages emission. After the mapper has
                    // processed it, the page requested by `routeToType` is opened if available.
                    model.openPageIfAvailable(routeToType)
                }
        )
    }

    private fun createUploadDocumentsAction(showBottomBar: Boolean = true, onClose: () -> Unit = {}): (ActionParcelable) -> Unit =
        decoratedAction {
            // Only REAL CRM accounts open upload docs; any other account type ignores the action
            // without feedback. By default `showBottomBar` is true and `onClose` does nothing.
            if (appDataProvider.userData.accountType == CrmAccountResult.Type.REAL) {
                homeScreenPresenter.openUploadDocs(showBottomBar, onClose)
            }
        }

    private fun createEducationVideosAction(): (ActionParcelable) -> Unit = decoratedAction {
        // Takes only the first education-videos emission. An empty video list opens nothing.
        deeplinkDisposable.add(appDataProvider.rxApi.educationVideos.firstElement().subscribe { response ->
            if (response.videos.isNotEmpty()) {
                // Every video is cast to `EducationVideoV2TO` before it is passed on.
                homeScreenPresenter.openEducation(response.videos.map { it as EducationVideoV2TO })
            }
        })
    }

    private fun createDepositAction(onClose: () -> Unit = {}): (ActionParcelable) -> Unit = decoratedAction {
        // Same REAL-account gate as upload docs; non-REAL accounts never reach the deposit screen.
        if (appDataProvider.userData.accountType == CrmAccountResult.Type.REAL) {
            homeScreenPresenter.openDeposit(onClose)
        }
    }

    private fun createLiveChatAction(): (ActionParcelable) -> Unit = decoratedAction {
        // Runs on the IO dispatcher. Any exception, including one from `loadContactUsData`, is
        // logged as a warning instead of crashing the app.
        coroutineScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, error -> LandabexLogger.log(WarningExceptionLog(error)) }) {
            // This suspend call finishes before the region lookup below reads the preferences.
            loadContactUsData()

            val configuration = app.resources.configuration
            val preferences: ApplicationPreferences = app.preferences
            val currentRegion = ContactUsRegion.getCurrent(configuration, preferences)
            val regions = app.preferences.regions.get()
            // Fall back to the first known region when the current one is not listed
            val region = if (currentRegion !in regions) {
                // Falls back to the first stored region. If the stored list is empty, `first()`
                // throws `NoSuchElementException`, which the handler above logs, and the chat does
                // not open.
                regions.first()
            } else {
                currentRegion
            }

            // Regions without a chat department skip the live chat entirely.
            region.chatDepartment?.run {
                // Switches to the Main dispatcher because opening the chat is UI work.
                coroutineScope.launch(Dispatchers.Main) {
                    homeScreenPresenter.openLiveChat()
                }
            }
        }
    }

    /**
     * Builds a support data repository from the current preferences and the environment's CRM
     * service. The response is not kept; the call is awaited only so it completes before the
     * live-chat region lookup.
     */
    private suspend fun loadContactUsData() {
        val preferences: ApplicationPreferences = app.preferences

        val crmService: CrmService = app.serverAddressDataHolder.environment().crmService

        SupportDataRepositoryImpl(
            preferences = preferences,
            avaCrmService = crmService,
            traceIdGenerator = TraceIdGeneratorImpl,
        ).getContactUsDataResponse()
    }

    /**
     * Adapts a no-argument screen opener into a decorated handler that ignores the parcelable.
     */
    private fun createSideAction(openScreen: () -> Unit): (ActionParcelable) -> Unit =
        decoratedAction { openScreen.invoke() }

    /**
     * Opens all accounts only when the My Ava pages list contains an `ALL_ACCOUNTS` page. If the
     * page is absent, the `Maybe` completes empty and neither callback runs; errors are logged.
     */
    private fun createAllAccountsAction(): (ActionParcelable) -> Unit = decoratedAction {
        deeplinkDisposable.add(
            receiveAvaPage(MyAvaPageType.ALL_ACCOUNTS).subscribeBy(
                onError = { logAllAccountsError(it) },
                onSuccess = { homeScreenPresenter.openAllAccounts() },
            )
        )
    }

    /**
     * This and the other `log...Error` helpers below each log the throwable as a
     * `WarningExceptionLog`.
     */
    private fun logAllAccountsError(error: Throwable) {
        LandabexLogger.log(WarningExceptionLog(error))
    }

    /**
     * Same page-presence check as all accounts, keyed on `ADDITIONAL_PLATFORMS`.
     */
    private fun createAdditionalPlatformsAction(): (ActionParcelable) -> Unit = decoratedAction {
        deeplinkDisposable.add(
            receiveAvaPage(MyAvaPageType.ADDITIONAL_PLATFORMS).subscribeBy(
                onError = { logAdditionalPlatformsError(it) },
                onSuccess = { homeScreenPresenter.openAdditionalPlatforms() },
            )
        )
    }

    private fun logAdditionalPlatformsError(error: Throwable) {
        LandabexLogger.log(WarningExceptionLog(error))
    }

    /**
     * Same page-presence check, keyed on `PROFESSIONAL_TRADER`.
     */
    private fun createProfessionalTraderAction(): (ActionParcelable) -> Unit = decoratedAction {
        deeplinkDisposable.add(
            receiveAvaPage(MyAvaPageType.PROFESSIONAL_TRADER).subscribeBy(
                onError = { logProfessionalTraderError(it) },
                onSuccess = { homeScreenPresenter.openProfessionalTrader() },
            )
        )
    }

    private fun logProfessionalTraderError(error: Throwable) {
        LandabexLogger.log(WarningExceptionLog(error))
    }

    private fun createMostRisingTrendsAction(): (ActionParcelable) -> Unit = decoratedAction {
        // Resets navigation, then opens trends fixed to most-rising over the last day. Any args
        // are ignored.
        mainScreenNavigator.reset()
        homeScreenPresenter.openTrends(TrendsModel.TrendsType.MOST_RISING, TimeTypeEnum.LAST_DAY)
    }

    /**
     * Same page-presence check, keyed on `REWARDS_AND_STATUS`.
     */
    private fun createRewardsAndStatusAction(): (ActionParcelable) -> Unit = decoratedAction {
        deeplinkDisposable.add(
            receiveAvaPage(MyAvaPageType.REWARDS_AND_STATUS).subscribeBy(
                onError = { logRewardsAndStatusError(it) },
                onSuccess = { homeScreenPresenter.openRewardsAndStatus() },
            )
        )
    }

    private fun logRewardsAndStatusError(error: Throwable) {
        LandabexLogger.log(WarningExceptionLog(error))
    }

    /**
     * Uses only the first data emission of the My Ava pages stream, then narrows it to the
     * requested type. The result succeeds with the page, completes empty, or errors.
     */
    private fun receiveAvaPage(pageType: MyAvaPageType): Maybe<MyAvaPageTO> {
        return appDataProvider.rxApi.myAvaPages
            .dataOnlyObservable()
            .firstElement()
            .flatMap { pages -> findAvaPageByType(pageType, pages) }
    }

    private fun findAvaPageByType(
        type: MyAvaPageType,
        pages: List<MyAvaPageTO>
    ): Maybe<MyAvaPageTO> {
        // Returns the first page whose `pageType` matches. For example, pages `[ALL_ACCOUNTS,
        // REWARDS_AND_STATUS]` with type `PROFESSIONAL_TRADER` yield `Maybe.empty()`, which
        // completes without an error.
        return when (val page = pages.find { it.pageType == type }) {
            null -> Maybe.empty()
            else -> Maybe.just(page)
        }
    }

    /**
     * Every invocation asks the factory for a new decorated action. The factory's block runs the
     * handler, and `execute` receives the start-action callback built from the same parcelable.
     */
    private fun decoratedAction(
        whenReceived: (ActionParcelable) -> Unit
    ): (ActionParcelable) -> Unit = { actionParcelable: ActionParcelable ->
        actionDecoratorFactory
            .createDecoratedAction {
                // The inner callback `it` is the one the decorator supplies, not the one passed to
                // `execute`.
                runDecoratedActionWithCallback(
                    whenReceived,
                    actionParcelable,
                    it
                )
            }.execute(getStartActionCallback(actionParcelable))
    }

    private fun runDecoratedActionWithCallback(
        function: (ActionParcelable) -> Unit,
        parcelable: ActionParcelable,
        callback: Action.Callback
    ) {
        // `onComplete` follows as soon as the handler returns, even if the handler only started
        // asynchronous work. If the handler throws, `onComplete` is never reached.
        function(parcelable)
        callback.onComplete()
    }

    private fun getStartActionCallback(actionParcelable: ActionParcelable): Action.Callback {
        // Wraps `runStartActionCallback` for this parcelable as an `Action.Callback`.
        return Action.Callback { runStartActionCallback(actionParcelable) }
    }

    private fun runStartActionCallback(parcelable: ActionParcelable) {
        // The action name is read but not used
        parcelable.name
    }

    private fun findInstrument(
        instrumentName: String,
        onInstrumentFound: (InstrumentTO) -> Unit
    ) {
        // The subscription is kept so that `destroy` can dispose it. A found `Instrument` is
        // converted back to an `InstrumentTO` for the callback, and errors are only logged.
        deeplinkDisposable.add(
            receiveInstrument(instrumentName).subscribeBy(
                onError = { logFindInstrumentError(it) },
                onSuccess = { onInstrumentFound(it.toInstrumentTO()) }
            )
        )
    }

    private fun receiveInstrument(instrumentSymbol: String): Maybe<Instrument> {
        val searchApi = appDataProvider.rxApi.searchApi

        // Updates the search request before the pipeline below is built and returned.
        searchApi.updateSearchRequest(instrumentSymbol)

        // Pipeline: each search response becomes its instrument list, empty lists are skipped, an
        // exact symbol match is emitted, and the first match becomes an `Instrument`. For example,
        // searching `EURUSD` in `[EURUSD.m, EURUSD]` yields `EURUSD`. If only `[EURUSD.m]`
        // arrives, nothing is emitted and the pipeline waits for a later response.
        return searchApi.dataStateObservable
            .dataOnlyObservable()
            .map { searchResult: InstrumentsResponseTO -> getInstrumentList(searchResult) }
            .filter { instruments: ListTO<*> -> isInstrumentListNotEmpty(instruments) }
            .flatMap { instruments: ListTO<*> ->
                findInstrumentBySymbol(
                    instrumentSymbol,
                    instruments
                )
            }
            .firstElement()
            .map { toInstrumentModel(it) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the response's instrument list.
     */
    private fun getInstrumentList(response: InstrumentsResponseTO): ListTO<*> = response.instruments

    /**
     * Reports whether the instrument list has entries; the pipeline filters out empty results with
     * it.
     */
    private fun isInstrumentListNotEmpty(searchResult: ListTO<*>) = searchResult.isNotEmpty()

    private fun findInstrumentBySymbol(
        symbol: String,
        instruments: ListTO<*>
    ): ObservableSource<InstrumentTO> {
        // Each element is cast to `InstrumentTO`, and the symbol comparison is an exact,
        // case-sensitive equality.
        val instrument = instruments.find { (it as InstrumentTO).symbol == symbol } as InstrumentTO?
        return when {
            // Emits the match, or an empty source so that the outer stream keeps waiting.
            instrument != null -> Observable.just(instrument)
            else -> Observable.empty()
        }
    }

    /**
     * Converts an `InstrumentTO` to the `Instrument` model.
     */
    private fun toInstrumentModel(it: InstrumentTO): Instrument = it.toInstrument()

    private fun logFindInstrumentError(error: Throwable) {
        LandabexLogger.log(WarningExceptionLog(error))
    }

    override fun destroy() {
        // Destroys the home presenter before releasing this presenter's own resources.
        homeScreenPresenter.destroy()
        // Disposes all pending deep-link subscriptions, so late results no longer open screens.
        deeplinkDisposable.clear()
        // After cancelling, this scope launches nothing more, including live-chat loads.
        coroutineScope.cancel()
        // Detaching the consumer means the lock has nothing left to hand start actions to.
        startActionsLocked.consumer = null
    }

    override fun accept(startActions: StartActions) {
        // Called by the lock with the start actions; each one is dispatched to its registered
        // handler.
        sideActionProcessor.processStartActions(startActions)
    }

    override fun showMoreScreenWalkthroughFinish(
        walkthroughTypeResult: WalkthroughConfiguration.ConfigType,
        lastStep: Int,
        isEarlyStop: Boolean
    ) {
        // Passes the walkthrough result straight to the home presenter.
        homeScreenPresenter.showFinishWalkthrough(
            walkthroughTypeResult,
            lastStep,
            isEarlyStop
        )
    }
}
