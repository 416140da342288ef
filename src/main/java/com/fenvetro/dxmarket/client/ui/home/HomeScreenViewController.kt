/*
 * Shows the home screen as a row of tabs built from the model's stream of available home tabs, and
 * drives a walkthrough offer dialog and requests to open a tab by name. On resume it subscribes to
 * the tab status, turns each loaded tab into a PageTab whose controller is built only when needed,
 * and replaces the tab configuration. Once tabs have been shown, the latest open-tab request is
 * combined with loaded tab lists to find an index and select it. The walkthrough dialog reference
 * lives in the model so repeated resumes can tell whether one is already on screen.
 */
package com.fenvetro.dxmarket.client.ui.home

import android.view.View
import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.api.home.HomeTabTypeEnum
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel
import com.fenvetro.dxmarket.client.ui.generic.configuration.PageTab
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.tabs.TabViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.offerWalkthroughDialog
import com.fenvetro.dxmarket.client.ui.home.watchlist.category.HomeCategoryModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.category.HomeCategoryViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowData
import com.fenvetro.dxmarket.client.ui.home.watchlist.hot.HotViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalListViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.WatchListsModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.WatchListsViewController
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Optional

class HomeScreenViewController(
    context: ControllerHost,
    val model: HomeScreenModel,
    toolbarConfiguration: ToolbarConfiguration,
) : TabViewController(
    context,
    HomeScreenTabConfiguration()
) {

    /**
     * Holds only the walkthrough offer subscription; it is cleared in onStop.
     */
    private val disposable = CompositeDisposable()
    /**
     * Starts false and becomes true after the first tab replacement, which starts the open-tab
     * stream.
     */
    private val tabsShownSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Has no initial value, so combineLatest waits for the first openTab call; because it keeps
     * the latest value, a request made before tabs exist is applied once they are shown.
     */
    private val openTabSubject: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        setToolbarConfiguration(toolbarConfiguration)
        setBottomBarConfiguration(DefaultBottomBarConfiguration(currentTab = BottomBarController.Tab.HOME))
    }

    /**
     * Maps short external tab names to internal tab ids, for example "hots" becomes "hotTab"; any
     * other value, including an id that is already internal, passes through unchanged.
     */
    private fun checkTabId(tabId: String): String {
        return when (tabId) {
            "favorites" -> "customWatchlistsTab"
            "trends" -> "trendsTab"
            "hots" -> "hotTab"
            "signals" -> "signalsTab"
            else -> tabId
        }
    }

    private fun offerStartWalkthrough() {
        val walkthroughDialog = model.walkthroughShowStatusModel.walkthroughDialog
        // Skips the request while a stored dialog is still added, so resuming again does not stack
        // a second dialog.
        if (walkthroughDialog == null || !walkthroughDialog.isAdded) {
            disposable.add(
                model.walkthroughShowStatusModel.getOfferWalkthroughContent()
                    .subscribe({ optional: Optional<WalkthroughShowStatusModel.OfferTypeContent> ->
                        showWalkthroughIfPresent(
                            optional
                        )
                    }, { error: Throwable ->
                        onWalkthroughError(
                            error
                        )
                    })
            )
        }
    }

    private fun showWalkthroughIfPresent(optional: Optional<WalkthroughShowStatusModel.OfferTypeContent>) {
        optional.ifPresent { offerTourContent: WalkthroughShowStatusModel.OfferTypeContent ->
            showWalkthroughDialog(
                offerTourContent
            )
        }
    }

    /**
     * Storing the dialog in the shared model is what lets offerStartWalkthrough see it on a later
     * resume.
     */
    private fun showWalkthroughDialog(offerTourContent: WalkthroughShowStatusModel.OfferTypeContent) {
        val walkthroughShowStatusModel = model.walkthroughShowStatusModel
        val dialog = context.offerWalkthroughDialog(
            { onWalkthroughConfirmed(offerTourContent) },
            { onWalkthroughSkipped(offerTourContent) }
        )
        dialog.show()
        walkthroughShowStatusModel.walkthroughDialog = dialog
    }

    private fun onWalkthroughConfirmed(offerTourContent: WalkthroughShowStatusModel.OfferTypeContent) {
        // The loading view is shown before onConfirm runs; unlike the skip path,
        // onWalkthroughFinished is not called here.
        showFullscreenLoading()
        offerTourContent.onConfirm()
        model.walkthroughShowStatusModel.walkthroughDialog = null
    }

    private fun onWalkthroughSkipped(offerTourContent: WalkthroughShowStatusModel.OfferTypeContent) {
        offerTourContent.onSkip()
        model.walkthroughShowStatusModel.onWalkthroughFinished()
        model.walkthroughShowStatusModel.walkthroughDialog = null
    }

    private fun onWalkthroughError(error: Throwable) {
        // Errors while loading the walkthrough offer are ignored.
    }

    private fun onStatusLoaded(status: Status<List<HomeTab>>) {
        showData(status)
    }

    private fun processByTabId(tab: HomeTab): PageTab {
        // Three fixed ids get localized titles; every other watchlist tab falls through and uses
        // the title sent with the tab.
        when (tab.id) {
            "trendsTab" -> return PageTab(
                { createTrendsController() },
                context.getString(R.string.market_trends_tab),
                tab.id
            )

            "hotTab" -> return PageTab(
                { createHotController() },
                context.getString(R.string.market_hot_tab),
                tab.id
            )

            "customWatchlistsTab" -> {
                val watchListsModel = model.watchListsModel
                return PageTab(
                    { createWatchListsController(watchListsModel) },
                    context.getString(R.string.watchlists_tab_name),
                    tab.id
                )
            }
        }
        // The category model is created now, when the PageTab is built, while its controller is
        // created only when the lambda is invoked.
        val homeCategoryModel = model.createModelForTab(tab)
        return PageTab(
            { createHomeCategoryController(homeCategoryModel) },
            tab.title,
            tab.id
        )
    }

    private fun createHomeCategoryController(model: HomeCategoryModel<WatchListRowData>): HomeCategoryViewController {
        // Each tab controller registers this screen as a listener on its performer, and so do the
        // other three factories below.
        return HomeCategoryViewController(host, model).apply {
            performer.addListener(this@HomeScreenViewController)
        }
    }

    private fun createWatchListsController(model: WatchListsModel): WatchListsViewController {
        return WatchListsViewController(host, model).apply {
            performer.addListener(this@HomeScreenViewController)
        }
    }

    private fun createHotController(): HotViewController {
        return HotViewController(
            host,
            model.hotInstrumentsModel,
        ).apply {
            performer.addListener(this@HomeScreenViewController)
        }
    }

    private fun createTrendsController(): TrendsViewController {
        return TrendsViewController(host, model.trendsModel).apply {
            performer.addListener(this@HomeScreenViewController)
        }
    }

    private fun replaceTabs(tabs: List<HomeTab>) {
        // Tabs whose type is neither WATCHLIST nor SIGNAL map to null and are dropped.
        val pageTabs = tabs
            .mapNotNull { tab: HomeTab -> toUiTab(tab) }

        // For example, five page tabs make the row scrollable and start the shaking hint, while
        // four or fewer keep it fixed.
        val tabsScrollable = pageTabs.size > 4
        setTabsScrollable(tabsScrollable)

        if (tabsScrollable) {
            startTabsShakingAnimation()
        }

        tabConfiguration.replaceTabs(pageTabs)

        // Emitted only after the configuration holds the new tabs, so the index lookup reads the
        // new list.
        tabsShownSubject.onNext(true)

        updateTabs()
    }

    private fun showData(data: Status<List<HomeTab>>) {
        // Updates arriving while the host is not resumed are dropped.
        if (!host.isResumed()) return

        if (data is Status.Loaded<List<HomeTab>>) {
            hideIndication()
            replaceTabs(data.data)
        } else {
            // Any status other than Loaded, such as loading or error, shows the indication and
            // leaves the current tabs in place.
            showIndication()
        }
    }

    private fun showFullscreenLoading() {
        context.findViewById<View>(R.id.main_layout_content).visibility = View.GONE
        context.findViewById<View>(R.id.main_layout_progress_bar)
            .visibility = View.VISIBLE
    }

    private fun hasLoadedTabs(status: Status<List<HomeTab>>): Boolean {
        // Loading, error and empty lists are filtered out so no index is looked up before real
        // tabs exist.
        return status is Status.Loaded<List<HomeTab>> && status.data.isNotEmpty()
    }

    private fun subscribeToOpenTabCommand() {
        val availableTabs: Observable<Status<List<HomeTab>>> = model.data
            .availableTabs
            .filter(::hasLoadedTabs)

        // distinctUntilChanged lets repeated true values from later replacements through only
        // once, so a single combineLatest stays active.
        val stream = tabsShownSubject
            .distinctUntilChanged()
            .filter { it }
            .flatMap { createOpenTabStream(availableTabs, it) }

        addSyncedRxSubscription(stream, ::selectTabIndex)
    }

    private fun createOpenTabStream(
        availableTabs: Observable<Status<List<HomeTab>>>,
        tabsShown: Boolean,
    ): Observable<Int> {
        // Returns an empty stream when tabs are not shown; the filter above only passes true.
        if (!tabsShown) return Observable.empty()
        return Observable.combineLatest(openTabSubject, availableTabs, ::findTabIndex)
    }

    // An empty tab name selects the first tab; an unknown one yields -1.
    private fun findTabIndex(tabName: String, tabs: Status<List<HomeTab>>): Int {
        var result = 0
        if (tabName != "") {
            result = -1
            val tabId = checkTabId(tabName)
            tabConfiguration.pageTabs.forEachIndexed { index, pageTab ->
                if ((result == -1) && pageTab.id.equals(tabId, true)) {
                    result = index
                }
            }
        }
        return result
    }

    private fun selectTabIndex(index: Int) {
        if (index == -1) {
            // Tab not found: nothing to select.
            return
        }

        tabViewHolder.selectTab(index)

        // Replacing the request with "unknown" means later tab-list emissions map to -1 unless a
        // tab has that id, so the user's tab choice is not overridden again.
        openTabSubject.onNext("unknown")
    }

    private fun toUiTab(tab: HomeTab): PageTab? {
        return when (tab.type) {
            HomeTabTypeEnum.WATCHLIST -> processByTabId(tab)
            // Signal tabs always use the fixed localized title and pass the tab itself to the
            // model to build the list model.
            HomeTabTypeEnum.SIGNAL -> PageTab(
                { createSignalListController(tab) },
                context.getString(R.string.signal_list_tab),
                tab.id
            )

            else -> null
        }
    }

    private fun createSignalListController(tab: HomeTab): SignalListViewController {
        return SignalListViewController(
            host,
            model.signalListModel(tab),
        ).apply {
            performer.addListener(this@HomeScreenViewController)
        }
    }

    override fun onCreateView(view: View?) {
        super.onCreateView(view)
        setTabsFading(R.dimen.tabs_fading_length)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The model is cleared after the base teardown has run.
        model.clear()
    }

    override fun onResume() {
        super.onResume()
        // The order matters: the tab status subscription comes first, then the walkthrough offer,
        // then the open-tab stream.
        addRxSubscription(model.data.availableTabs, ::onStatusLoaded)
        offerStartWalkthrough()
        subscribeToOpenTabCommand()
    }

    override fun onStop() {
        super.onStop()
        disposable.clear()
    }

    /**
     * Only the latest request is kept, and it is applied once tabs have been shown.
     */
    fun openTab(tab: String) {
        openTabSubject.onNext(tab)
    }

    fun setTrendsTabConfiguration(trendsType: TrendsModel.TrendsType?, time: TimeTypeEnum?) {
        // A null argument leaves that filter as it is, so either value can be changed alone.
        trendsType?.let { model.trendsModel.sortingHandler.onFilterChanged(it) }
        time?.let { model.trendsModel.periodHandler.onFilterChanged(it) }
    }
}
