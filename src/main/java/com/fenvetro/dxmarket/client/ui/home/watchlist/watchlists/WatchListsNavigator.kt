/*
 * Lists the screen transitions the watchlists UI can request: editing a watchlist, instrument
 * summary, signal, and continuing registration.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists

import com.fenvetro.dxmarket.api.watchlists.WatchlistTO
import com.fenvetro.dxmarket.client.session.objects.Instrument

interface WatchListsNavigator {

    fun editWatchList(watchlistTO: WatchlistTO)

    fun openInstrumentSummary(instrument: Instrument)

    fun openContinueRegistration()

    fun openSignal(instrument: Instrument)
}
