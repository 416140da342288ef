/*
 * Bundles a symbol's chart and quote with the candle price and aggregation period they use, plus
 * an id.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.api.quote.CandlePriceEnum

data class SymbolDetailsResult(
    val chart: Chart,
    val quote: Quote,
    val candlePrice: CandlePriceEnum,
    val aggregation: ChartAggregationPeriodEnum,
    val id: String,
)
