/*
 * Declares the read-only values a watch-list row binds for one instrument; WatchListRowViewHolder
 * reads them, and a null signal makes it hide the signal icon.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.api.home.MarketSentimentTO
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO
import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.client.session.objects.Instrument

interface WatchListRow {
    val quote: LeanQuoteTO
    val instrument: Instrument
    val sentiment: MarketSentimentTO
    val percentChange: Double
    val isFavorite: Boolean
    val fpl: Double
    val signal: SignalTO?
}
