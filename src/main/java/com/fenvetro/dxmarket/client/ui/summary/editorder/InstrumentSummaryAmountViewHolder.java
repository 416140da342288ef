/*
 * Shows and edits the order amount for an instrument summary, routing every keystroke through
 * ValidationInputFilter to controller.setAmount, which decides whether the edit is kept. Values
 * produced elsewhere (quantity updates, plus/minus steps from the shared custom keyboard) are
 * written back through updateAmount, which switches the filter off so they are not re-validated or
 * rejected. A text watcher clears the error after each change, and updateError sets it again from
 * the controller's validation result. Selecting the field or tapping the selector or keyboard icon
 * switches to number-input mode and rebinds the keyboard's plus/minus buttons to this holder.
 */
package com.fenvetro.dxmarket.client.ui.summary.editorder;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderValidationError;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher;
import com.fenvetro.dxmarket.client.ui.order.editor.AmountSuggestedValuesEditTextWrapper;
import com.fenvetro.dxmarket.client.ui.order.editor.SuggestedValuesEditTextWrapper;
import com.fenvetro.dxmarket.client.ui.trade.utils.ErrorHelper;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.library.R;

import java.util.List;
import java.util.function.Function;

public class InstrumentSummaryAmountViewHolder {

    private final ControllerActivity<?> context;
    private final InstrumentSummaryAmountController controller;
    private final View view;
    /**
     * Held as a field so updateAmount can turn validation off around programmatic text changes.
     */
    private final ValidationInputFilter amountInputFilter;
    private final TextView amountLabel;
    private final TextView lot;
    private final SuggestedValuesEditTextWrapper amount;
    private final ErrorHelper errorHelper;
    private final View amountSelector;
    private final View keyboardIcon;
    /**
     * Shown in the amount field whenever updateAmount receives a null value.
     */
    private final String dash;

    public InstrumentSummaryAmountViewHolder(ControllerActivity<?> context, View view,
                                             InstrumentSummaryAmountController controller) {
        this.context = context;
        this.controller = controller;
        this.view = view;
        dash = context.getString(R.string.dash);

        amountLabel = view.findViewById(R.id.instrument_summary_order_editor_amount_label);
        EditText amountEditText = view.findViewById(R.id.instrument_summary_order_editor_amount_value);

        amount = new AmountSuggestedValuesEditTextWrapper(amountEditText);

        // Set before the filter is installed, so this placeholder text never reaches
        // controller.setAmount.
        amount.getEditText().setText(" ");

        amount.getEditText().setTag("Amount");
        // The controller both stores the proposed text and answers whether it is acceptable; a
        // false result makes the filter drop the typed characters.
        amountInputFilter = new ValidationInputFilter(controller::setAmount);
        amount.getEditText().setFilters(new InputFilter[]{amountInputFilter});
        amount.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, programmatic ones included, so any stale error is
                // cleared until updateError is called again.
                errorHelper.updateError(amount.getEditText(), "");
            }
        });
        amount.setCustomKeyboard(context.getCustomKeyboard());
        // Each time the amount field is selected, route the keyboard's plus/minus buttons to this holder
        amount.setOnSelectListener(() -> bindKeyboardListeners(context));

        lot = view.findViewById(R.id.instrument_summary_order_editor_lot_value);

        TextView errorText = view.findViewById(R.id.instrument_summary_order_editor_error_text);
        View errorLayout = view.findViewById(R.id.instrument_summary_order_editor_error_layout);

        errorHelper = new ErrorHelper(context, errorText, errorLayout);
        errorHelper.setFineColorStateList(amount.getEditText(), R.color.trade_edit_text_color);

        amountSelector = view.findViewById(R.id.instrument_summary_order_editor_amount_selector);
        // The selector and the keyboard icon both switch to number mode, which hides the selector
        // and focuses the field.
        amountSelector.setOnClickListener(amountView -> setNumberInputMode());
        keyboardIcon = view.findViewById(R.id.instrument_summary_order_editor_keyboard_icon);
        keyboardIcon.setOnClickListener(keyboardView -> setNumberInputMode());
    }

    public void setVisibility(boolean visible) {
        UIUtils.setVisible(view, visible);
    }

    /**
     * Also disables the edit text, so typing and keyboard selection stop along with the taps.
     */
    public void setClickable(boolean clickable) {
        keyboardIcon.setClickable(clickable);
        amountSelector.setClickable(clickable);
        amount.getEditText().setEnabled(clickable);
    }

    /**
     * The keyboard comes from the activity and is shared, so this overwrites whatever plus/minus
     * handlers another field set; it runs on each selection to take them back.
     */
    private void bindKeyboardListeners(ControllerActivity<?> activity) {
        CustomKeyboard customKeyboard = activity.getCustomKeyboard();
        customKeyboard.setPlusBtnClickListener(() -> stepAmountUp());
        customKeyboard.setMinusBtnClickListener(() -> stepAmountDown());
    }

    public void setUnitName(String unitName) {
        amountLabel.setText(context.getString(R.string.trade_tab_amount_label_with_unit, unitName));
    }

    private void stepAmountUp() {
        stepAmount(true);
    }

    private void stepAmountDown() {
        stepAmount(false);
    }

    /**
     * The controller computes the stepped value; it goes through updateAmount so the filter does
     * not re-validate it, and a null result shows the dash.
     */
    private void stepAmount(boolean up) {
        updateAmount(controller.stepAmount(up));
    }

    /**
     * Shows the amount selector and deactivates the keyboard icon, the opposite of
     * setNumberInputMode.
     */
    public void setDropDownMode() {
        boolean numberMode = false;

        UIUtils.setVisible(amountSelector, !numberMode);
        keyboardIcon.setActivated(numberMode);
    }

    public void setNumberInputMode() {
        boolean numberMode = true;

        UIUtils.setVisible(amountSelector, !numberMode);
        keyboardIcon.setActivated(numberMode);
        amount.getEditText().requestFocus();
    }

    /**
     * An empty message clears the error, the same as the text watcher does.
     */
    public void updateError(TwoClickOrderValidationError validationError) {
        errorHelper.updateError(amount.getEditText(),
                validationError.hasError() ? validationError.getErrorString() : "");
    }

    public void updatePresets(List<String> presets) {
        amount.setSuggestedValues(presets);
    }

    public void updateQuantity(InstrumentSummaryOrderQuantity instrumentSummaryOrderQuantity) {
        lot.setText(instrumentSummaryOrderQuantity.getLots());
        // Lots are always refreshed, but the amount is left alone while the field has focus so a
        // value the user is typing is not overwritten.
        if (amount.isNotInFocus()) {
            updateAmount(instrumentSummaryOrderQuantity.getAmount());
        }
    }

    /**
     * Validation is turned off only for the duration of setText and turned back on right after, so
     * later user input is validated again.
     */
    private void updateAmount(@Nullable CharSequence value) {
        CharSequence printableValue = value != null ? value : dash;
        amountInputFilter.setEnable(false);
        amount.getEditText().setText(printableValue);
        amountInputFilter.setEnable(true);
    }

    /**
     * When enabled, passes the full text the field would hold after an edit to the validate
     * function and keeps the edit only if it returns true.
     */
    public static class ValidationInputFilter implements InputFilter {
        private final Function<String, Boolean> validate;
        private boolean enable;

        public ValidationInputFilter(Function<String, Boolean> validate) {
            this.enable = true;
            this.validate = validate;
        }

        @Override
        public CharSequence filter(CharSequence source,
                                   int start,
                                   int end,
                                   Spanned dest,
                                   int dstart,
                                   int dend) {
            if (enable) {
                // Builds the resulting text by putting source in place of dest's range from dstart
                // to dend; for example, dest "12" with "5" typed at the end (dstart = dend = 2)
                // gives "125".
                String s = new StringBuilder(dest).replace(dstart, dend, source.toString()).toString();
                Boolean result = validate.apply(s);
                // Null tells Android to accept the source unchanged; the empty string replaces it,
                // so the typed characters are discarded.
                return result ? null : "";
            } else {
                return null;
            }
        }

        public boolean isEnable() {
            return enable;
        }

        /**
         * The filter's state is a plain field with no synchronization; updateAmount uses it to
         * bracket programmatic setText calls.
         */
        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
