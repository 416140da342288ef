/*
 * Builds the home screen's state holder and the sub-models it hands to the UI: hot instruments,
 * watchlists, trends, the toolbar, and per-tab category and signal lists. All of them share the
 * constructor's presenter, preferences and app data, plus one favorite list manager and one trace
 * provider created here. During construction the model also subscribes to the home tab flow. It
 * writes Loading, then Loaded for every emitted tab list, or Error when the flow fails, into the
 * data model's available-tabs status.
 */
package com.fenvetro.dxmarket.client.ui.home.impl

import android.app.PendingIntent

import com.fenvetro.dxmarket.api.StringTO
import com.fenvetro.dxmarket.api.home.HomeTabTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.VipLevel
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApi
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpanAndMakeScope
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarLogoResolver
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.home.HomeScreenModel
import com.fenvetro.dxmarket.client.ui.home.HomeTab
import com.fenvetro.dxmarket.client.ui.home.watchlist.category.HomeCategoryModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.category.HomeCategoryModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowData
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistWithCategoryModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.hot.HotListModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalListModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalListModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalListNavigatorImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.WatchListsModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.WatchListsNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModel
import com.fenvetro.dxmarket.client.util.FavoriteListManagerImpl
import com.fenvetro.dxmarket.client.util.getStringOrNull
import com.fenvetro.dxmarket.library.R

import io.opentelemetry.context.Context
import io.opentelemetry.extension.kotlin.asContextElement

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update

class HomeScreenModelImpl(
    private val app: DXMarketApplication,
    private val preferences: ApplicationPreferences,
    private val presenter: HomeScreenPresenter,
    private val appDataProvider: AppDataProvider,
    override val walkthroughShowStatusModel: WalkthroughShowStatusModel,
    toolbarLogoResolver: ToolbarLogoResolver,
    private val watchlistDataManager: WatchlistDataManager,
    private val homeScreenApi: HomeScreenApi,
    private val signalRestrictionModel: SignalRestrictionModel,
    private val changePlatform: ChangePlatform
) : HomeScreenModel {

    override val scope = UiModel()
    /**
     * One instance is passed to the hot list, trends and every category model built by
     * createModelForTab.
     */
    private val favoriteListManager = FavoriteListManagerImpl(appDataProvider.rxApi)
    private val traceProvider: DxTraceProvider = app.dxTraceProvider
    /**
     * Declared before the init block, so it exists when loadAvailableTabs writes its status during
     * construction.
     */
    override val data = HomeScreenDataModelImpl(homeScreenApi)
    override val hotInstrumentsModel = HotListModelImpl(
        presenter,
        homeScreenApi,
        traceProvider,
        preferences,
        favoriteListManager,
        appDataProvider,
        app.logoFileLoader
    )

    override val watchListsModel = WatchListsModelImpl(
        homeScreenApi.watchlistsApi,
        preferences,
        WatchListsNavigatorImpl(presenter),
        watchlistDataManager,
        appDataProvider,
        app.resources,
        app.logoFileLoader
    )

    override val trendsModel: TrendsModel = TrendsModelImpl(
        presenter,
        homeScreenApi,
        traceProvider,
        preferences,
        favoriteListManager,
        appDataProvider,
        app.logoFileLoader
    )

    /**
     * The logo is resolved once here from the white label name and the VIP level, so later VIP
     * level changes do not update it.
     */
    override val toolbarModel: HomeScreenModel.ToolbarModel = HomeScreenToolbarModelImpl(
        presenter,
        appDataProvider,
        preferences,
        toolbarIcon = toolbarLogoResolver.resolveLogo(
            whiteLabel = preferences.persistedData.whiteLabel.name,
            vipLevel = loadVipLevel()
        )
    )

    init {
        // Runs after every property above is initialised, because Kotlin runs initializers and
        // init blocks in declaration order.
        loadAvailableTabs()
    }

    private fun loadAvailableTabs() {
        val (span, spanScope) = OTELMobtr.startSpanAndMakeScope(AvaOTELSemantics.SpanName.LoadHomeScreenTabs)
        span.setAttribute("ava.account.id", appDataProvider.user.userData.selectedAccount.id)
        // The current OTEL context, which holds the new span while spanScope is open, is captured
        // into the coroutine so work inside it is traced under that span.
        scope.launch(Dispatchers.Main + Context.current().asContextElement()) {
            // Loading is set before subscribing, so the UI shows progress until the first emission
            // or a failure.
            data._availableTabs.update { Status.Loading }
            homeScreenApi.homeTabs
                .onCompletion { e ->
                    if (e != null && e !is PendingIntent.CanceledException && e !is CancellationException) {
                        // Only errors other than PendingIntent.CanceledException and coroutine
                        // cancellation reach the UI. Those and normal completion leave the last
                        // status as it was.
                        data._availableTabs.update { Status.Error(e) }
                    }
                }
                .map { tabs: List<HomeTabTO> ->
                    tabs.mapToHomeTabs()
                }
                .collect { homeTabs: List<HomeTab> ->
                    span.end()
                    // Each emission replaces the status, so a later tab list from the flow
                    // overwrites the one shown.
                    data._availableTabs.update { Status.Loaded(homeTabs) }
                }
        }
        // Closes the scope right after launch returns, since the launched coroutine already
        // carries the captured context; the span itself stays open until the first emission ends
        // it.
        spanScope.close()
    }

    private fun loadVipLevel(): VipLevel? {
        // A VIP level set in debug preferences overrides the user's own; the result is null only
        // when neither is set.
        return preferences.debugPreferences.vipLevel ?: appDataProvider.user.userData.vipLevel
    }

    /**
     * The title comes from the localized string for tabTitleKey, falling back to tabDefaultTitle;
     * if both are null, !! throws. Each category element is cast to StringTO, so any other element
     * type throws ClassCastException. onCompletion also sees exceptions thrown downstream, so
     * either failure is reported as Status.Error.
     */
    private fun List<HomeTabTO>.mapToHomeTabs(): List<HomeTab> = map { tabTO ->
        HomeTab(
            id = tabTO.tabId,
            type = tabTO.type,
            title = (app.getStringOrNull(tabTO.tabTitleKey) ?: tabTO.tabDefaultTitle)!!,
            categories = tabTO.categories.toList().map { (it as StringTO).value }
        )
    }

    override fun createModelForTab(category: HomeTab): HomeCategoryModel<WatchListRowData> {
        // Each call builds a new model with its own WatchlistWithCategoryModel, keyed by the tab
        // id and its category list. The watchlist data manager and favorite list manager are
        // shared with the other models.
        return HomeCategoryModelImpl(
            presenter,
            homeScreenApi,
            preferences,
            favoriteListManager,
            appDataProvider,
            WatchlistWithCategoryModel(
                category.id, category.categories, traceProvider.getDxTrace("faketraceName"), watchlistDataManager
            ),
            category,
            app.logoFileLoader
        )

    }

    override fun signalListModel(tab: HomeTab): SignalListModel {
        // Each call builds a new signal list limited to the tab's categories. The localized "all
        // signals" label is passed in for the catch-all category, and restriction and
        // platform-change handling are shared with the rest of the screen.
        return SignalListModelImpl(
            appDataProvider,
            preferences,
            appDataProvider.enabledSignalsRepository,
            SignalListNavigatorImpl(presenter),
            tab.categories,
            app.getString(R.string.signals_list_category_all_signals),
            signalRestrictionModel,
            changePlatform,
        )
    }
}
