/*
 * Exposes, through no-argument accessors, the models an edit-position screen reads: position
 * details data, a trade chart model, an edit confirmation model and an order editor chart model.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position;

import com.fenvetro.dxmarket.client.ui.chart.BaseTradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModel;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.EditConfirmationModel;
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsDataModel;

/**
 * Contains all business logic for Edit Position screen.
 */
public interface PositionEditorModel {

	PositionDetailsDataModel dataModel();

	BaseTradeChartModel getChartModel();
	EditConfirmationModel getConfirmationModel();
	OrderEditorChartModel orderEditorChartModel();

}
