/*
 * Binds the quantity field used to partially close a position, plus a hint that shows the entered
 * quantity against the full position size. Typed text goes through a watcher into the current
 * order's lots and then refreshes the hint. The on-screen plus and minus buttons and the custom
 * keyboard's plus and minus keys step the order's lots, then write the result back into the field
 * and hint. Model callbacks for quantity, error and input parameters act only on the current
 * order, and the quantity is not rewritten while the field has focus. cleanUp detaches the watcher
 * added in the constructor.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close;

import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.session.objects.Position;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher;
import com.fenvetro.dxmarket.client.ui.order.editor.AbstractOrderValueWatcher;
import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimal;

public class PartialCloseViewHolder<OT extends AbstractOrder> extends GenericOrderViewHolder<OT> {

    /**
     * Marker returned by parseInputValue for text that is not a number. updateHint shows no hint
     * for it, and a typed value of exactly -1 is treated the same way.
     */
    private static final int INVALID_INPUT = -1;

    private final EditTextWrapper partialCloseQuantity;
    private final TextView partialCloseHint;
    private final SimpleTextWatcher partialCloseQuantityWatcher;
    private final Position position;
    private final String currency;
    private final ErrorHelper partialCloseErrorHelper;

    public PartialCloseViewHolder(ControllerActivity<?> context, View root, UIEventListener changeListener,
                                  Position position, String currency) {
        super(context, root, changeListener);
        this.position = position;
        this.currency = currency;
        TextView errorView = root.findViewById(R.id.close_position_quantity_error);
        // The same TextView gets the error text and is the layout shown or hidden.
        partialCloseErrorHelper = new ErrorHelper(errorView, errorView);
        partialCloseHint = root.findViewById(R.id.close_position_quantity_hint);
        partialCloseQuantity = new EditTextWrapper((EditText) root.findViewById(R.id.close_position_edit_quantity));
        // This runs before the watcher is attached, so the placeholder text never reaches the
        // order. Being blank after trimming, it shows a hint for 0.
        partialCloseQuantity.getEditText().setText(" ");
        // The base watcher updates the order first, and then the hint is recalculated from the new
        // text.
        partialCloseQuantityWatcher = new SizeOrderDataViewHolderWatcher(partialCloseQuantity) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                PartialCloseViewHolder.this.updateHint(s);
            }
        };
        partialCloseQuantity.getEditText().addTextChangedListener(partialCloseQuantityWatcher);
        partialCloseQuantity.setCustomKeyboard(getContext().getCustomKeyboard());
        // The keyboard comes from the shared context, so its plus and minus keys are rebound to
        // this field each time the field is selected.
        partialCloseQuantity.setOnSelectListener(() -> bindKeyboard());
        root.findViewById(R.id.close_position_quantity_minus).setOnClickListener(v -> stepDown());
        root.findViewById(R.id.close_position_quantity_plus).setOnClickListener(v -> stepUp());
    }

    private String getFormattedHint(double partialCloseValue) {
        // Builds the text "<entered size> <of-string> <position size>", with both sizes formatted
        // using the account currency and the position's instrument.
        return String.format("%1s %2s %3s",
                SizeFormatter.formatSize(LongDecimal.compose(partialCloseValue), currency,
                        MobtrExtKt.toInstrumentTO(position.getInstrument())),
                getString(R.string.close_position_confirmation_of),
                SizeFormatter.formatSize(position.getSize(), currency,
                        MobtrExtKt.toInstrumentTO(position.getInstrument())));
    }

    private void stepUp() {
        stepLots(true);
    }

    private void stepDown() {
        stepLots(false);
    }

    private void bindKeyboard() {
        CustomKeyboard keyboard = getContext().getCustomKeyboard();
        keyboard.setPlusBtnClickListener(() -> PartialCloseViewHolder.this.stepUp());
        keyboard.setMinusBtnClickListener(() -> PartialCloseViewHolder.this.stepDown());
    }

    /**
     * For example, "2.5" gives 2.5, while "abc" or "1,5" gives INVALID_INPUT.
     */
    private double parseInputValue(CharSequence value) {
        double inputValue;
        try {
            inputValue = Double.parseDouble(value.toString());
        } catch (NumberFormatException ignore) {
            inputValue = INVALID_INPUT;
        }
        return inputValue;
    }

    // Decimal input is allowed only when the minimum increment is fractional.
    private int resolveInputType(AbstractOrder order) {
        // The default is a whole-number keyboard, and a minimum increment that fails to parse
        // keeps this default.
        int inputType = InputType.TYPE_CLASS_NUMBER;
        try {
            int minIncrement = Decimal.parse(order.getMinIncrement());
            // The decimal flag needs both conditions: an increment not equal to 1 and a non-zero
            // precision.
            if (Decimal.compare(minIncrement, 1) != 0 && Decimal.getPrecision(minIncrement) != 0) {
                inputType |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
            }
        } catch (NumberFormatException ignore) {}
        return inputType;
    }



    /**
     * The order is stepped first, and then its new lots string is pushed into the field and the
     * hint, so the display follows the model.
     */
    private void stepLots(boolean up) {
        AbstractOrder currentOrder = getCurrentOrder();
        getCurrentOrder().stepLots(up);
        updateValue(partialCloseQuantity.getEditText(), currentOrder.getLotsString(),
                currentOrder.isQuantityEditable(), partialCloseQuantityWatcher, false);
        updateHint(currentOrder.getLotsString());
    }

    /**
     * Worked case with a position size of -5: positionValue is 5, so "3" shows the hint for 3, "7"
     * clears the hint, "x" clears the hint, and blank text shows the hint for 0.
     */
    private void updateHint(CharSequence value) {
        if (!value.toString().trim().isEmpty()) {
            double inputValue = parseInputValue(value);
            double positionValue = Math.abs(LongDecimal.toDouble(position.getSize()));
            if (inputValue == INVALID_INPUT || inputValue > positionValue) {
                partialCloseHint.setText("");
            } else {
                partialCloseHint.setText(getFormattedHint(inputValue));
            }
        } else {
            partialCloseHint.setText(getFormattedHint(0));
        }

    }


    @Override
    public void cleanUp() {
        super.cleanUp();
        // Detaches the watcher added in the constructor so later text changes no longer reach the
        // order.
        partialCloseQuantity.getEditText().removeTextChangedListener(partialCloseQuantityWatcher);
    }

    @Override
    public void firstUpdate(OrderEditorModel orderEditorModel) {
        super.firstUpdate(orderEditorModel);
        // After base setup, the current lots are copied into the field and the hint.
        quantityChanged(getCurrentOrder());
    }

    @Override
    public boolean focusFirstError() {
        // A lots error takes focus and reports the error as handled; otherwise the base class
        // looks for other errors.
        if (!getCurrentOrder().getLotsError().isEmpty()) {
            requestFocus(partialCloseQuantity.getEditText());
            return true;
        } else {
            return super.focusFirstError();
        }
    }

    @Override
    public void quantityChanged(AbstractOrder order) {
        // The field is skipped while it has focus, so text the user is typing is not replaced
        // mid-edit; changes to other orders are ignored.
        if (order == getCurrentOrder() && partialCloseQuantity.isNotInFocus()) {
            updateValue(partialCloseQuantity.getEditText(), order.getLotsString(), order.isQuantityEditable(),
                    partialCloseQuantityWatcher, false);
            updateHint(order.getLotsString());
        }
    }

    @Override
    public final void quantityErrorChanged(AbstractOrder order) {
        if (order == getCurrentOrder()) {
            // An empty error restores the main text colour and hides the error view.
            partialCloseErrorHelper.updateError(partialCloseQuantity.getEditText(), order.getLotsError());
        }
    }

    @Override
    public final void quantityParamsChanged(AbstractOrder order) {
        if (order == getCurrentOrder()) {
            // The keyboard type is recalculated whenever the order's quantity parameters change,
            // since the minimum increment may now allow decimals.
            partialCloseQuantity.getEditText().setInputType(resolveInputType(order));
        }
    }

    /**
     * Adapts the generic order value watcher to the lots value of the holder's current order.
     */
    public class SizeOrderDataViewHolderWatcher extends AbstractOrderValueWatcher<OT> {

        public SizeOrderDataViewHolderWatcher(EditTextWrapper editText) {
            super(editText);
        }

        @Override
        public void notifyTextChanged() {
            // Tells the holder's model UI listeners that the field text changed.
            PartialCloseViewHolder.this.getModel().notifyUIListeners();
        }

        @Override
        public String getValueString(OT order) {
            return order.getLotsString();
        }

        @Override
        public OT order() {
            return PartialCloseViewHolder.this.getCurrentOrder();
        }

        @Override
        public boolean setValue(OT order, String value) {
            // Whatever setLots returns is handed back to the base watcher.
            return order.setLots(value);
        }
    }

    /**
     * Keeps two targets for errors: the stored errorView receives the message, and errorLayout is
     * shown or hidden. Text colour is applied to the view passed to updateError.
     */
    public class ErrorHelper {
        private final View errorLayout;
        private final TextView errorView;

        public ErrorHelper(TextView buttonView, View errorLayout) {
            this.errorLayout = errorLayout;
            this.errorView = buttonView;
        }

        public void updateError(TextView errorView, String error) {
            updateError(errorView, error,  UIUtilsKt.getColorRes(getContext(), R.attr.text_main_color));
        }

        public void updateError(TextView errorView, String error, @ColorRes int successColor) {
            // An empty error means success: the success colour is applied and the layout is
            // hidden. Otherwise the error colour and message are set and the layout is shown.
            if (error.isEmpty()) {
                errorView.setTextColor(AppCompatResources.getColorStateList(getContext(), successColor));
                errorLayout.setVisibility(View.GONE);
            } else {
                errorView.setTextColor(UIUtilsKt.getAttributeColor(getContext(), R.attr.textfield_error_text_color));
                this.errorView.setText(error);
                errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
