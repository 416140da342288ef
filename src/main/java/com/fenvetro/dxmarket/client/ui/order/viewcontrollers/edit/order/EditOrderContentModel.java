/*
 * Supplies the chart, order editor chart and edit confirmation models that the edit order screen
 * wires into its child controllers.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order;

import com.fenvetro.dxmarket.client.ui.chart.BaseTradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModel;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.EditConfirmationModel;

public interface EditOrderContentModel {

    BaseTradeChartModel getChartModel();
    OrderEditorChartModel orderEditorChartModel();
    EditConfirmationModel getConfirmationModel();

}
