/*
 * Declares the entry point that opens the signal details screen for an instrument.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.client.session.objects.Instrument

interface SignalPresenter {
    fun showSignalDetailsScreen(instrument: Instrument)
}
