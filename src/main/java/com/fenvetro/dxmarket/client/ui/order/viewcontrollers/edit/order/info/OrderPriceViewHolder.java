/*
 * Edits the price of a price-based order through a text field, plus and minus buttons, and the
 * app's custom keyboard, and shows any price error beneath the field. Text edits go through a
 * PriceOrderValueWatcher bound to the current order, which notifies the model's UI listeners. Step
 * buttons change the order's price directly. The model then calls priceChanged and
 * priceErrorChanged back into this holder to refresh the field and its error. firstUpdate seeds
 * every field once the model is attached, and cleanUp detaches the watcher.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.info;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.PriceOrderValueWatcher;
import com.fenvetro.dxmarket.client.ui.trade.utils.ErrorHelper;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;
import com.fenvetro.dxmarket.client.util.ViewExtKt;
import com.fenvetro.dxmarket.library.R;

/**
 * An implementation of GenericOrderViewHolder
 * to display the order price
 * and its error
 *
 * @param <OT> type of order which this view holder
 *             can display
 */
public class OrderPriceViewHolder<OT extends PriceOrder> extends GenericOrderViewHolder<OT> {

    /**
     * Kept in a field so cleanUp can remove the same instance, and so updateValue can receive it
     * when the price is set programmatically.
     */
    private final TextWatcher priceEditWatcher;
    private final ErrorHelper errorHelper;
    private final EditTextWrapper priceEdit;

    public OrderPriceViewHolder(ControllerActivity controllerActivity, View view, UIEventListener uiEventListener) {
        super(controllerActivity, view, uiEventListener);
        errorHelper = new ErrorHelper(controllerActivity,
                (TextView) view.findViewById(R.id.trade_tab_buy_only_error),
                view.findViewById(R.id.trade_tab_buy_only_error_layout));
        priceEdit = new EditTextWrapper((EditText) view.findViewById(R.id.price_value),
                view.findViewById(R.id.trade_tab_buy_only_amount_value));
        // Starts the field with a single space rather than empty text, before the watcher exists.
        priceEdit.getEditText().setText(" ");
        priceEditWatcher = new PriceOrderValueWatcher<OT>(priceEdit) {
            @Override
            public void notifyTextChanged() {
                // Every text change fans out to all UI listeners of the model, not only this
                // holder.
                OrderPriceViewHolder.this.getModel().notifyUIListeners();
            }

            @Override
            public OT order() {
                // Resolved on each call, so the watcher always targets whatever order is current
                // at that moment.
                return OrderPriceViewHolder.this.getCurrentOrder();
            }
        };

        priceEdit.setCustomKeyboard(getContext().getCustomKeyboard());
        // When the field loses focus, its text is reset to the order's own price string,
        // discarding partial input the order did not accept.
        priceEdit.setOnFocusChangeListener((v, hasFocus) -> restorePriceText(v, hasFocus));
        // The keyboard's plus and minus buttons are rebound each time this field is selected,
        // because the keyboard is shared and other fields may have bound their own handlers.
        priceEdit.setOnSelectListener(this::bindKeyboardListeners);
        ViewExtKt.initFieldAsSecondaryError(priceEdit.getEditText());
        view.findViewById(R.id.price_minus).setOnClickListener(v -> onPriceMinus(v));
        view.findViewById(R.id.price_plus).setOnClickListener(v -> onPricePlus(v));
    }

    private void restorePriceText(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        if (!hasFocus) {
            editText.setText(getCurrentOrder().getPriceString());
        }
    }

    private void bindKeyboardListeners() {
        CustomKeyboard keyboard = getContext().getCustomKeyboard();
        keyboard.setPlusBtnClickListener(this::stepPriceUp);
        keyboard.setMinusBtnClickListener(this::stepPriceDown);
    }

    private void stepPriceUp() {
        // Passing true steps the price up and false steps it down. These keyboard handlers and the
        // on-screen buttons below make the same calls.
        getCurrentOrder().stepPrice(true);
    }

    private void stepPriceDown() {
        getCurrentOrder().stepPrice(false);
    }

    private void onPriceMinus(View v) {
        getCurrentOrder().stepPrice(false);
    }

    private void onPricePlus(View v) {
        getCurrentOrder().stepPrice(true);
    }

    @Override
    public void accept(OT ot) {

    }

    @Override
    public void cleanUp() {
        super.cleanUp();
        priceEdit.getEditText().removeTextChangedListener(priceEditWatcher);
    }

    @Override
    public void firstUpdate(OrderEditorModel orderEditorModel) {
        // The base update runs first so getCurrentOrder returns the newly attached order.
        super.firstUpdate(orderEditorModel);
        PriceOrder priceOrder = getCurrentOrder();
        // Runs every change handler once to seed the views, including handlers this class does not
        // override.
        directionChanged(priceOrder);
        priceChanged(priceOrder);
        marginChanged(priceOrder);
        quantityChanged(priceOrder);
        // The error is set directly instead of through priceErrorChanged, so it shows even before
        // any error-change event arrives.
        errorHelper.updateError(priceEdit.getEditText(), priceOrder.getPriceError());
    }

    @Override
    public boolean focusFirstError() {
        super.focusFirstError();
        // A price error takes priority: the field gets focus and true is returned. A margin error
        // has no field to focus, so it appears in an alert dialog and the base result decides the
        // return value.
        if (!getCurrentOrder().getPriceError().isEmpty()) {
            requestFocus(priceEdit.getEditText());
            return true;
        } else if (!getCurrentOrder().getMarginError().isEmpty()) {
            new AlertDialog.Builder(getContext()).setMessage(getCurrentOrder().getMarginError()).setPositiveButton(R.string.ok, null).show();
        }
        return super.focusFirstError();
    }

    @Override
    public OT getObjectFromUpdate(Object o) {
        // Checks against PriceOrder rather than OT, so the cast is unchecked, and a PriceOrder of
        // a different subtype would pass this test.
        if (o instanceof PriceOrder) {
            return (OT) o;
        } else {
            return null;
        }
    }

    @Override
    public void priceChanged(PriceOrder order) {
        // The identity check ignores callbacks for any order other than the one being edited.
        if (order == getCurrentOrder()) {
            updateValue(priceEdit.getEditText(), order.getPriceString(), order.isPriceChangeable(), priceEditWatcher, false);
        }
    }

    @Override
    public void priceErrorChanged(PriceOrder order) {
        // As in priceChanged, error updates for other orders leave the field unchanged.
        if (order == getCurrentOrder()) {
            errorHelper.updateError(priceEdit.getEditText(), order.getPriceError());
        }
    }
}
