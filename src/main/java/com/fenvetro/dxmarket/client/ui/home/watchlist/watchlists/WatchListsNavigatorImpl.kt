/*
 * Implements the watchlists navigator by passing each request unchanged to the home screen
 * presenter, so this class holds no navigation state of its own.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists

import com.fenvetro.dxmarket.api.watchlists.WatchlistTO
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter

class WatchListsNavigatorImpl(
    private val homeScreenPresenter: HomeScreenPresenter
) : WatchListsNavigator {

    override fun editWatchList(watchlistTO: WatchlistTO) {
        homeScreenPresenter.openEditWatchLists(watchlistTO)
    }

    override fun openInstrumentSummary(instrument: Instrument) {
        homeScreenPresenter.openInstrumentSummary(instrument)
    }

    override fun openSignal(instrument: Instrument) {
        homeScreenPresenter.openSignal(instrument)
    }

    /**
     * Continuing registration is routed to the presenter's upgrade-to-real screen rather than to a
     * method named for registration.
     */
    override fun openContinueRegistration() {
        homeScreenPresenter.openUpgradeToReal()
    }
}
