/*
 * Turns the live multi-quote stream into today's change figures for one symbol. onStart registers
 * a daily chart request under an id built from the symbol. The data flow picks the quote details
 * carrying that same id and skips any entry with an empty price list. It maps each remaining entry
 * into TodaysChangeData from the last candle and the current bid, or into an all-zero record when
 * that candle is not from today. onClose removes the chart request under the same id.
 */
package com.fenvetro.dxmarket.client.ui.summary.today

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.model.chart.data.ChartSettingsUtils
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.SymbolDetailsResult
import com.fenvetro.dxmarket.client.session.objects.isSentimentsEnabled
import com.fenvetro.dxmarket.client.ui.widgets.Ohlc
import com.fenvetro.mobtr.api.Decimal
import com.fenvetro.mobtr.api.ListTO
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class TodaysChangeModelImpl(
    private val symbol: String,
    private val appDataProvider: AppDataProvider
) : TodaysChangeModel {

    /**
     * Shared key for the request, the lookup and the removal; symbol "EURUSD" gives "EURUSD:1D".
     */
    private val chartDataId = "$symbol:1D"

    override val data: Flow<TodaysChangeData> = appDataProvider.rxApi.multiQuoteDetails.asFlow()
        .map { it.quoteDetails.firstOrNull { it.id == chartDataId } }
        .filterNotNull()
        .filter {
            // All four price lists must be non-empty because createData reads last() from each of
            // them.
            it.chart.openPrices.isNotEmpty() &&
                    it.chart.highPrices.isNotEmpty() &&
                    it.chart.lowPrices.isNotEmpty() &&
                    it.chart.closePrices.isNotEmpty()
        }
        .map {
            // A last candle from a previous day yields a zeroed record with null value and
            // sentiment.
            if (lastCandleIsToday(it))
                createData(it)
            else
                TodaysChangeData(
                    ohlc = Ohlc(0.0, 0.0, 0.0, 0.0),
                    todaysChange = 0.0,
                    value = null,
                    low = 0.0,
                    high = 0.0,
                    buySentiment = null,
                    precision = 0
                )
        }

    /** (bid - today's open price) / today's open price * 100 */
    private fun calculateTodaysChange(bid: Double, open: Double) = ((bid - open) * 100) / open

    private fun createData(symbolDetailsResult: SymbolDetailsResult): TodaysChangeData {
        val precision = symbolDetailsResult.quote.instrument.precision
        val bid = Decimal.toDouble(symbolDetailsResult.quote.bid)
        val open = Decimal.toDouble(symbolDetailsResult.chart.openPrices.last().toInt())
        val high = Decimal.toDouble(symbolDetailsResult.chart.highPrices.last().toInt())
        val low = Decimal.toDouble(symbolDetailsResult.chart.lowPrices.last().toInt())
        val close = Decimal.toDouble(symbolDetailsResult.chart.closePrices.last().toInt())

        val ohlc = Ohlc(
            open = open,
            high = high,
            low = low,
            close = close
        )

        // Example: bid 105 and open 100 give a change of 5.0 and a difference of 5, which at
        // precision 2 becomes 5.00 with half-up rounding.
        val todaysChange = calculateTodaysChange(bid, ohlc.open)
        val valueDifference = bid - ohlc.open
        // BigDecimal cannot hold NaN, so a NaN difference becomes a null value instead.
        val value = if (!valueDifference.isNaN())
            BigDecimal(valueDifference).setScale(precision, RoundingMode.HALF_UP)
        else
            null

        // Sentiment is passed on only when the quote has sentiments enabled.
        val buySentiment =
            if (symbolDetailsResult.quote.isSentimentsEnabled)
                symbolDetailsResult.quote.buyMarketSentiment
            else
                null

        return TodaysChangeData(
            ohlc = ohlc,
            todaysChange = todaysChange,
            value = value,
            low = low,
            high = high,
            buySentiment = buySentiment,
            precision = precision
        )
    }

    private fun lastCandleIsToday(symbolDetailsResult: SymbolDetailsResult): Boolean {
        // The timestamp is in seconds; multiplying by 1000L widens it to Long first, so the Int
        // cannot overflow.
        val lastCandleTime = symbolDetailsResult.chart.timestamps.last().toInt()

        return Calendar.getInstance().apply {
            timeInMillis = lastCandleTime * 1000L
        }.let {
            val now = Calendar.getInstance()
            // A candle counts as today only when its year and day of year match the current ones
            // in the default time zone.
            it[Calendar.YEAR] == now[Calendar.YEAR] && it[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR]
        }
    }

    /**
     * Registers the daily chart request keyed by chartDataId, which the data flow then looks up in
     * each multi-quote update.
     */
    override fun onStart() {
        appDataProvider.rxApi.chartChangeParamsRequester(chartDataId)
            .request(
                InstrumentTO().apply {
                    this.symbol = this@TodaysChangeModelImpl.symbol
                },
                ChartSettingsUtils.getRangeByPeriod(ChartAggregationPeriodEnum.DAY),
                ChartAggregationPeriodEnum.DAY,
                ListTO.EMPTY
            )
    }

    /**
     * Drops the chart request under the same key that onStart registered.
     */
    override fun onClose() {
        appDataProvider.rxApi.removeChartParams(chartDataId)
    }
}
