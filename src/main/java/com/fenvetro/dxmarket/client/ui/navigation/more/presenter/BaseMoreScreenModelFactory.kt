/*
 * Builds the models behind the More screen and the screens reached from it: contact, My Ava web
 * pages, account details and switching, accounts submenu, trade and balance history, region
 * selection, document upload, the discovery submenu and application settings. Each create method
 * puts together a new model graph from the injected activity, host, preferences and data provider
 * plus the navigators and presenters that callers pass in. The only state kept across calls is one
 * history filter model, which every history model from this factory shares. The class,
 * createTradeHistoryModel and the inherited overrides stay open, so subclasses can replace parts
 * of the graph.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.presenter

import androidx.annotation.StringRes

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageTO
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.statusMap
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModelImpl
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeModelImpl
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeNavigator
import com.fenvetro.dxmarket.client.ui.contact.SupportDataRepositoryImpl
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModel
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModelImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.DefaultToolbarLogoResolver
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.MenuVipLevelResourceProvider
import com.fenvetro.dxmarket.client.ui.generic.education.EducationVideosAvailabilityModelImpl
import com.fenvetro.dxmarket.client.ui.generic.education.EducationVideosAvailabilityNavigatorImpl
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl
import com.fenvetro.dxmarket.client.ui.generic.web.talkwithus.TalkWithUsModelImpl
import com.fenvetro.dxmarket.client.ui.history.HistoryModel
import com.fenvetro.dxmarket.client.ui.history.HistoryModelImpl
import com.fenvetro.dxmarket.client.ui.history.HistoryPresenterImpl
import com.fenvetro.dxmarket.client.ui.history.balance.BalanceHistoryAPIImpl
import com.fenvetro.dxmarket.client.ui.history.balance.BalanceHistoryModelImpl
import com.fenvetro.dxmarket.client.ui.history.filter.model.HistoryFilterModelImpl
import com.fenvetro.dxmarket.client.ui.history.sorting.HistorySortedColumn
import com.fenvetro.dxmarket.client.ui.history.sorting.SortingModel
import com.fenvetro.dxmarket.client.ui.history.sorting.SortingModelImpl
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryAPI
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryAPIImpl
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryModel
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryModelImpl
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryPresenter
import com.fenvetro.dxmarket.client.ui.history.trade.TradeHistoryPresenterImpl
import com.fenvetro.dxmarket.client.ui.history.trade.table.Trade
import com.fenvetro.dxmarket.client.ui.navigation.ApplicationSettingsNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenModel
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.more.list.DefaultNavItemsProvider
import com.fenvetro.dxmarket.client.ui.navigation.more.list.NavItemsProvider
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.AccountsModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.SubmenuModel
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryMenuManager
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModelNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoverySubmenuLogConstants
import com.fenvetro.dxmarket.client.ui.navigation.settings.ApplicationSettingsPresenterImpl
import com.fenvetro.dxmarket.client.ui.settings.ApplicationSettingsModel
import com.fenvetro.dxmarket.client.ui.settings.ApplicationSettingsModelImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsAvailabilityModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.MoreScreenTradingCentralPagesNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPageLanguageProvider
import com.fenvetro.dxmarket.client.ui.tradingcentral.web.TradingCentralPagesModelImpl
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModelImpl
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.upload.documents.prinovo.PrinoVoModelImpl
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelBigLogoResourceProvider
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolverImpl
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelToolbarResourceProvider
import com.fenvetro.dxmarket.client.util.applock.AppLockManager
import com.fenvetro.dxmarket.client.util.language.LanguageProvider

import javax.inject.Inject

/**
 * Implements MoreScreenModelFactory; activity, preferences and appDataProvider are public so
 * subclasses and other callers can reach the same dependencies the models are built with.
 */
open class BaseMoreScreenModelFactory @Inject constructor(
    val activity: ControllerActivity<*>,
    private val controllerHost: ControllerHost,
    val preferences: ApplicationPreferences,
    private val appLockManager: AppLockManager,
    val appDataProvider: AppDataProvider,
    private val changePlatform: ChangePlatform,
    private val contactUsApiProvider: ContactUsApiProvider,
) : MoreScreenModelFactory {

    /**
     * Created once per factory and passed to every HistoryModelImpl, trade history model and
     * balance history model built here, so a filter changed through one of them is visible to all
     * the others that hold this object.
     */
    val historyFilterModel = HistoryFilterModelImpl()

    /**
     * The support repository reads the CRM service of the environment currently held by
     * serverAddressDataHolder, so the API is bound to whichever environment is active at call
     * time; the big-logo resolver also takes debug preferences into account.
     */
    override fun createContactUsModel(navigator: ContactUsCompositeNavigator) =
        ContactUsCompositeModelImpl(
            activity.app,
            contactUsApiProvider.getContactUsApi(
                SupportDataRepositoryImpl(
                    preferences,
                    activity.app.serverAddressDataHolder.environment().crmService,
                    TraceIdGeneratorImpl,
                ),
                preferences,
            ),
            preferences,
            navigator,
            WhitelabelResourceResolverImpl(
                WhitelabelBigLogoResourceProvider,
                activity.app.preferences.debugPreferences,
            ),
        )

    /**
     * Reads userData from the provider on every call rather than caching it here.
     */
    override fun getUserData(): UserData = appDataProvider.userData

    /**
     * The URL is supplied lazily through a lambda over the myAvaPages stream, mapped with
     * statusMap and findMyAvaPageUrl, so when no page matches pageType the model receives an empty
     * string; the title string, by contrast, is resolved once when the model is created.
     */
    override fun createMyAvaPageModel(@StringRes titleId: Int, pageType: MyAvaPageType): WebPageModel = WebPageModelImpl(
        urlProvider = {
            appDataProvider.rxApi.myAvaPages
                .statusMap { findMyAvaPageUrl(pageType, it) }
        },
        navigator = BaseWebPageNavigator { intent -> activity.app.activityNavigator.startFileChooser(intent) },
        title = activity.app.resources.getString(titleId),
    )

    /**
     * Builds a new nav items provider and discovery submenu on each call; because
     * createNavItemsProvider is an open override, a subclass's items end up here. The toolbar logo
     * combines white-label toolbar resources with the VIP level provider, and the discovery menu
     * builder is chosen by the persisted white-label name.
     */
    override fun createMoreScreenModel(
        presenter: MoreScreenPresenter,
        newsAvailabilityModel: NewsAvailabilityModel,
        sideAction: SideActionParcelable?
    ): MoreScreenModel = MoreScreenModelImpl(
        activity,
        presenter,
        appDataProvider,
        createNavItemsProvider(),
        createDiscoverySubmenuModel(newsAvailabilityModel, presenter),
        DefaultToolbarLogoResolver(
            WhitelabelResourceResolverImpl(
                WhitelabelToolbarResourceProvider,
                activity.app.preferences.debugPreferences,
            ),
            MenuVipLevelResourceProvider(),
        ),
        DiscoveryMenuManager()
            .createDiscoveryMenuBuilder(
                preferences.persistedData.whiteLabel.name,
            ),
        sideAction,
    )

    /**
     * Account switching and demo creation are forwarded to changePlatform, and the onEnd callback
     * is passed through unchanged so the model learns when the switch finishes.
     */
    override fun createAccountDetailsModel(
        presenter: MoreScreenPresenter
    ): AccountDetailsModel = AccountDetailsModelImpl(
        moreScreenPresenter = presenter,
        appPreferences = preferences,
        appDataProvider = appDataProvider,
        { accountToSwitch, onEnd -> changePlatform.onChangePlatformClicked(accountToSwitch, onEnd) },
        openDemoAccountAction = { changePlatform.createDemo(it) },
    )

    override fun createAccountsSubmenuModel(presenter: MoreScreenPresenter): SubmenuModel =
        AccountsModelImpl(appDataProvider, presenter)

    /**
     * The stream skips AccountTO.EMPTY and drops consecutive accounts that share an id, so an
     * updated account object with the same id does not reload history; for example, emissions A, A
     * with a new balance, then B reach the history APIs as A then B. One filtered observable feeds
     * both the trade and balance APIs, and the trade model goes through the open
     * createTradeHistoryModel so overrides take effect.
     */
    override fun createHistoryModel(
        defaultTab: Int,
        homeScreenPresenter: HomeScreenPresenter,
        homeScreenNavigator: HomeScreenNavigator
    ): HistoryModel = appDataProvider.rxApi.observeCurrentAccount()
        .filter { isNotEmptyAccount(it) }
        .distinctUntilChanged { obj: AccountTO, other: AccountTO -> areSameAccount(obj, other) }
        .let { observable ->
            val tradeModel = createTradeHistoryModel(
                TradeHistoryPresenterImpl(homeScreenPresenter),
                TradeHistoryAPIImpl(observable, appDataProvider.rxApi),
                SortingModelImpl(HistorySortedColumn.ClosedDate),
            )

            // Unlike the trade model, the balance model is built directly, so it cannot be swapped
            // by overriding; it sorts by Time, while trades sort by ClosedDate.
            val balanceModel = BalanceHistoryModelImpl(
                activity.app,
                BalanceHistoryAPIImpl(observable, appDataProvider.rxApi),
                historyFilterModel,
                SortingModelImpl(HistorySortedColumn.Time),
            )

            // defaultTab is passed on as is; this class does not check it against the tabs that
            // exist.
            HistoryModelImpl(
                defaultTab = defaultTab,
                tradeHistoryModel = tradeModel,
                balanceHistoryModel = balanceModel,
                historyFilterModel = historyFilterModel,
                historyPresenter = HistoryPresenterImpl(homeScreenNavigator.historyNavigator)
            )
        }

    /**
     * Takes the resources configuration current at call time; the model calls goBack when it is
     * done.
     */
    override fun createSelectRegion(goBack: () -> Unit): SelectRegionModel {
        return SelectRegionModelImpl(
            activity.app.resources.configuration,
            preferences,
            goBack,
        )
    }

    override fun createUploadDocumentsModel(
        chatPresenter: ChatPresenter,
        moreScreenNavigator: MoreScreenNavigator,
        languageProvider: LanguageProvider,
        onDeposit: () -> Unit
    ): UploadDocumentsModel {

        // Talking with us opens the live chat through the caller's chat presenter.
        val talkWithUsModel = TalkWithUsModelImpl(chatPresenter::openLiveChat)
        // The navigator wraps each web page model in a PrinoVo model opened by the More screen
        // navigator, which has its own permission request and back action; deposit is forwarded to
        // onDeposit. Pages created from a bare URL pick files through the activity navigator,
        // while the upload model's own onFileChooser goes through moreScreenNavigator.
        return UploadDocumentsModelImpl(
            appDataProvider = appDataProvider,
            resources = activity.resources,
            lang = languageProvider.language,
            talkWithUsModel = talkWithUsModel,
            debugPreferences = preferences.debugPreferences,
            navigator = UploadDocumentsNavigatorImpl(
                controllerHost,
                { webPageModel: WebPageModel ->
                    moreScreenNavigator.openPrinoVo(
                        PrinoVoModelImpl(
                            activity.app,
                            webPageModel,
                            moreScreenNavigator::requestPermissions,
                            { moreScreenNavigator.goBack() },
                        ),
                    )
                },
                { onDeposit() },
                {},
            ),
            { url: String ->
                WebPageModelImpl(
                    url,
                    BaseWebPageNavigator { intent -> activity.app.activityNavigator.startFileChooser(intent) },
                )
            },
            onFileChooser = { intent ->
                moreScreenNavigator.openFileChooser(
                    intent
                )
            },
        )
    }

    /**
     * An override in an open class, so subclasses may replace it, and createMoreScreenModel calls
     * it for every model it builds.
     */
    override fun createNavItemsProvider(): NavItemsProvider = DefaultNavItemsProvider()

    /**
     * Not part of the factory interface and not open; trading central pages navigate through the
     * More screen presenter, while education videos and the discovery navigator go through
     * controllerHost.
     */
    fun createDiscoverySubmenuModel(
        newsAvailabilityModel: NewsAvailabilityModel,
        presenter: MoreScreenPresenter
    ): DiscoveryModel = DiscoveryModelImpl(
        appDataProvider = appDataProvider,
        newsAvailabilityModel = newsAvailabilityModel,
        tradingCentralPagesModel = TradingCentralPagesModelImpl(
            appDataProvider.rxApi,
            TradingCentralPageLanguageProvider,
            MoreScreenTradingCentralPagesNavigator(presenter),
        ),
        educationVideosAvailabilityModel = EducationVideosAvailabilityModelImpl(
            appDataProvider.rxApi,
            EducationVideosAvailabilityNavigatorImpl(controllerHost),
        ),
        navigator = DiscoveryModelNavigatorImpl(controllerHost),
        discoveryLogConstants = DiscoverySubmenuLogConstants()
    )

    /**
     * The settings presenter is built around the caller's navigator; app lock, app-level
     * preferences and user preferences reach the model directly.
     */
    override fun createApplicationSettingsModel(navigator: ApplicationSettingsNavigator): ApplicationSettingsModel =
        ApplicationSettingsModelImpl(
            presenter = ApplicationSettingsPresenterImpl(navigator),
            appLockManager = appLockManager,
            preferences = preferences,
            userPreferences = appDataProvider.userPreferences,
            appDataProvider = appDataProvider,
        )

    /**
     * Uses the shared historyFilterModel whatever arguments are given, so an override that keeps
     * the filter in sync must pass the same object.
     */
    open fun createTradeHistoryModel(
        tradeHistoryPresenter: TradeHistoryPresenter,
        tradeHistoryAPI: TradeHistoryAPI,
        tradeSortingModel: SortingModel<Trade>
    ): TradeHistoryModel = TradeHistoryModelImpl(
        app = activity.app,
        historyPresenter = tradeHistoryPresenter,
        appDataProvider = appDataProvider,
        api = tradeHistoryAPI,
        historyFilterModel = historyFilterModel,
        sortingModel = tradeSortingModel
    )

    private companion object {
        // Only the EMPTY placeholder is rejected, compared with AccountTO equality; any other
        // account passes through.
        inline fun isNotEmptyAccount(it: AccountTO): Boolean = it != AccountTO.EMPTY
        // Two accounts count as the same when their ids match, even if other fields differ.
        inline fun areSameAccount(x: AccountTO, y: AccountTO): Boolean = x.id == y.id

        // Returns the URL of the first page whose type matches; for example, with pages of type A
        // at u1 and then u2, the result is u1, and with no match or a null URL it is an empty
        // string.
        inline fun findMyAvaPageUrl(pageType: MyAvaPageType, pages: List<MyAvaPageTO>) =
            pages.find { it.pageType == pageType }?.pageUrl.orEmpty()
    }
}
