/*
 * Holds the chart data, portfolio and studies list given for a trade chart.
 */
package com.fenvetro.dxmarket.client.ui.chart

import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel

class ChartModelImpl @JvmOverloads constructor(
    override val chartDataModel: ChartDataModel,
    override val portfolioModel: PortfolioModel,
    override val studiesListModel: StudiesListModel,
    private val settingsAvailable: Boolean = true
) : TradeChartModel {
    override val isSettingsAvailable get() = settingsAvailable
}
