/*
 * Navigation callbacks the chart tools use to enter or leave the fullscreen chart and to open
 * chart or indicator settings.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools

import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel

interface ChartToolsNavigation {

    fun closeFullscreenChart()

    fun openFullscreenChart()

    fun openChartSettings(chartDataModel: ChartDataModel)

    fun openIndicatorsSettings()
}
