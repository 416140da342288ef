/*
 * Declares the read-only values one watchlist card exposes: instrument, account currency sign,
 * precision, lean quote, fpl, percent change, chart data and an optional trading signal.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO
import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO
import com.fenvetro.dxmarket.client.model.chart.data.LeanChartData
import com.fenvetro.dxmarket.client.session.objects.Instrument

interface WatchListCard {
    val instrument: Instrument
    val accountCurrencySign: String
    val precision: Int
    val quote: LeanQuoteTO
    val fpl: Double
    val percentChange: Double
    val chart: LeanChartData
    val signal: SignalTO?
}
