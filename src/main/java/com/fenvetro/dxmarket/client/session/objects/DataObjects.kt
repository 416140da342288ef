/*
 * Extension helpers deriving emptiness, sentiment availability and fpl precision from existing
 * objects.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.home.LeanMiniChartTO
import com.fenvetro.dxmarket.api.home.MarketSentimentTO
import com.fenvetro.dxmarket.client.model.chart.data.LeanChartData
import com.fenvetro.mobtr.api.LongDecimal

fun Position.getFplPrecision() = LongDecimal.getPrecision(fpl)

val LeanChartData.isEmpty: Boolean get() = dataLength == 0

/**
 * Enabled only for values 0 through 100 inclusive, so -1 or 101 reads as disabled.
 */
val MarketSentimentTO.isEnabled: Boolean get() = buyMarketSentiment in 0..100

val Quote.isSentimentsEnabled: Boolean get() = buyMarketSentiment in 0..100

val LeanMiniChartTO.isEmpty: Boolean get() = dataLength == 0
