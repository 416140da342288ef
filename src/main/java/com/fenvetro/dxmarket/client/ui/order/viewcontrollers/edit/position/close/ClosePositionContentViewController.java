/*
 * Builds the close position screen as a composite of child controllers bound to layout ids: a
 * chart, a position details header, a close confirmation panel and a partial close editor. All
 * data and chart actions come from the close position model. On every resume the shared custom
 * keyboard is fetched again, and its send button hides the keyboard and issues the order. The
 * keyboard is reset on pause. A chart tooltip is shown on start when its manager allows it,
 * dismissed on pause and reset on stop.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.listeners.EmptyOrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipManager;
import com.fenvetro.dxmarket.client.ui.chart.ChartTooltipView;
import com.fenvetro.dxmarket.client.ui.chart.ChartViewController;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.CloseConfirmationPanelViewController;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.BaseContentOrderEditorViewController;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.CompositeOrderEditorContentViewController;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.info.EditPositionTopHeaderController;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsNavigation;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.ViewExtKt;
import com.fenvetro.dxmarket.library.R;

import java.util.HashMap;
import java.util.Map;

/**
 * View controller for the close position content screen.
 */
public class ClosePositionContentViewController extends CompositeOrderEditorContentViewController {
	private final ClosePositionModel closePositionModel;

	private final ChartViewController chartViewController;
	private final PartialCloseViewController partialCloseViewController;

	private final ChartTooltipManager tooltipManager;

	/**
	 * Not final because it is assigned only in onResume; sendOrder and onPause rely on onResume
	 * having run before them.
	 */
	private CustomKeyboard customKeyboard;

	public ClosePositionContentViewController(ControllerHost host, ClosePositionModel closePositionModel,
											  AppDataProvider appDataProvider) {
		super(host);

		this.closePositionModel = closePositionModel;

		// The chart and partial close controllers must exist before initialize, because both maps
		// built below reference these fields.
		this.chartViewController = new ChartViewController(host, closePositionModel.getChartModel(),
			createChartToolsNavigation(), false);
		this.partialCloseViewController = new PartialCloseViewController(host,
			closePositionModel.partialCloseDataModel());

		// Registers child controllers by container id. The header and confirmation panel
		// controllers are created inline and live only in the map.
		initialize(buildViewControllersMap(host), buildOrderEditorViewControllersMap());

		// Built from the user preferences after initialize; onStart asks it through showIfNeeded
		// whether to show the tooltip.
		this.tooltipManager = new ChartTooltipManager(appDataProvider.getUserPreferences());
	}

	/**
	 * Only the partial close controller goes into the order-editor content map; every other child
	 * is a plain view controller.
	 */
	private Map<Integer, BaseContentOrderEditorViewController> buildOrderEditorViewControllersMap() {
		Map<Integer, BaseContentOrderEditorViewController> controllers = new HashMap<>();
		controllers.put(R.id.partial_close_layout, this.partialCloseViewController);
		return controllers;
	}

	private Map<Integer, ViewController> buildViewControllersMap(ControllerHost host) {
		Map<Integer, ViewController> controllers = new HashMap<>();
		controllers.put(R.id.chart_view_controller_layout, chartViewController);
		controllers.put(R.id.close_position_header_layout, new EditPositionTopHeaderController(
			host, closePositionModel.positionDetailsDataModel()));
		controllers.put(R.id.close_position_confirmation_panel, new CloseConfirmationPanelViewController(
			host, closePositionModel.getConfirmationModel()));
		return controllers;
	}

	/**
	 * Chart tool actions are forwarded to the close position model. Closing fullscreen does
	 * nothing here, and the other two actions read the current order editor data holder at the
	 * moment they are called.
	 */
	private ChartToolsNavigation createChartToolsNavigation() {
		return new ChartToolsNavigation() {
			@Override
			public void closeFullscreenChart() {
				//skip
			}

			@Override
			public void openChartSettings(@NonNull ChartDataModel dataModel) {
				closePositionModel.orderEditorChartModel().openChartSettings(dataModel);
			}

			@Override
			public void openFullscreenChart() {
				OrderEditorDataHolder editorDataHolder =
					ClosePositionContentViewController.this.getDataHolder(OrderEditorDataHolder.class);
				// Passes 1 as the screen orientation, which is forwarded unchanged to the order
				// editor chart model.
				closePositionModel.openLandscapeChart(editorDataHolder, 1);
			}

			@Override
			public void openIndicatorsSettings() {
				OrderEditorDataHolder editorDataHolder =
					ClosePositionContentViewController.this.getDataHolder(OrderEditorDataHolder.class);
				closePositionModel.openIndicatorsSettings(editorDataHolder);
			}
		};
	}

	/**
	 * Wired to the keyboard's send button in onResume; the keyboard is hidden before the order is
	 * issued.
	 */
	private void sendOrder() {
		customKeyboard.hide();
		issueOrder();
	}

	@Override
	public OrderEditorListener createControllerOrderEditorListener() {
		return new EmptyOrderEditorListener() {
			@Override
			public void firstUpdate(OrderEditorModel model) {
				// Only firstUpdate is overridden, so the keyboard is configured with the value 23
				// on the model's first update.
				ClosePositionContentViewController.this.getContext().getCustomKeyboard().configKeyboardFor(23);
			}
		};
	}

	@Override
	public int getLayoutId() {
		return R.layout.close_position_layout;
	}

	@Override
	public void onPause() {
		// The keyboard is reset before the superclass pause, and the tooltip is dismissed after
		// it.
		customKeyboard.reset();
		super.onPause();
		tooltipManager.dismiss();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Fetched again and the send listener reattached on every resume. The chart model is then
		// handed the current data holder, which its later chart actions use.
		this.customKeyboard = getContext().getCustomKeyboard();
		customKeyboard.setOnSendBtnClickListener(this::sendOrder);
		closePositionModel
			.orderEditorChartModel()
			.setOrderEditorDataHolder(getDataHolder(OrderEditorDataHolder.class));
	}

	@Override
	public void onStart() {
		super.onStart();
		// The window height serves as the anchor height for a tooltip anchored to the chart layout
		// inside this view.
		final int anchorPlaceHeight = ViewExtKt.getWindowHeight(getContext());
		tooltipManager.showIfNeeded(
			new ChartTooltipView(getView(), getView().findViewById(R.id.chart_layout), anchorPlaceHeight));

		final ViewGroup confirmationPanel = getView().findViewById(R.id.close_position_confirmation_panel);
		UIUtils.setChangingLayoutTransition(confirmationPanel);
	}

	@Override
	public void onStop() {
		super.onStop();
		tooltipManager.reset();
	}
}
