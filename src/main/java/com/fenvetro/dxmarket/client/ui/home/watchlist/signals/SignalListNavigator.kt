/*
 * Screen navigation actions triggered from the signal list.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.signals

import com.fenvetro.dxmarket.client.session.objects.Instrument

interface SignalListNavigator {

    fun openSignalDetails(instrument: Instrument)
    fun upgradeToReal()
}
