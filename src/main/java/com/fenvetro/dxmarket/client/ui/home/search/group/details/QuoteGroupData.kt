/*
 * Immutable row value for one instrument in a group detail list, carrying its quote, signal,
 * sentiment and figures and satisfying WatchListRow. Equality and copy use all seven properties.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.details

import com.fenvetro.dxmarket.api.home.MarketSentimentTO
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO
import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRow

data class QuoteGroupData(
    override val instrument: Instrument,
    override val isFavorite: Boolean,
    override val signal: SignalTO?,
    override val quote: LeanQuoteTO,
    override val percentChange: Double,
    override val sentiment: MarketSentimentTO,
    override val fpl: Double
) : WatchListRow
