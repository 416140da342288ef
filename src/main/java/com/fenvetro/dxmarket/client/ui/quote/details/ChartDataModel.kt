/*
 * Declares what a chart screen needs from its data: the instrument, chart params, a portfolio
 * source, state listeners, an event processor, and saving and restoring of state and chart
 * settings.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import android.os.Bundle

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsProviderFacade

/**
 * Контракт для работы с отображением графика
 */
interface ChartDataModel {
    /**
     * A fun interface, so a lambda can be passed straight to addChartStateListener.
     */
    fun interface ChartStateListener {
        fun onChartStateChanged()
    }

    fun setInstrument(symbol: String)

    /**
     * Nullable here, but BaseChartDataModel swaps null for a default source.
     */
    @Suppress("Deprecation")
    var portfolioDataSource: PortfolioDataSource?

    fun save(): Bundle

    val chartDataId: String
    val params: ChartParamsProviderFacade

    fun addChartStateListener(listener: ChartStateListener)
    fun removeChartStateListener(listener: ChartStateListener)

    val eventProcessor: AndroidEventProcessor

    fun restore(bundle: Bundle)

    /**
     * Сохраняет настройки графика инструмента
     */
    fun saveChartSettings()

    /**
     * Загружает настройки графика
     */
    fun loadChartSettings()

    /**
     * Holds four string key constants.
     */
    companion object {
        const val CHART_PARAMS = "chart_params"
        const val CHART_PROFILE = "chart_profile"
        const val DATA_STATE = "data_state"
        const val STUDY_ITEM_MODE = "study_item_mode"
    }
}
