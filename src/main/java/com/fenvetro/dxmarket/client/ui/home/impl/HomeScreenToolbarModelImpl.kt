/*
 * Backs the home screen toolbar. The open actions are handed to the home screen presenter. The
 * model also decides whether the discovery entry is offered, and flips the watch list layout
 * between card and row. That layout choice is stored in application preferences, and this class
 * both reads it and exposes its stream.
 */
package com.fenvetro.dxmarket.client.ui.home.impl

import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.badge.BadgeModel
import com.fenvetro.dxmarket.client.ui.home.HomeScreenModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.ButtonPressedEventLog

import io.reactivex.Observable

class HomeScreenToolbarModelImpl(
    private val homeScreenPresenter: HomeScreenPresenter,
    private val appDataProvider: AppDataProvider,
    private val prefs: ApplicationPreferences,
    override val toolbarIcon: Int
) : HomeScreenModel.ToolbarModel {

    /**
     * Each read creates a new BadgeModel from the app data provider. The callback given to it
     * opens the upgrade-to-real flow through the presenter.
     */
    override val badgeModel: BadgeModel
        get() = BadgeModel(appDataProvider) { homeScreenPresenter.openUpgradeToReal() }

    override fun openSearch() {
        homeScreenPresenter.openHomeSearch()
    }

    override fun openInbox() {
        homeScreenPresenter.openInbox()
    }

    override fun openAlertsScreen() {
        homeScreenPresenter.openAlerts()
    }

    /**
     * In the Preview user state, discovery is unavailable even when the user preference enables
     * it.
     */
    override fun isDiscoveryAvailable(): Boolean {
        val previewMode = appDataProvider.authorizedUserState == AuthorizedUserState.Preview
        return !previewMode && appDataProvider.userPreferences.isDiscoveryAvailable
    }

    override fun openDiscovery() {
        // The button press is logged before navigation starts, so the event is recorded whatever
        // the presenter then does.
        LandabexLogger.log(ButtonPressedEventLog("top_discovery_icon"))
        homeScreenPresenter.openDiscovery()
    }

    override val watchListTypeObservable: Observable<WatchListItemType>
        get() = prefs.homeScreenWatchListTypeObservable

    /**
     * Toggles the layout stored in preferences. CARD becomes ROW, and any other current value
     * becomes CARD.
     */
    override fun switchScreenPresentationType() {
        val watchListItemType = prefs.currentHomeScreenWatchListType
        val result = if (watchListItemType == WatchListItemType.CARD) {
            WatchListItemType.ROW
        } else {
            WatchListItemType.CARD
        }
        prefs.setHomeScreenWatchListType(result)
    }

}
