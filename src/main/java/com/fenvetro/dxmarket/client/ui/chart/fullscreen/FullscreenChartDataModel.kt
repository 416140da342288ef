/*
 * Chart data model for the fullscreen chart that forwards almost everything to a wrapped model but
 * keeps its own params facade built from the given ChartParams. Saving writes only these params,
 * serialized into a Bundle. saveChartSettings stores that Bundle as a string in account
 * preferences under the given account. Listeners, the portfolio source, instrument changes,
 * loading and restore all act on the wrapped model.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen

import android.os.Bundle
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.preferences.AccountPreferences
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsFacade
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsProviderFacade
import com.fenvetro.dxmarket.client.util.BundleSerializer
import com.fenvetro.dxmarket.client.util.Utils

internal class FullscreenChartDataModel(
    chartParams: ChartParams,
    private val wrapped: ChartDataModel,
    private val accountPreferences: AccountPreferences,
    private val account: String
) : ChartDataModel {

    /**
     * A separate facade, not the wrapped model's params, so params edits here stay local to the
     * fullscreen model.
     */
    override val params: ChartParamsProviderFacade = ChartParamsFacade(chartParams)

    override val chartDataId: String get() = wrapped.chartDataId
    override val eventProcessor: AndroidEventProcessor get() = wrapped.eventProcessor

    override fun loadChartSettings() {
        wrapped.loadChartSettings()
    }

    /**
     * Restore goes to the wrapped model, while save below writes only this model's params.
     */
    override fun restore(bundle: Bundle) {
        wrapped.restore(bundle)
    }

    override fun save(): Bundle {
        val state = Bundle()
        val serializer = BundleSerializer(state)
        params.save(serializer)
        return state
    }

    /**
     * Each call overwrites the stored chart state for this account with the current params.
     */
    override fun saveChartSettings() {
        accountPreferences.setChartState(account, Utils.bundleToString(save()))
    }

    override var portfolioDataSource: PortfolioDataSource?
        get() = wrapped.portfolioDataSource
        set(source) {
            wrapped.portfolioDataSource = source
        }

    override fun addChartStateListener(listener: ChartDataModel.ChartStateListener) {
        wrapped.addChartStateListener(listener)
    }

    override fun removeChartStateListener(listener: ChartDataModel.ChartStateListener) {
        wrapped.removeChartStateListener(listener)
    }

    override fun setInstrument(symbol: String) {
        wrapped.setInstrument(symbol)
    }
}
