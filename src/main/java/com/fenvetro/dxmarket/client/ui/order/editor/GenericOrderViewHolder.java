/*
 * Base view holder for order editor panels. It reads the editor model from the shared
 * OrderEditorDataHolder and answers each OrderEditorListener callback with a no-op or an empty
 * listener, so subclasses override only what they draw. Its static helpers write values into edit
 * boxes while keeping the caret or selection. updateValue detaches a field's TextWatcher during
 * such a write.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus;
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.avaprotect.AvaProtectListener;
import com.fenvetro.dxmarket.client.model.order.avaprotect.EmptyAvaProtectListener;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.RequiredValueOrderData;
import com.fenvetro.dxmarket.client.model.order.base.StopOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.funds.EmptyFundsListener;
import com.fenvetro.dxmarket.client.model.order.funds.FundsListener;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;

public abstract class GenericOrderViewHolder<OT extends AbstractOrder> extends GenericViewHolder<OT> implements OrderEditorListener {

	/**
	 * A text selection range in an edit box, used to carry a selection across a text replacement.
	 */
	public static class Selection {
		static final Selection EMPTY = new Selection(0, 0);

		private final int start;
		private final int end;

		public Selection(int start, int end) {
			this.start = start;
			this.end = end;
		}

		public int getEnd() {
			return end;
		}

		public int getStart() {
			return start;
		}

		/**
		 * Keeps the start and moves the end to the end of the new text, or gives EMPTY when the
		 * new text is shorter than the start. For example, selection 2..4 with new length 6
		 * becomes 2..6, and with new length 1 it becomes EMPTY.
		 */
		public Selection updateForNewLengthToEnd(int newLength) {
			return newLength < start ? EMPTY : new Selection(start, newLength);
		}

		@Override
		public boolean equals(Object o) {
			if (o instanceof Selection) {
				Selection other = (Selection) o;
				return other.start == start && other.end == end;
			} else
				return super.equals(o);
		}
	}
	public GenericOrderViewHolder(ControllerActivity<?> activity, View root, UIEventListener viewController) {
		super(activity, root, viewController);
	}

	/**
	 * The callbacks from here on do nothing by default; subclasses override the ones their views
	 * show.
	 */
	@Override
	public void onGlobalValidationError(ErrorTO error) {}

	public void cleanUp() {}

	/**
	 * The cast is unchecked, so a mismatched order type fails only where the result is used. It
	 * needs initModel to have run on the data holder; otherwise getModel returns null.
	 */
	public OT getCurrentOrder() {
		return (OT) getModel().getOrderData();
	}

	@Override
	public void priceChanged(PriceOrder order) {}

	@Override
	public void pricePercentChanged(PriceOrder order) {}

	@Override
	public void priceErrorChanged(PriceOrder order) {}

	@Override
	public void priceParamsChanged(PriceOrder order) {}

	@Override
	public void trailValueChanged(StopOrder order) {}

	@Override
	public void trailValueErrorChanged(StopOrder order) {}

	@Override
	public void amountPresetsChanged(String[] values) {}

	@Override
	public void accept(OT order) {}

	@Override
	public void buyOnlyIfStatusChanged(BuyOnlyIfStatus status) {}

	@Override
	public void directionChanged(PriceOrder order) {}

	@Override
	public FundsListener fundsListener() {
		return new EmptyFundsListener();
	}

	@Override
	public void lotsPresetsChanged(String[] values) {}

	@Override
	public void marginChanged(MarginOrderData orderData) {}

	@Override
	public void ocoChildOrderTypeChanged(OcoOrder order, int childOrderType) {}

	@Override
	public void quantityChanged(AbstractOrder order) {}

	@Override
	public void quantityErrorChanged(AbstractOrder order) {}

	@Override
	public void quantityParamsChanged(AbstractOrder order) {}

	@Override
	public void requiredValueChanged(RequiredValueOrderData order) {}

	@Override
	public void validityStateChanged(OrderEditorModel model) {}

	/**
	 * Replays the current quantity state through this holder's own callbacks, so subclasses draw
	 * the first state with the same code as later updates. Presets are pushed only for price
	 * orders.
	 */
	@Override
	public void firstUpdate(OrderEditorModel model) {
		AbstractOrder order = getCurrentOrder();
		quantityChanged(order);
		quantityParamsChanged(order);

		if (model.getOrderData() instanceof PriceOrder) {
			PriceOrder o = (PriceOrder) model.getOrderData();
			lotsPresetsChanged(o.getUnitsLotsPresets());
			amountPresetsChanged(o.getUnitsAmountPresets());
		}
	}

	public static void setNewValue(EditText editText, CharSequence newValue) {
		setNewValue(editText, newValue, true);
	}

	/**
	 * Clearing focus first makes a view that already has focus go through a fresh focus change
	 * when it asks for focus again.
	 */
	public void requestFocus(View view) {
		if (view.hasFocus()) {
			view.clearFocus();
		}
		view.requestFocus();
	}

	/**
	 * Returns false without writing in two cases: when the text is unchanged and
	 * ignoreUnchangedValue is set, or when newValue equals the String "N/A". The N/A check applies
	 * even when ignoreUnchangedValue is false.
	 */
	public static boolean setNewValue(EditText editText, CharSequence newValue, boolean ignoreUnchangedValue) {
		String oldValue = editText.getText().toString();
		if (ignoreUnchangedValue && oldValue.equals(newValue.toString()) || newValue.equals("N/A"))
			return false;
		// A collapsed selection is a caret, and it keeps its position as far as the new text
		// allows.
		if (editText.getSelectionStart() == editText.getSelectionEnd()) {
			int origSelectionStart = editText.getSelectionStart();
			editText.setText(newValue);
			int newTextLength = editText.getText().length();
			// A caret is clamped to the end of the new text. For example, caret 3 with new
			// text "1" moves to 1. Caret 4 with new text "12.50" stays at 4.
			editText.setSelection(Math.min(origSelectionStart, newTextLength));
		} else {
			// A range selection keeps its start and is stretched to the end of the new text. If
			// the new text is shorter than the start, or the result is 0..0, no selection is set
			// and whatever setText left stays in place.
			Selection savedSelection = new Selection(editText.getSelectionStart(), editText.getSelectionEnd());
			editText.setText(newValue);
			Selection updatedSelection = savedSelection.updateForNewLengthToEnd(editText.getText().length());
			if (!updatedSelection.equals(Selection.EMPTY))
				editText.setSelection(updatedSelection.getStart(), updatedSelection.getEnd());
		}
		return true;
	}

	/**
	 * With withHint, the value becomes the hint and the text is left alone; otherwise the text is
	 * written through setNewValue.
	 */
	public static void updateValueInField(EditText editText, CharSequence newValue, boolean withHint) {
		if (withHint) {
			editText.setHint(newValue);
		} else {
			setNewValue(editText, newValue);
		}
	}

	/**
	 * Defaults withHint to true, so the value is shown as a hint.
	 */
	public void updateValue(EditText editText, CharSequence newText, boolean correspondingFieldVisibility, TextWatcher textWatcher) {
		updateValue(editText, newText, correspondingFieldVisibility, textWatcher, true);
	}

	public void updateValue(EditText editText, CharSequence newText, boolean correspondingFieldVisibility, TextWatcher textWatcher, boolean withHint) {
		if (editText == null)
			return;
		// The watcher is detached during the write so that the write does not fire it, then
		// attached again afterwards. correspondingFieldVisibility only enables or disables the
		// field.
		editText.removeTextChangedListener(textWatcher);
		updateValueInField(editText, newText, withHint);
		editText.setEnabled(correspondingFieldVisibility);
		editText.addTextChangedListener(textWatcher);
	}

	@Override
	public OT getObjectFromUpdate(Object update) {
		return null;
	}

	@Override
	public AvaProtectListener avaProtectListener() {
		return new EmptyAvaProtectListener();
	}

	@Override
	public void attachOffsetChanged(AttachedOrder o) {}

	@Override
	public void attachOffsetErrorChanged(AttachedOrder order) {}

	@Override
	public void attachOffsetPercentChanged(AttachedOrder o) {}

	@Override
	public void attachTrailModeChanged(AttachedStopOrder order) {}

	@Override
	public void boundChanged(AttachedOrder order) {}

	@Override
	public void boundPlChanged(AttachedOrder order) {}

	@Override
	public void masterValueUpdated(AttachedOrder order) {}

	@Override
	public void plChanged(AttachedOrder o) {}

	@Override
	public void plErrorChanged(AttachedOrder o) {}

	@Override
	public void avaProtectStatusChanged(AvaProtectStatus status) {}

	@Override public void takeProfitStatusChanged(ProtectedOrder order) {}
	@Override public void stopLossStatusChanged(ProtectedOrder order) {}

	public boolean focusFirstError() {
		return false;
	}

	/**
	 * Looked up again on each call, so it follows whatever model initModel last installed.
	 */
	public OrderEditorModelWrapper getModel() {
		OrderEditorDataHolder dataHolder = getDataHolder(OrderEditorDataHolder.class);
		return dataHolder.getOrderEditorModelWrapper();
	}
}
