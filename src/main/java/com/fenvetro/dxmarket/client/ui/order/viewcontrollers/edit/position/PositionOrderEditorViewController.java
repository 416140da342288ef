/*
 * Runs the edit-position order editor screen on top of the shared order editor adapter. It builds
 * a custom toolbar with a fixed title and a details line that shows the position's last change
 * time. UI events go first through a proxy tied to the order editor data holder. On each resume it
 * takes the first aggregated positions list, picks the position that matches the details data
 * holder's code, account and symbol, and writes that position's change time into the toolbar. It
 * also names the live objects and trace keys for this screen.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.session.objects.Position;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.event.DataHolderProxyProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorViewControllerAdapter;
import com.fenvetro.dxmarket.client.util.PositionDetailsDataHolder;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.client.util.log.AvaLog;
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.model.LiveObject;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

public class PositionOrderEditorViewController extends OrderEditorViewControllerAdapter {

	/**
	 * Tried before the adapter in onEvent, so an event this processor handles never reaches the
	 * adapter's own handling.
	 */
	private final UIEventProcessor proxyProcessor;

	// UI Elements cache

	private final TextView toolbarDetailsView;

	public PositionOrderEditorViewController(
		ControllerHost host,
		PositionContentOrderEditorViewController contentController,
		BiConsumer<OrderEditorDataHolder, Integer> hideKeyboardListener,
		AppDataProvider appDataProvider,
		OrderEditorLO orderEditorLO
	) {
		super(host, contentController, hideKeyboardListener, appDataProvider, orderEditorLO);
		proxyProcessor = new DataHolderProxyProcessor(OrderEditorDataHolder.class, this, getPerformer(), this);

		setBottomBarConfiguration(new DefaultBottomBarConfiguration(false));

		// Inflated once with no parent, so the same view instance is returned by
		// provideCustomView, and updateToolbarView later writes into its details field.
		final View toolbarView = host.getLayoutInflater().inflate(R.layout.order_editor_toolbar_layout, null);
		toolbarDetailsView = toolbarView.findViewById(R.id.details);
		setToolbarConfiguration(new DefaultConfiguration() {
			@Override
			public View provideCustomView(Context ctx) {
				// The title text comes from the controller's context, not the ctx argument, and is
				// set again each time the custom view is requested.
				final TextView title = toolbarView.findViewById(R.id.title);
				title.setText(PositionOrderEditorViewController.this.getContext().getString(R.string.edit_position_caps));
				return toolbarView;
			}
		});
	}

	@Override
	public View getBottomView() {
		final View confirmationPanelView = getView().findViewById(R.id.edit_position_confirmation_panel);
		// A layout without the confirmation panel yields null instead of failing on the nested
		// lookup.
		if (confirmationPanelView == null) {
			return null;
		} else {
			return confirmationPanelView.findViewById(R.id.panel_container);
		}
	}

	@Override
	public List<? extends LiveObject> getLiveObjects() {
		// Returns three live objects: all aggregated positions, all orders, and the editor's own
		// live object read from the order editor data holder at call time.
		return Arrays.asList(
			appDataProvider.getApi().getAggregatedPositions(),
			appDataProvider.getApi().getOrders(),
			getDataHolder(OrderEditorDataHolder.class).getOrderEditorModelWrapper().getOrderEditorLO()
		);
	}

	@Override
	public String getOrderIssueTraceKey() {
		return "edit_position_issue";
	}

	@Override
	public String getTraceKey() {
		return "edit_position";
	}

	@Override
	public boolean onEvent(UIEvent event) {
		return event.processBy(proxyProcessor) || super.onEvent(event);
	}

	@Override
	public void onResume() {
		super.onResume();

		// take(1) uses only the first positions snapshot on each resume. If no position matches,
		// toPositionObservable emits nothing, so the toolbar keeps whatever text it had.
		addRxSubscription(
			appDataProvider.getRxApi().getAggregatedPositions()
				.take(1)
				.flatMap(this::toPositionObservable),
			this::updateToolbarView
		);
	}

	@Override
	public void onStart() {
		super.onStart();
		AvaLog.fire(new ScreenOpenAvaLog("edit_position"));
	}

	/**
	 * If position not found - emits nothing.
	 */
	private Observable<Position> toPositionObservable(List<Position> positions) {
		final Position position = findPosition(positions);
		return (position == null) ? Observable.empty() : Observable.just(position);
	}

	@Nullable
	private Position findPosition(List<Position> positions) {
		// A match needs the position code, account id and instrument symbol all to agree. The
		// first match wins, and an empty list or no match returns null.
		PositionDetailsDataHolder detailsDataHolder = getDataHolder(PositionDetailsDataHolder.class);
		for (Position position : positions) {
			if (position.getCode().equals(detailsDataHolder.getPositionCode())
				&& position.getAccountId() == detailsDataHolder.getAccountId()
				&& position.getInstrument().getSymbol().equals(detailsDataHolder.getSymbol())) {
				return position;
			}
		}
		return null;
	}

	private void updateToolbarView(@NonNull Position position) {
		// The change time goes through the shared simple date format and is then placed into the
		// localized last-modified string.
		String modifiedDate = CommonFormatters.SIMPLE_DATE_FORMAT.format(position.getChangeTime());
		String detailsText = getContext().getString(R.string.last_modified_time_order_editor_toolbar, modifiedDate);
		toolbarDetailsView.setText(detailsText);
	}

}
