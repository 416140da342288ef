/*
 * Implements every OrderEditorNavigation method with an empty body. Any navigation request made
 * through it opens nothing and changes no state, whatever data holder, chart model or orientation
 * is passed.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen.order

import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel

class StubOrderEditorNavigation : OrderEditorNavigation {
    override fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel) {
    }

    override fun openChartSettings(chartModel: ChartDataModel) {
    }

    override fun openLandscapeChart(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel, orientation: Int) {
    }
}
