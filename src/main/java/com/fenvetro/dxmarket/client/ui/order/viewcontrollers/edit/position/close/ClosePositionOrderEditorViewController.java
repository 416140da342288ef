/*
 * Wraps the close position content in the shared order editor adapter, with a plain titled toolbar
 * and a bottom bar configuration built with false. UI events go first to a proxy processor tied to
 * the order editor data holder and reach the adapter only when the proxy does not handle them.
 * Unlike the edit position controller, it tracks only the editor's own live object and shows no
 * toolbar details.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close;

import android.view.View;

import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.event.DataHolderProxyProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorViewControllerAdapter;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.model.LiveObject;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

public class ClosePositionOrderEditorViewController extends OrderEditorViewControllerAdapter {

	private final UIEventProcessor proxyProcessor;

	public ClosePositionOrderEditorViewController(
		ControllerHost host,
		ClosePositionContentViewController contentController,
		BiConsumer<OrderEditorDataHolder, Integer> hideKeyboardListener,
		AppDataProvider appDataProvider,
		OrderEditorLO orderEditorLO
	) {
		super(host, contentController, hideKeyboardListener, appDataProvider, orderEditorLO);
		proxyProcessor = new DataHolderProxyProcessor(OrderEditorDataHolder.class, this, getPerformer(), this);
		setToolbarConfiguration(new DefaultConfiguration(host.getString(R.string.close_position_title)));
		setBottomBarConfiguration(new DefaultBottomBarConfiguration(false));
	}

	@Override
	public View getBottomView() {
		final View confirmationPanelView = getView().findViewById(R.id.close_position_confirmation_panel);
		// Null when the current view has no confirmation panel; otherwise the panel's inner
		// container is the bottom view.
		return (confirmationPanelView != null) ? confirmationPanelView.findViewById(R.id.panel_container) : null;
	}

	@Override
	public List<? extends LiveObject> getLiveObjects() {
		// A single live object, read from the data holder on each call.
		return Collections.singletonList(getDataHolder(OrderEditorDataHolder.class).getOrderEditorModelWrapper().getOrderEditorLO());
	}

	@Override
	public String getOrderIssueTraceKey() {
		// These trace keys differ from the edit position screen's, so the two screens stay apart
		// in traces.
		return "close_position_issue";
	}

	@Override
	public String getTraceKey() {
		return "close_position";
	}

	@Override
	public boolean onEvent(UIEvent event) {
		return event.processBy(proxyProcessor) || super.onEvent(event);
	}

}
