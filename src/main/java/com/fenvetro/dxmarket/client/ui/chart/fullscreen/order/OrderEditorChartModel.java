/*
 * Chart model used inside the order editor: it narrows the chart, portfolio and studies getters of
 * TradeChartModel to non-null and adds navigation to chart settings, indicator settings and a
 * landscape chart, the last two taking the order editor's data holder.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen.order;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel;

import org.jetbrains.annotations.NotNull;

public interface OrderEditorChartModel extends TradeChartModel {

	@NotNull
	@Override
	ChartDataModel getChartDataModel();

	@NotNull
	@Override
	PortfolioModel getPortfolioModel();

	@NotNull
	@Override
	StudiesListModel getStudiesListModel();

	@Override
	boolean isSettingsAvailable();

	void openChartSettings(ChartDataModel chartDataModel);

	void openIndicatorsSettings(OrderEditorDataHolder orderEditorDataHolder, AppDataProvider dataProvider);

	void openLandscapeChart(OrderEditorDataHolder orderEditorDataHolder, AppDataProvider dataProvider, final int requestCode);

	/**
	 * Links the model to the order editor whose wrapper receives portfolio update listeners.
	 */
	void setOrderEditorDataHolder(OrderEditorDataHolder orderEditorDataHolder);
}
