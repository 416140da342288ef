/*
 * Holds the six collaborators given to its constructor and returns them unchanged from the
 * getters. The two chart actions add the app data provider as an argument and delegate to the
 * order editor chart model, so callers supply only the data holder and, for landscape, an
 * orientation. Every field is final and set once, so the instance never changes after
 * construction.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.chart.BaseTradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.order.OrderEditorChartModel;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.CloseConfirmationModel;
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsDataModel;

/**
 * General implementation of ClosePositionModel.
 */
public class ClosePositionModelImpl implements ClosePositionModel {
	/**
	 * Used only to complete the two chart model calls below.
	 */
	private final AppDataProvider appDataProvider;
	private final PositionDetailsDataModel positionDetailsDataModel;
	private final PartialCloseDataModel partialCloseDataModel;
	private final OrderEditorChartModel orderEditorChartModel;
	private final BaseTradeChartModel chartModel;
	private final CloseConfirmationModel confirmationModel;

	public ClosePositionModelImpl(AppDataProvider appDataProvider,
								  PositionDetailsDataModel positionDetailsDataModel,
								  PartialCloseDataModel partialCloseDataModel,
								  OrderEditorChartModel orderEditorChartModel,
								  BaseTradeChartModel chartModel,
								  CloseConfirmationModel confirmationModel) {
		this.appDataProvider = appDataProvider;
		this.positionDetailsDataModel = positionDetailsDataModel;
		this.partialCloseDataModel = partialCloseDataModel;
		this.orderEditorChartModel = orderEditorChartModel;
		this.chartModel = chartModel;
		this.confirmationModel = confirmationModel;
	}

	@Override
	public BaseTradeChartModel getChartModel() {
		return chartModel;
	}

	@Override
	public CloseConfirmationModel getConfirmationModel() {
		return confirmationModel;
	}

	@Override
	public void openIndicatorsSettings(OrderEditorDataHolder editorDataHolder) {
		// Adds the provider that callers do not hold before delegating.
		orderEditorChartModel.openIndicatorsSettings(editorDataHolder, appDataProvider);
	}

	@Override
	public void openLandscapeChart(OrderEditorDataHolder editorDataHolder,
								   int screenOrientation) {
		// The orientation goes through as is, after the provider argument.
		orderEditorChartModel.openLandscapeChart(editorDataHolder, appDataProvider, screenOrientation);
	}

	@Override
	public OrderEditorChartModel orderEditorChartModel() {
		return orderEditorChartModel;
	}

	@Override
	public PartialCloseDataModel partialCloseDataModel() {
		return partialCloseDataModel;
	}

	@Override
	public PositionDetailsDataModel positionDetailsDataModel() {
		return positionDetailsDataModel;
	}
}
