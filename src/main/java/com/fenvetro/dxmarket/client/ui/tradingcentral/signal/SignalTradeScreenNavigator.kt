/*
 * Wraps a trade screen navigator so that only its back action is replaced. goBack runs the
 * supplied callback, which the signal presenter uses to open the home screen. Each other method
 * shown here passes its arguments unchanged to the wrapped navigator, so search, alerts, order
 * info and chart screens behave as they do for the wrapped one.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.client.ui.alert.edit.AlertEditorScreenModel
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModel
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenNavigator
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.pending.info.OrderInfoModel
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel

internal class SignalTradeScreenNavigator(
    private val wrapped: TradeScreenNavigator,
    private val finishTrading: () -> Unit
) : TradeScreenNavigator {

    /**
     * The wrapped navigator's goBack is never called, so back from a trade started by a signal
     * does whatever the callback does, not the wrapped navigator's back step.
     */
    override fun goBack() {
        finishTrading.invoke()
    }

    override fun openNotificationSettings() {
        wrapped.openNotificationSettings()
    }

    override fun openSearch(searchInstrumentModel: SearchInstrumentModel) {
        wrapped.openSearch(searchInstrumentModel)
    }

    override fun openOrderInfo(order: ComposedOrder?, orderInfoModel: OrderInfoModel) {
        wrapped.openOrderInfo(order, orderInfoModel)
    }

    override fun openAddAlertScreen(model: AlertEditorScreenModel) {
        wrapped.openAddAlertScreen(model)
    }

    override fun openChartSettings(
        chartDataModel: ChartDataModel,
        portfolioSettingsModel: PortfolioSettingsModel
    ) {
        wrapped.openChartSettings(chartDataModel, portfolioSettingsModel)
    }

    override fun openIndicatorsSettings(dataHolder: OrderEditorDataHolder, chartModel: TradeChartModel) {
        wrapped.openIndicatorsSettings(dataHolder, chartModel)
    }

    override fun openFullscreenChart(
        orderEditorDataHolder: OrderEditorDataHolder,
        chartModel: TradeChartModel,
        orientation: Int
    ) {
        wrapped.openFullscreenChart(orderEditorDataHolder, chartModel, orientation)
    }
}
