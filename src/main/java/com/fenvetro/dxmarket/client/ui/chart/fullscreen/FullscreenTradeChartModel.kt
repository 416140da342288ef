/*
 * Wraps another TradeChartModel and supplies its own chart data and studies list. The
 * settings-availability flag and the portfolio model are read from the wrapped model on every
 * access, so changes there show up here.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen

import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel

class FullscreenTradeChartModel(
    private val wrapped: TradeChartModel,
    override val chartDataModel: ChartDataModel,
    override val studiesListModel: StudiesListModel,
) : TradeChartModel {
    override val isSettingsAvailable: Boolean
        get() = wrapped.isSettingsAvailable
    override val portfolioModel: PortfolioModel
        get() = wrapped.portfolioModel
}
