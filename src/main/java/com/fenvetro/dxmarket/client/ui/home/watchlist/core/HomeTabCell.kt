/*
 * Holds one watchlist tab row: an instrument, its mini-chart data, market sentiment and the
 * percent change as a double.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import com.fenvetro.dxmarket.api.home.MarketSentimentTO
import com.fenvetro.dxmarket.client.model.chart.data.LeanChartData
import com.fenvetro.dxmarket.client.session.objects.Instrument

data class HomeTabCell(
    val instrument: Instrument,
    val chartData: LeanChartData,
    val sentiment: MarketSentimentTO,
    val percentChange: Double
)
