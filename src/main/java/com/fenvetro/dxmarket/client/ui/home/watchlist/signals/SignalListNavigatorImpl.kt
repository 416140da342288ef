/*
 * Forwards both signal list navigation actions to the home screen presenter: opening one
 * instrument's signal details, and the upgrade-to-real flow.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.signals

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter

class SignalListNavigatorImpl(
    private val homeScreenPresenter: HomeScreenPresenter
) : SignalListNavigator {

    override fun openSignalDetails(instrument: Instrument) {
        homeScreenPresenter.openSignal(instrument)
    }

    override fun upgradeToReal() {
        homeScreenPresenter.openUpgradeToReal()
    }
}
