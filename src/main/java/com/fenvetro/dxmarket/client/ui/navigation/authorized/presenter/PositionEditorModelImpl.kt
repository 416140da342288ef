/*
 * Supplies the position editing screen with the details data model, a chart, the position
 * confirmation model and the editor chart model, all given at construction. Each chart request
 * wraps the shared editor chart model in a fresh TradeChartModelImpl tagged "edit_position_chart",
 * using the presenter's rx API and relogin stream. The same editor chart model is also returned
 * directly, so the chart and the editor work on one instance.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.ui.chart.BaseTradeChartModel
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModelImpl
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModel
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModelImpl
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.EditConfirmationModel
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.EditPositionConfirmationModel
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.PositionEditorModel
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsDataModel

class PositionEditorModelImpl(
    private val details: PositionDetailsDataModel,
    private val editorChartModel: OrderEditorChartModelImpl,
    private val presenter: HomeScreenPresenterImpl,
    private val editPositionConfirmationModel: EditPositionConfirmationModel
) : PositionEditorModel {
    override fun dataModel(): PositionDetailsDataModel? {
        return details
    }

    /**
     * This tag differs from the order editor's "edit_order_chart", which keeps the two charts'
     * identifiers apart.
     */
    override fun getChartModel(): BaseTradeChartModel {
        return TradeChartModelImpl(
            editorChartModel,
            "edit_position_chart",
            presenter.appDataProvider.rxApi,
            presenter.appDataProvider.reloginObservable
        )
    }

    override fun getConfirmationModel(): EditConfirmationModel? = editPositionConfirmationModel

    override fun orderEditorChartModel(): OrderEditorChartModel? {
        return editorChartModel
    }
}
