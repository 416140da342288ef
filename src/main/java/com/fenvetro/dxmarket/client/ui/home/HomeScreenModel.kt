/*
 * Contract between the home screen and its data. The tab list arrives as a status stream, the
 * fixed tabs have their own models, and per-tab models are requested with a HomeTab. The toolbar
 * part holds the icon, the badge, the list or card presentation stream and the actions the toolbar
 * buttons trigger.
 */
package com.fenvetro.dxmarket.client.ui.home

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.badge.BadgeModel
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel
import com.fenvetro.dxmarket.client.ui.generic.simple.ControllerModelScope
import com.fenvetro.dxmarket.client.ui.home.watchlist.category.HomeCategoryModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowData
import com.fenvetro.dxmarket.client.ui.home.watchlist.hot.HotListModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalListModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.WatchListsModel

import io.reactivex.Observable

/**
 * Home screen state: its tabs, the models of the fixed tabs and the toolbar.
 */
interface HomeScreenModel : ControllerModelScope {

    val walkthroughShowStatusModel: WalkthroughShowStatusModel
    val data: Data
    val hotInstrumentsModel: HotListModel
    val watchListsModel: WatchListsModel
    val trendsModel: TrendsModel
    val toolbarModel: ToolbarModel

    /**
     * Requested per tab, so each category tab gets its own model instance.
     */
    fun createModelForTab(category: HomeTab): HomeCategoryModel<WatchListRowData>

    fun signalListModel(tab: HomeTab): SignalListModel

    interface Data {
        val availableTabs: Observable<Status<List<HomeTab>>>
    }

    interface ToolbarModel {
        /**
         * Read by the toolbar configuration as a drawable resource id for the logo.
         */
        val toolbarIcon: Int
        val badgeModel: BadgeModel
        val watchListTypeObservable: Observable<WatchListItemType>

        fun openSearch()
        fun openInbox()
        fun openAlertsScreen()
        /**
         * Read once, when the toolbar is inflated, to show or hide the discovery button.
         */
        fun isDiscoveryAvailable(): Boolean
        fun openDiscovery()
        fun switchScreenPresentationType()
    }
}
