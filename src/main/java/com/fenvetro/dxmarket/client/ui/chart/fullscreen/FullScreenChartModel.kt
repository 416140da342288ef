/*
 * Contract for the fullscreen chart screen model, which adds indicator edit and delete by index,
 * start-failure and close callbacks, and user preferences on top of the base trade chart model.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen

import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.ui.chart.BaseTradeChartModel
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel

interface FullScreenChartModel : BaseTradeChartModel {

    fun deleteIndicator(index: Int)
    fun editIndicator(index: Int)

    fun onFailStart()
    fun close()

    override val chartDataModel: ChartDataModel
    /**
     * Computed on each read from the current chart params, so it follows instrument changes rather
     * than caching a symbol.
     */
    val symbol: String get() = chartDataModel.params.instrument

    val userPreferences: UserPreferences

    override val isSettingsAvailable: Boolean
}
