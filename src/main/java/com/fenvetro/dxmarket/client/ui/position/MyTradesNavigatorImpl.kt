/*
 * Handles trades-screen navigation by passing each request to a single HomeScreenPresenter.
 * Instrument summary and trade history calls go straight to the presenter. The two sub-navigators
 * are created at construction around that same presenter, so navigation from the position list,
 * the pending-order list and this screen all reaches it.
 */
package com.fenvetro.dxmarket.client.ui.position

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrdersNavigator
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrdersNavigatorImpl
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionListNavigator
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionListNavigatorImpl

class MyTradesNavigatorImpl(
    private val homeScreenPresenter: HomeScreenPresenter
) : MyTradesNavigator {

    override fun openInstrumentSummary(instrument: Instrument) {
        homeScreenPresenter.openInstrumentSummary(instrument)
    }

    override fun showTradeHistory() {
        homeScreenPresenter.openTradeHistory()
    }

    /**
     * Created once for each navigator instance, so repeated reads return the same sub-navigator.
     */
    override val positionsNavigator: PositionListNavigator =
        PositionListNavigatorImpl(
            homeScreenPresenter = homeScreenPresenter
        )

    override val pendingOrdersNavigator: PendingOrdersNavigator =
        PendingOrdersNavigatorImpl(
            homeScreenPresenter = homeScreenPresenter
        )
}
