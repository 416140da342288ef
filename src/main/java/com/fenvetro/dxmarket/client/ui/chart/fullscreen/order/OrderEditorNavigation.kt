/*
 * Declares the navigation requests an order editor can make from a chart: indicator settings,
 * chart settings, and a landscape chart opened with a given orientation.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen.order

import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel

interface OrderEditorNavigation {
     fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel)

     fun openChartSettings(chartModel: ChartDataModel)

     fun openLandscapeChart(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel, orientation: Int)
}
