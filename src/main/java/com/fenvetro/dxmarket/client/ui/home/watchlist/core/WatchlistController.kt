/*
 * Callbacks a watchlist view invokes for instrument clicks, signal clicks and adding instruments.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.client.session.objects.Instrument

interface WatchlistController {
    fun onItemClicked(instrument: Instrument)
    fun onSignalClicked(instrument: Instrument, signalId: Long)
    fun onAddInstruments()
}
