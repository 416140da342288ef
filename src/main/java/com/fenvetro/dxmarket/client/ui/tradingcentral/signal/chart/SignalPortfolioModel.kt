/*
 * Builds the chart data for a trading signal, plotting its resistance, support and last-price
 * levels next to the live bid price. observePortfolio turns each quote into a single bid item and
 * each signal into a list of level items. It wraps both in data sources and joins them through
 * CombinedPortfolio. buildList picks which levels are kept and which get a title, and calls
 * chooseTitleAndType to merge the title with the pivot when a level sits exactly on it.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart

import android.content.Context

import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalTypeEnum
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer
import com.fenvetro.dxmarket.client.model.signals.SignalData
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.ui.chart.portfolio.CombinedPortfolio
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.position.utils.PortfolioUtils
import com.fenvetro.dxmarket.client.ui.quote.details.DefaultPortfolioItemCustomizer
import com.fenvetro.dxmarket.client.util.asDecimalDouble
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

import io.reactivex.Observable

class SignalPortfolioModel(
    private val context: Context,
    private val quoteObservable: Observable<Quote>,
    private val signalDetailsObservable: Observable<SignalData>
) : PortfolioModel {

    /**
     * One customizer is built per model and every subscriber of observeCustomizer gets the same
     * instance.
     */
    private val itemCustomizer = SignalPortfolioCustomizer(context, DefaultPortfolioItemCustomizer(context))

    /**
     * These titles are read once at construction, so they use the context's resources as they were
     * at that moment.
     */
    private val resistanceTitle = context.getString(R.string.signal_details_resistance)
    private val supportTitle = context.getString(R.string.signal_details_support)
    private val pivotTitle = context.getString(R.string.signal_details_pivot)

    override fun observeCustomizer(): Observable<PortfolioItemCustomizer> {
        return Observable.just<PortfolioItemCustomizer>(itemCustomizer)
    }

    override fun observePortfolio(): Observable<PortfolioDataSource> {
        val priceObservable = quoteObservable
            .map(PortfolioUtils::getBidItem)
            .map(PortfolioUtils::constructSource)
        val resistance = signalDetailsObservable
            .map(::buildList)
            .map(PortfolioUtils::constructSource)
        // The signal-level source is passed first and the bid-price source second.
        return CombinedPortfolio.combine(resistance, priceObservable)
            .asObservable()
    }

    private fun buildList(signalDetails: SignalData): List<PortfolioItem> {
        // A buy signal keeps the third support and drops the third resistance, and any other type
        // does the reverse. For example, BUY gives resistance1, resistance2, support1, support2
        // and support3.
        val isBuy = signalDetails.type == TradingCentralSignalTypeEnum.BUY

        val resistance = listOf(
            signalDetails.resistance1.asDecimalDouble(),
            signalDetails.resistance2.asDecimalDouble(),
            signalDetails.resistance3.takeUnless { isBuy }?.asDecimalDouble()
        ).filterNotNull().filterNot(Double::isNaN)

        val support = listOf(
            signalDetails.support1.asDecimalDouble(),
            signalDetails.support2.asDecimalDouble(),
            signalDetails.support3.takeIf { isBuy }?.asDecimalDouble()
        ).filterNotNull().filterNot(Double::isNaN)

        // Only the lowest resistance and the highest support get a title. The 0.0 fallback never
        // reaches an item, because an empty list makes its loop below run zero times.
        val minResistance = resistance.minOrNull() ?: 0.0
        val maxSupport = support.maxOrNull() ?: 0.0

        val pivot = LongDecimal.toDouble(signalDetails.pivot)

        // A NaN pivot or last price discards every level, so the chart gets no signal items even
        // when the resistance and support values are valid.
        if (pivot.isNaN() || LongDecimal.isNaN(signalDetails.lastPrice)) {
            return emptyList()
        }

        // Item types: 8 resistance, 10 support, 9 last price; 11 and 12 when resistance or support sits on the pivot
        val result = mutableListOf<PortfolioItem>()
        resistance.forEach {
            // The match uses exact double equality, so repeated copies of the minimum all get the
            // title. For example, resistances 1.2 and 1.2 are both titled, and 1.3 gets an empty
            // title.
            val (title, type) =
                if (it == minResistance) chooseTitleAndType(
                    item = it,
                    pivot = pivot,
                    title = resistanceTitle,
                    type = PortfolioItem.ITEM_SIGNAL_RESISTANCE,
                    resistanceOverlappedPivotSignalsType = PortfolioItem.ITEM_SIGNAL_PIVOT_ON_RESISTANCE
                )
                else "" to PortfolioItem.ITEM_SIGNAL_RESISTANCE
            result.add(PortfolioItem(title, type, it))
        }

        support.forEach {
            val (title, type) =
                if (it == maxSupport) chooseTitleAndType(
                    item = it,
                    pivot = pivot,
                    title = supportTitle,
                    type = PortfolioItem.ITEM_SIGNAL_SUPPORT,
                    resistanceOverlappedPivotSignalsType = PortfolioItem.ITEM_SIGNAL_PIVOT_ON_SUPPORT
                )
                else "" to PortfolioItem.ITEM_SIGNAL_SUPPORT
            result.add(PortfolioItem(title, type, it))
        }

        // The last price always comes last, after all resistances and then all supports.
        result.add(
            PortfolioItem(
                context.getString(R.string.signal_details_last_price),
                PortfolioItem.ITEM_SIGNAL_LAST_PRICE,
                LongDecimal.toDouble(signalDetails.lastPrice)
            )
        )

        return result.toList()
    }

    private fun chooseTitleAndType(
        item: Double,
        pivot: Double,
        title: String,
        type: Int,
        resistanceOverlappedPivotSignalsType: Int
    ): Pair<String, Int> {
        // A level that equals the pivot exactly gets both titles through the template and the
        // overlap type. For example, with both at 1.105, a resistance gets the overlap type 11. A
        // level at 1.1050001 keeps its plain title and type.
        val portfolioTitle =
            if (item == pivot)
                context.getString(R.string.signal_details_title_with_pivot_template, title, pivotTitle)
            else title

        val portfolioItemType =
            if (item == pivot) resistanceOverlappedPivotSignalsType
            else type
        return portfolioTitle to portfolioItemType
    }
}
