/*
 * Exposes a chart's data model, its studies list, its portfolio model and whether settings are
 * offered, on top of the app-level data model contract.
 */
package com.fenvetro.dxmarket.client.ui.chart

import com.fenvetro.dxmarket.client.conf.data.AppLevelDataModel
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel

interface TradeChartModel : AppLevelDataModel {
    val chartDataModel: ChartDataModel
    val studiesListModel: StudiesListModel

    val portfolioModel: PortfolioModel

    val isSettingsAvailable: Boolean
}
