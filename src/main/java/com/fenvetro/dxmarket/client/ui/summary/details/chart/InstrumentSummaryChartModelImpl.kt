/*
 * Implements the summary chart model on top of TradeChartModelImpl, passing a fixed trace name and
 * the provider's rx API. It ties the list of quoted instruments to the model's lifetime:
 * construction registers this chart's instrument, and clear empties the list.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.chart

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModelImpl
import io.reactivex.Observable

class InstrumentSummaryChartModelImpl(
        tradeChartModel: TradeChartModel,
        private val changeQuoteInstruments: (List<String>) -> Unit,
        private val appDataProvider: AppDataProvider,
        reloginObservable: Observable<Unit>
) : TradeChartModelImpl(
        tradeChartModel,
        "instrument_summary_chart",
        appDataProvider.rxApi,
        reloginObservable
), InstrumentSummaryChartModel {

    /**
     * The custom getter reads from the provider on every access rather than keeping a copy.
     */
    override val userPreferences: UserPreferences get() = appDataProvider.userPreferences

    /**
     * The superclass constructor has already run by this point, so instrument can be read here.
     */
    init {
        changeQuoteInstruments(listOf(instrument))
    }

    /**
     * Passes an empty list, which undoes the single-instrument list set in init.
     */
    override fun clear() {
        changeQuoteInstruments(emptyList())
    }
}
