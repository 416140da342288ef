/*
 * Holds one watch-list entry as an immutable data class that implements both WatchListCard and
 * WatchListRow, so one object can be passed wherever either type is expected; chart, precision and
 * accountCurrencySign satisfy only the card side.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.api.home.MarketSentimentTO
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO
import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.client.model.chart.data.LeanChartData
import com.fenvetro.dxmarket.client.session.objects.Instrument

data class WatchListRowData(
    override val quote: LeanQuoteTO,
    override val chart: LeanChartData,
    override val instrument: Instrument,
    override val sentiment: MarketSentimentTO,
    override val percentChange: Double,
    override val isFavorite: Boolean,
    override val fpl: Double,
    override val precision: Int,
    override val accountCurrencySign: String,
    override val signal: SignalTO?
) : WatchListCard, WatchListRow
