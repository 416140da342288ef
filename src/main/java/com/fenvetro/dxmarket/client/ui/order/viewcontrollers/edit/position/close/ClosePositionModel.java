/*
 * Exposes what the close position screen needs: data models for position details and partial
 * close, the chart and close confirmation models, and two chart actions that take the current
 * order editor data holder.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close;

import com.fenvetro.dxmarket.client.ui.chart.BaseTradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModel;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.CloseConfirmationModel;
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsDataModel;

/**
 * Contains all business logic for Close Position screens.
 */
public interface ClosePositionModel {
	PositionDetailsDataModel positionDetailsDataModel();
	PartialCloseDataModel partialCloseDataModel();
	OrderEditorChartModel orderEditorChartModel();
	/**
	 * The orientation value passes through unchanged; the close content screen passes 1.
	 */
	void openLandscapeChart(OrderEditorDataHolder editorDataHolder, int screenOrientation);
	void openIndicatorsSettings(OrderEditorDataHolder editorDataHolder);
	BaseTradeChartModel getChartModel();

	CloseConfirmationModel getConfirmationModel();
}
