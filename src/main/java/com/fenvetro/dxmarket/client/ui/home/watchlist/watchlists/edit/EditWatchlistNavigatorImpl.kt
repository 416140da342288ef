/*
 * Navigates through a ControllerHost. openSearch opens an AddInstrumentViewController built with
 * the same host and the given model as the next screen. close asks the host to close a single
 * screen.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.search.AddInstrumentModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.search.AddInstrumentViewController

class EditWatchlistNavigatorImpl(
    private val controllerHost: ControllerHost
) : EditWatchlistNavigator {

    override fun openSearch(addInstrumentModel: AddInstrumentModel) {
        controllerHost.openNext(AddInstrumentViewController(controllerHost, addInstrumentModel))
    }

    override fun close() {
        controllerHost.closeSingleScreen()
    }

}
