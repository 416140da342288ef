/*
 * Bundles the chart tools' configuration, chart data model, studies list and navigation, and turns
 * the two settings actions into navigation calls. Only the chart settings call passes state along,
 * namely the held chart data model.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools

import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel

class ChartToolsModel(
    val chartToolsConfiguration: ChartToolsConfiguration,
    val chartDataModel: ChartDataModel,
    val studiesListModel: StudiesListModel,
    val chartToolsNavigation: ChartToolsNavigation
) {

    fun openChartSettings() {
        chartToolsNavigation.openChartSettings(chartDataModel)
    }

    fun openIndicatorsSettings() {
        chartToolsNavigation.openIndicatorsSettings()
    }
}
