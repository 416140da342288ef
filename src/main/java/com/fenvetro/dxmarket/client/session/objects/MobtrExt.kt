/*
 * Converts the server's transfer objects (the *TO classes) into the client's model types, and
 * converts many of those models back again. Conversions nest: a quote converts its instrument, a
 * chart converts its instrument, a mini chart converts its quote and its chart, and orders and
 * positions convert their take-profit and stop-loss orders by calling back into the order
 * conversion. Wire lists (ListTO, IntListTO) are unpacked into Kotlin lists on the way in and
 * rebuilt on the way out by the helpers further down. Lean quote forms and small helpers for
 * signals, accounts and errors sit alongside.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.ChartTO
import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.InstrumentsResponseTO
import com.fenvetro.dxmarket.api.QuoteTO
import com.fenvetro.dxmarket.api.TopMoversResponseTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.account.AccountsResponseTO
import com.fenvetro.dxmarket.api.alert.AlertTO
import com.fenvetro.dxmarket.api.home.LeanMiniChartTO
import com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsResponseTO
import com.fenvetro.dxmarket.api.instrument.SymbolTO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.position.PositionTO
import com.fenvetro.dxmarket.api.quote.MiniChartTO
import com.fenvetro.dxmarket.api.quote.MultiQuoteDetailsResponseTO
import com.fenvetro.dxmarket.api.quote.SymbolDetailsResultTO
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsTO
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalTypeEnum
import com.fenvetro.mobtr.api.IntListTO
import com.fenvetro.mobtr.api.ListTO

/**
 * True only when the signal type equals BUY; any other type, null included, yields false.
 */
val TradingCentralSignalDetailsTO.isBuy
    get() = type == TradingCentralSignalTypeEnum.BUY

/**
 * Arguments are positional, so their order must match Alert's constructor parameters.
 */
fun AlertTO.toAlert() = Alert(
        alertId,
        triggeringTimestamp,
        expirationTimestamp,
        condition,
        alertStatus,
        descriptionOfAlert,
        isRecurrent
    )

/**
 * Each list element is treated as a MiniChartTO without a runtime check on the type argument, so a
 * wrongly typed element fails with ClassCastException only inside map, when it is used.
 */
fun TopMoversResponseTO.toTopMovers() = TopMovers(
            mostRisingList.toList<MiniChartTO>().map { it.toMiniChart() },
            mostFailingList.toList<MiniChartTO>().map { it.toMiniChart() },
            mostBuying.toList<MiniChartTO>().map { it.toMiniChart() },
            mostSelling.toList<MiniChartTO>().map { it.toMiniChart() },
    )

/**
 * Works only if the ListTO is Iterable at runtime. T is erased, so a wrong T is not caught here
 * but where an element is first used as T. Kotlin's toList copies into a new list, so later
 * changes to the ListTO do not show in the result.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ListTO<*>.toList(): List<T> = (this as Iterable<T>).toList()

//////////////////////////////////////////
/////             Market             /////////
/////         Mini Chart           ///////
//////////////////////////////////////////

fun MiniChartTO.toMiniChart() = MiniChart(
            quote.toQuote(),
            chart.toChart()
    )

/**
 * Inside apply, unqualified quote and chart would name the new MiniChartTO's own properties, so
 * the this@toMiniChartTO label is needed to read the source model.
 */
fun MiniChart.toMiniChartTO() = MiniChartTO().apply {
        quote = this@toMiniChartTO.quote.toQuoteTO()
        chart = this@toMiniChartTO.chart.toChartTO()
    }

//////////////////////////////////////////
/////             Market             /////////
/////           Quote              ///////
//////////////////////////////////////////

fun QuoteTO.toQuote() = Quote(
            instrument.toInstrument(),
            buyMarketSentiment,
            sellMarketSentiment,
            bid,
            ask,
            percentChange,
            bidTimestamp,
            askTimestamp,
            popularity,
            directions,
            bidDirection,
            askDirection,
            lastDirection,
            last
    )

/**
 * Fills a fresh QuoteTO field by field; sellMarketSentiment and last are not assigned here, so
 * those values do not carry through this direction.
 */
fun Quote.toQuoteTO() = QuoteTO().apply {
        instrument = this@toQuoteTO.instrument.toInstrumentTO()
        buyMarketSentiment = this@toQuoteTO.buyMarketSentiment
        bid = this@toQuoteTO.bid
        ask = this@toQuoteTO.ask
        percentChange = this@toQuoteTO.percentChange
        bidTimestamp = this@toQuoteTO.bidTimestamp
        askTimestamp = this@toQuoteTO.askTimestamp
        popularity = this@toQuoteTO.popularity
        // Directions are rebuilt from the three per-side values through setDirections rather than
        // copied from the combined directions value.
        setDirections(this@toQuoteTO.bidDirection, this@toQuoteTO.askDirection, this@toQuoteTO.lastDirection)

    }

//////////////////////////////////////////
/////             Market             /////////
/////        Instrument              ///////
//////////////////////////////////////////

fun InstrumentTO.toSymbolTO() = SymbolTO().apply {
            // The symbol becomes the name and detailedDescription becomes symbolDescription; only
            // these four fields reach the SymbolTO.
            name = symbol
            // Qualified because SymbolTO has its own pipCount, so an unqualified right-hand side
            // would assign the property to itself; precision below needs the same label.
            pipCount=this@toSymbolTO.pipCount
            symbolDescription=detailedDescription
            precision=this@toSymbolTO.precision
        }

/**
 * Insurance is read through the TO's hasInsurance() method, and toInstrumentTO writes it back with
 * setInsurance.
 */
fun InstrumentTO.toInstrument() = Instrument(
            symbol,
            isTradingOpened,
            detailedDescription,
            pipCount,
            lotSize,
            precision,
            hasInsurance(),
            unitName,
            path,
    )

/**
 * Mirrors toInstrument field for field, so converting an Instrument out and back gives the same
 * values.
 */
fun Instrument.toInstrumentTO() = InstrumentTO().apply {
        symbol = this@toInstrumentTO.symbol
        detailedDescription = this@toInstrumentTO.detailedDescription
        pipCount = this@toInstrumentTO.pipCount
        setInsurance(this@toInstrumentTO.hasInsurance)
        isTradingOpened = this@toInstrumentTO.isTradingOpened
        lotSize = this@toInstrumentTO.lotSize
        precision = this@toInstrumentTO.precision
        unitName = this@toInstrumentTO.unitName
        path = this@toInstrumentTO.path
    }

/**
 * Only the quote needs a nested conversion; the six percent changes are copied as they are, and
 * their argument order must match InstrumentStatistics.
 */
fun InstrumentStatisticsResponseTO.toInstrumentStatistics() = InstrumentStatistics(
            quote.toQuote(),
            yearPercentChange,
            monthPercentChange,
            threeMonthsPercentChange,
            sixMonthsPercentChange,
            weekPercentChange,
            dayPercentChange
    )

/**
 * Pairs the request's search substring with the converted instruments, which keep the order they
 * have in the response.
 */
fun InstrumentsResponseTO.toSearchResponse() = SearchResponse(
            request.substring,
            instruments.toList<InstrumentTO>().map { it.toInstrument() }
    )

/**
 * Every quoteDetails element is read as a SymbolDetailsResultTO and converted through
 * toSymbolDetailsResult.
 */
fun MultiQuoteDetailsResponseTO.toMultiQuoteDetails() =
    MultiQuoteDetailsResponse(quoteDetails.toList<SymbolDetailsResultTO>().map { it.toSymbolDetailsResult() })

/**
 * The chart and quote convert through their own helpers, while candlePrice, aggregation and id
 * pass through unchanged.
 */
fun SymbolDetailsResultTO.toSymbolDetailsResult() = SymbolDetailsResult (
            chart.toChart(),
            quote.toQuote(),
            candlePrice,
            aggregation,
            id
    )

/**
 * Mirrors toSymbolDetailsResult, converting the chart and quote back to their TO forms.
 */
fun SymbolDetailsResult.toSymbolDetailsResultTO() = SymbolDetailsResultTO().apply {
        chart = this@toSymbolDetailsResultTO.chart.toChartTO()
        quote = this@toSymbolDetailsResultTO.quote.toQuoteTO()
        candlePrice = this@toSymbolDetailsResultTO.candlePrice
        aggregation = this@toSymbolDetailsResultTO.aggregation
        id = this@toSymbolDetailsResultTO.id
    }

//////////////////////////////////////////
/////             Market             /////////
/////            Chart             ///////
//////////////////////////////////////////

fun ChartTO.toChart() = Chart (
            instrument.toInstrument(),
            closePrices.toList(),
            openPrices.toList(),
            highPrices.toList(),
            lowPrices.toList(),
            timestamps.toList(),
            volumes.toList(),
            studies.toList(),
            studiesValues
    )

/**
 * The price, timestamp and volume series are rebuilt as IntListTO values, and studies as a ListTO.
 * Each entry of multiStudyValues is cast to ListTO and appended with addStudyValues, so any entry
 * that is not a ListTO throws ClassCastException partway through the build.
 */
fun Chart.toChartTO() = ChartTO().apply {
        instrument = this@toChartTO.instrument.toInstrumentTO()
        closePrices = this@toChartTO.closePrices.toIntList()
        openPrices = this@toChartTO.openPrices.toIntList()
        highPrices = this@toChartTO.highPrices.toIntList()
        lowPrices = this@toChartTO.lowPrices.toIntList()
        timestamps = this@toChartTO.timestamps.toIntList()
        volumes = this@toChartTO.volumes.toIntList()
        studies = this@toChartTO.studies.toListTO()
        this@toChartTO.multiStudyValues.forEach { studyValues -> addStudyValues(studyValues as ListTO<*>) }
    }

/**
 * Appends the values in list order; an empty list gives an empty IntListTO.
 */
fun List<Int>.toIntList() = IntListTO().apply {
              this@toIntList.forEach { value -> addInt(value) }
            }

/**
 * Copies the elements one at a time in order into a new ListTO, the inverse of the generic toList
 * above.
 */
fun <E> List<E>.toListTO(): ListTO<E> {
    return ListTO<E>().apply {
        this@toListTO.forEach { this.add(it) }
    }
}

/**
 * Reads indexes 0 until size() through getInt, so the result keeps the wire order; a size of zero
 * gives an empty list.
 */
private fun IntListTO.toList(): List<Int> {
    return mutableListOf<Int>().also {
        repeat(size()) { index -> it.add(getInt(index)) }
    }
}

//////////////////////////////////////////
/////             Quotes             /////////
/////    Lean Quote           ///////
//////////////////////////////////////////

val LeanQuoteTO.quotePrice: QuotePrice
    get() = LeanQuotePrice(this)

/**
 * The lean form keeps only symbol, bid, ask and directions; the instrument shrinks to a SymbolTO
 * through toSymbolTO.
 */
fun QuoteTO.toLean() = LeanQuoteTO().apply {
        symbolTO = this@toLean.instrument.toSymbolTO()
        bid = this@toLean.bid
        ask = this@toLean.ask
        directions = this@toLean.directions
    }

/**
 * The OHLC series and timestamps come from the chart, and the symbol from the quote's instrument.
 * Volumes and studies are not carried over.
 */
fun MiniChartTO.toLeanMiniChartTO() = LeanMiniChartTO().apply {
        open = this@toLeanMiniChartTO.chart.openPrices
        high = this@toLeanMiniChartTO.chart.highPrices
        low = this@toLeanMiniChartTO.chart.lowPrices
        close = this@toLeanMiniChartTO.chart.closePrices
        timestamp = this@toLeanMiniChartTO.chart.timestamps
        symbolTO = this@toLeanMiniChartTO.quote.instrument.toSymbolTO()
    }

/**
 * toSymbolTO exists only on InstrumentTO, so the model instrument is converted to its TO first.
 * Unlike QuoteTO.toLean, this also copies last.
 */
fun Quote.toLeanQuoteTO() = LeanQuoteTO().apply {
        symbolTO = this@toLeanQuoteTO.instrument.toInstrumentTO().toSymbolTO()
        bid = this@toLeanQuoteTO.bid
        ask = this@toLeanQuoteTO.ask
        last = this@toLeanQuoteTO.last
        directions = this@toLeanQuoteTO.directions
    }

//////////////////////////////////////////
/////    Orders              ///////
/////    Positions            ///////
//////////////////////////////////////////

// OrderTO.EMPTY stands for an absent take-profit / stop-loss order
fun OrderTO.toOrder(): Order = Order(
        expireAt,
        orderId,
        type,
        size,
        price,
        if (takeProfit == OrderTO.EMPTY) null else takeProfit.toOrder(),
        if (stopLoss == OrderTO.EMPTY) null else stopLoss.toOrder(),
        status,
        instrument.toInstrument(),
        createdTime,
        accountId,
        isOffsetOrder,
        priceOffset,
        expirationEnum
    )

/**
 * An absent take-profit or stop-loss becomes OrderTO.EMPTY rather than null, matching the check in
 * toOrder. Attached orders convert recursively. isOffsetOrder, priceOffset and expirationEnum are
 * not assigned in this direction.
 */
fun Order.toOrderTO(): OrderTO = OrderTO().apply {
        expireAt = this@toOrderTO.expireAt
        orderId = this@toOrderTO.orderId
        type = this@toOrderTO.type
        size = this@toOrderTO.size
        price = this@toOrderTO.price
        takeProfit = this@toOrderTO.takeProfit?.toOrderTO() ?: OrderTO.EMPTY
        stopLoss = this@toOrderTO.stopLoss?.toOrderTO() ?: OrderTO.EMPTY
        status = this@toOrderTO.status
        instrument = this@toOrderTO.instrument.toInstrumentTO()
        createdTime = this@toOrderTO.createdTime
        accountId = this@toOrderTO.accountId
    }

/**
 * Uses the same EMPTY sentinel as orders for the attached take-profit and stop-loss, and converts
 * them through toOrder.
 */
fun PositionTO.toPosition() = Position(
        instrument.toInstrument(),
        price,
        changeTime,
        accountId,
        fpl,
        insurance,
        size,
        if (takeProfit == OrderTO.EMPTY) null else takeProfit.toOrder(),
        if (stopLoss == OrderTO.EMPTY) null else stopLoss.toOrder(),
        code,
        currentPrice,
        swaps,
        commissions
    )

/**
 * Writes absent take-profit and stop-loss orders back as OrderTO.EMPTY. currentPrice, swaps and
 * commissions are not assigned here.
 */
fun Position.toPositionTO() = PositionTO().apply {
        instrument = this@toPositionTO.instrument.toInstrumentTO()
        price = this@toPositionTO.price
        changeTime = this@toPositionTO.changeTime
        fpl = this@toPositionTO.fpl
        accountId = this@toPositionTO.accountId
        insurance = this@toPositionTO.insurance
        size = this@toPositionTO.size
        takeProfit = this@toPositionTO.takeProfit?.toOrderTO() ?: OrderTO.EMPTY
        stopLoss = this@toPositionTO.stopLoss?.toOrderTO() ?: OrderTO.EMPTY
        code = this@toPositionTO.code
    }

//////////////////////////////////////////
/////          Accounts              ///////
///////////////////////////////////////////

fun AccountsResponseTO.getCurrentOrNull(): AccountTO? = when {
        // The first account is taken as the current one, and an empty list gives null. The cast is
        // checked, so a non-AccountTO first element throws ClassCastException.
        accounts.size > 0 -> accounts[0] as AccountTO
        else -> null
    }

/**
 * Removes every occurrence of the literal placeholder, since % has no special meaning in a regex.
 * For example, "$%priceValue%" gives "$" and "%priceValue% EUR" gives " EUR", with the space kept.
 */
fun AccountTO.getCurrencySign() = currencyFormatPattern.replace(Regex("%priceValue%"), "")

//////////////////////////////////////////
/////            Quotes               /////////
//////////////////////////////////////////
val Quote.quotePrice: QuotePrice
    get() = FullQuotePrice(this)

//////////////////////////////////////////
/////            Errors               /////////
//////////////////////////////////////////

val ErrorTO.isUnavailable
    get() = errorCode == "403"

// Error parameters arrive joined with the "^_^" separator
fun ErrorTO.getParametersArray() = parameter.split("^_^").toTypedArray()
