/*
 * Supplies the order editing screen with its chart, confirmation panel and editor chart model. The
 * same OrderEditorChartModelImpl instance is returned directly and also wrapped inside each trade
 * chart model, so the chart and the editor work on one shared instance. The chart also draws on
 * the presenter's rx API and relogin stream.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.ui.chart.BaseTradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModelImpl
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModel
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModelImpl
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.EditConfirmationModel
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.EditOrderConfirmationModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.EditOrderContentModel

class EditOrderContentModelImpl(
    private val editorChartModel: OrderEditorChartModelImpl,
    private val presenter: HomeScreenPresenterImpl,
    private val editConfirmationModel: EditOrderConfirmationModel
) : EditOrderContentModel {
    /**
     * Each call builds a separate TradeChartModelImpl tagged "edit_order_chart" around the same
     * editor chart model.
     */
    override fun getChartModel(): BaseTradeChartModel {
        return TradeChartModelImpl(
            editorChartModel,
            "edit_order_chart",
            presenter.appDataProvider.rxApi,
            presenter.appDataProvider.reloginObservable
        )
    }

    override fun getConfirmationModel(): EditConfirmationModel? = editConfirmationModel

    override fun orderEditorChartModel(): OrderEditorChartModel? {
        return editorChartModel
    }
}
