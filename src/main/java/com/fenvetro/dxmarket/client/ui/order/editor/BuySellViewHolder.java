/*
 * Base for the buy/sell selector of the order editor. Subclasses draw the side from a PriceOrder,
 * and toggles from the views are forwarded to a callback supplied at construction.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.view.View;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;

public abstract class BuySellViewHolder extends GenericOrderViewHolder<PriceOrder> {

	public interface BuySellSelectionCallback {
		void toggled(boolean buy);
	}

	private final BuySellSelectionCallback onToggleChanged;

	public abstract void updateBuySellViews(PriceOrder o);

	@Override
	public void directionChanged(PriceOrder order) {
		// The check compares references, so direction events for any order other than the model's
		// current one are ignored.
		if (order == getCurrentOrder())
			updateBuySellViews(order);
	}

	@Override
	public void firstUpdate(OrderEditorModel model) {
		super.firstUpdate(model);

		// Runs after the base first update, so the side is drawn once when the panel first shows.
		updateBuySellViews(getCurrentOrder());
	}

	@Override
	public boolean focusFirstError() {
		return false;
	}

	public void toggled(boolean b) {
		onToggleChanged.toggled(b);
	}

	public BuySellViewHolder(ControllerActivity<?> activity, View root, UIEventListener eventListener, BuySellSelectionCallback onToggleChanged) {
		super(activity, root, eventListener);
		this.onToggleChanged = onToggleChanged;
	}
}
