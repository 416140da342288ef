/*
 * Keeps a trade tab's lot and units-amount fields in step with the current order, and shows
 * quantity errors, required value and used margin. Text typed in either field goes through its
 * watcher into the order's setLots or setUnitsAmount, and then the model's UI listeners are
 * notified. Changes coming back from the order arrive through the quantity and error callbacks.
 * Those callbacks rewrite a field only when it is not focused. The shared custom keyboard's plus
 * and minus buttons are rebound to whichever field was selected last. The three error strings are
 * merged in one place, and cleanUp detaches both watchers.
 */
package com.fenvetro.dxmarket.client.ui.trade.view;

import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.SuggestedAmountLotValuesReducer;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.RequiredValueOrderData;
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder;
import com.fenvetro.dxmarket.client.model.order.funds.FundsData;
import com.fenvetro.dxmarket.client.model.order.funds.FundsListener;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.AbstractOrderValueWatcher;
import com.fenvetro.dxmarket.client.ui.order.editor.AmountSuggestedValuesEditTextWrapper;
import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.LotsSuggestedValuesEditTextWrapper;
import com.fenvetro.dxmarket.client.ui.order.editor.SuggestedValuesEditTextWrapper;
import com.fenvetro.dxmarket.client.ui.trade.utils.ErrorHelper;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.Decimal;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public class TradeTabSizeOrderDataViewHolder<OT extends AbstractOrder> extends GenericOrderViewHolder<OT> {
    @NonNull
    private final ErrorHelper amountErrorHelper;
    @NonNull
    private final SuggestedValuesEditTextWrapper lotEdit;
    @NonNull
    private final SuggestedValuesEditTextWrapper amountEdit;
    @NonNull
    private final TextWatcher lotWatcher;
    @NonNull
    private final TextWatcher amountWatcher;
    @NonNull
    private final TextView value;
    @NonNull
    private final TextView margin;
    @NonNull
    private final TextView amountLabel;
    @NonNull
    private final Function1<Integer, AccountTO> accountProvider;
    /**
     * Empty means no amount error; this value wins over fundsError when updateQuantityErrors picks
     * the message for the amount field.
     */
    @NonNull
    private String amountError = "";
    /**
     * Shown on the lot field by itself; it is not merged with the other two errors.
     */
    @NonNull
    private String lotError = "";
    /**
     * Filled from FundsData through fundsListener, or seeded in firstUpdate for dynamic orders;
     * shown on the amount field only while amountError is empty.
     */
    @NonNull
    private String fundsError = "";

    public TradeTabSizeOrderDataViewHolder(@NonNull ControllerActivity<?> activity, @NonNull View view,
        @NonNull UIEventListener uiEventListener,
        @NonNull Function1<Integer, AccountTO> accountProvider) {
        super(activity, view, uiEventListener);

        this.accountProvider = accountProvider;

        // One ErrorHelper and one error layout serve both fields; each edit text is registered for
        // the normal trade text colour.
        ViewGroup amountErrorLayout = view.findViewById(R.id.trade_tab_up_body_amount_error_layout);
        TextView amountErrorText = amountErrorLayout.findViewById(R.id.trade_tab_up_body_error);
        amountErrorHelper = new ErrorHelper(getContext(), amountErrorText, amountErrorLayout);
        amountErrorHelper.setFineColorStateList(view.findViewById(R.id.trade_tab_lot_value), R.color.trade_edit_text_color);
        amountErrorHelper.setFineColorStateList(view.findViewById(R.id.trade_tab_amount_edit), R.color.trade_edit_text_color);

        lotEdit = new LotsSuggestedValuesEditTextWrapper(view.findViewById(R.id.trade_tab_lot_value),
            view.findViewById(R.id.trade_tab_lot_type));
        // The placeholder text is set before the watcher is attached, so this initial text never
        // reaches the order.
        lotEdit.getEditText().setText(" ");
        lotWatcher = new SizeOrderDataViewHolderWatcher(lotEdit);
        lotEdit.getEditText().addTextChangedListener(lotWatcher);
        lotEdit.setCustomKeyboard(getContext().getCustomKeyboard());
        // The custom keyboard is shared by both fields, so selecting this field points its plus
        // and minus buttons at lot stepping until the amount field is selected.
        lotEdit.setOnSelectListener(this::bindLotKeyboard);

        amountLabel = view.findViewById(R.id.trade_tab_amount_text);
        amountEdit = new AmountSuggestedValuesEditTextWrapper(view.findViewById(R.id.trade_tab_amount_edit),
            amountLabel);
        amountEdit.getEditText().setTag("Amount");
        amountEdit.getEditText().setText(" ");
        amountWatcher = new AmountOrderDataViewHolderWatcher(amountEdit);
        amountEdit.getEditText().addTextChangedListener(amountWatcher);
        amountEdit.setCustomKeyboard(getContext().getCustomKeyboard());
        amountEdit.setOnSelectListener(this::bindAmountKeyboard);

        margin = view.findViewById(R.id.trade_tab_used_margin);
        value = view.findViewById(R.id.trade_tab_up_body_value);
    }

    /**
     * Casts the model's parameters holder to BaseOrderEditorParameters, so any other holder type
     * throws ClassCastException. The holder's account id is passed through accountProvider to get
     * the account currency.
     */
    private String getCurrencyCode() {
        BaseOrderEditorParameters parameters = (BaseOrderEditorParameters) getModel().getParametersHolder();

        return accountProvider.invoke(parameters.getAccountId()).getCurrencyCode();
    }

    private void lotViewPlus() {
        stepLots(true);
    }

    private void lotViewMinus() {
        stepLots(false);
    }

    private void bindLotKeyboard() {
        CustomKeyboard keyboard = getContext().getCustomKeyboard();
        keyboard.setPlusBtnClickListener(this::lotViewPlus);
        keyboard.setMinusBtnClickListener(this::lotViewMinus);
    }

    private void amountViewPlus() {
        stepAmount(true);
    }

    private void amountViewMinus() {
        stepAmount(false);
    }

    private void bindAmountKeyboard() {
        CustomKeyboard keyboard = getContext().getCustomKeyboard();
        keyboard.setPlusBtnClickListener(this::amountViewPlus);
        keyboard.setMinusBtnClickListener(this::amountViewMinus);
    }

    /**
     * Runs through the listener returned by fundsListener; it stores the new funds error, then
     * refreshes both fields' error display.
     */
    private void setFundsError(FundsData data) {
        fundsError = data.getRequiredFundsError();
        updateQuantityErrors();
    }

    /**
     * Chooses the lot field's keyboard type from the order's minimum increment. An increment that
     * compares equal to 1, or has zero precision, gives integer-only input, and so does an
     * increment that fails to parse. Anything else also allows a decimal point.
     */
    private int resolveInputType(AbstractOrder altOrder) {
        try {
            int mi = Decimal.parse(altOrder.getMinIncrement());
            if (Decimal.compare(mi, 1) == 0 || Decimal.getPrecision(mi) == 0)
                return InputType.TYPE_CLASS_NUMBER;
        } catch (NumberFormatException e) {
            return InputType.TYPE_CLASS_NUMBER;
        }
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }

    /**
     * The order applies the step itself, and its resulting string is written back into the amount
     * field through updateValue along with this field's watcher.
     */
    private void stepAmount(boolean isPlus) {
        OT order = getCurrentOrder();
        order.stepUnitsAmount(isPlus);
        updateValue(amountEdit.getEditText(), order.getUnitsAmountString(), order.isQuantityEditable(),
            amountWatcher, false);
    }

    /**
     * Same flow as stepAmount, but for the lot count and the lot field.
     */
    private void stepLots(boolean isPlus) {
        OT order = getCurrentOrder();
        order.stepLots(isPlus);
        updateValue(lotEdit.getEditText(), order.getLotsString(), order.isQuantityEditable(), lotWatcher, false);
    }

    /**
     * Links the lot field to the current order's lots: typed text goes to setLots, and the display
     * string comes from getLotsString.
     */
    public class SizeOrderDataViewHolderWatcher extends AbstractOrderValueWatcher<OT> {
        public SizeOrderDataViewHolderWatcher(@NonNull EditTextWrapper editTextWrapper) {
            super(editTextWrapper);
        }

        @Override
        public boolean setValue(@NonNull OT order, @NonNull String value) {
            return order.setLots(value);
        }

        @Override
        public void notifyTextChanged() {
            // Every accepted edit triggers the model's UI listeners, which is how other views see
            // the new quantity.
            TradeTabSizeOrderDataViewHolder.this.getModel().notifyUIListeners();
        }

        @Override
        @Nullable
        public String getValueString(@NonNull OT order) {
            return order.getLotsString();
        }

        @Override
        @NonNull
        public OT order() {
            // The current order is looked up on each call rather than stored, so the watcher
            // follows order switches.
            return TradeTabSizeOrderDataViewHolder.this.getCurrentOrder();
        }
    }

    /**
     * Same as the lot watcher, but reads and writes the order's units amount.
     */
    public class AmountOrderDataViewHolderWatcher extends AbstractOrderValueWatcher<OT> {
        public AmountOrderDataViewHolderWatcher(@NonNull EditTextWrapper editTextWrapper) {
            super(editTextWrapper);
        }

        @Override
        public boolean setValue(@NonNull OT order, @NonNull String value) {
            return order.setUnitsAmount(value);
        }

        @Override
        public void notifyTextChanged() {
            TradeTabSizeOrderDataViewHolder.this.getModel().notifyUIListeners();
        }

        @Override
        @Nullable
        public String getValueString(@NonNull OT order) {
            return order.getUnitsAmountString();
        }

        @Override
        @NonNull
        public OT order() {
            return TradeTabSizeOrderDataViewHolder.this.getCurrentOrder();
        }
    }

    // listeners

    @Override
    public void quantityChanged(@NonNull AbstractOrder order) {
        // Updates for any order other than the current one are ignored. A focused field is skipped
        // so that text the user is typing is not overwritten.
        if (order == getCurrentOrder()) {
            if (lotEdit.isNotInFocus()) {
                updateValue(lotEdit.getEditText(), order.getLotsString(), order.isQuantityEditable(), lotWatcher, false);
            }
            if (amountEdit.isNotInFocus()) {
                updateValue(amountEdit.getEditText(), order.getUnitsAmountString(), order.isQuantityEditable(), amountWatcher, false);
            }
        }
    }

    @Override
    public final void quantityErrorChanged(@NonNull AbstractOrder order) {
        if (order == getCurrentOrder()) {
            // Assumes the current order is a PriceOrder; any other type throws ClassCastException
            // here.
            amountError = ((PriceOrder) order).getUnitsAmountError();
            lotError = order.getLotsError();
            updateQuantityErrors();
        }
    }

    @Override
    public final void quantityParamsChanged(@NonNull AbstractOrder order) {
        if (order == getCurrentOrder()) {
            // Only the lot field's input type follows the order's minimum increment; the amount
            // field keeps its type.
            lotEdit.getEditText().setInputType(resolveInputType(order));
        }
    }

    private void updateQuantityErrors() {
        // Example: if amountError is empty and fundsError is "X", the amount field shows "X". If
        // amountError is non-empty, it is shown and the funds error is hidden.
        String error = amountError.isEmpty() ? fundsError : amountError;
        amountErrorHelper.updateError(amountEdit.getEditText(), error);
        amountErrorHelper.updateError(lotEdit.getEditText(), lotError);
    }

    @Override
    public void lotsPresetsChanged(@NonNull String[] lotsPresets) {
        // Presets are passed through the reducer before they become suggestions, then copied into
        // a mutable ArrayList for the wrapper.
        String[] reducedLotsPresets = SuggestedAmountLotValuesReducer.getReducedArray(lotsPresets);
        ArrayList<String> presets = new ArrayList<>(Arrays.asList(reducedLotsPresets));
        lotEdit.setSuggestedValues(presets);
    }

    @Override
    public void amountPresetsChanged(@NonNull String[] lotsPresets) {
        // The array passed here feeds the amount field's suggestions, despite its parameter name.
        String[] reducedAmountPresets = SuggestedAmountLotValuesReducer.getReducedArray(lotsPresets);
        ArrayList<String> presets = new ArrayList<>(Arrays.asList(reducedAmountPresets));
        amountEdit.setSuggestedValues(presets);
    }

    @Override
    public void cleanUp() {
        super.cleanUp();
        lotEdit.getEditText().removeTextChangedListener(lotWatcher);
        amountEdit.getEditText().removeTextChangedListener(amountWatcher);
    }

    @Override
    public void requiredValueChanged(@NonNull RequiredValueOrderData order) {
        if (order == getCurrentOrder()) {
            // The value line is built from the account currency code and the order's required
            // value string.
            value.setText(getContext().getString(R.string.trade_tab_value,
                getCurrencyCode(),
                order.getRequiredValueString()));
        }
    }

    @Override
    public void marginChanged(@NonNull MarginOrderData order) {
        if (order == getCurrentOrder()) {
            margin.setText(
                getContext().getString(R.string.trade_tab_used_margin, getCurrencyCode(), order.getMarginString()));
            // The margin colour is refreshed each time the margin text is, so the two stay in
            // step.
            updMarginError(order);
        }
    }

    /**
     * Uses the description colour while the margin error is empty, and the error colour otherwise.
     */
    private void updMarginError(@NonNull MarginOrderData order) {
        margin.setTextColor(order.getMarginError().isEmpty() ?
            UIUtilsKt.getAttributeColor(getContext(), R.attr.text_field_description) :
            UIUtilsKt.getAttributeColor(getContext(), R.attr.textfield_error_text_color));
    }

    @Override
    public boolean focusFirstError() {
        // A lot error takes precedence: the lot field gets focus, and the superclass is asked only
        // when no lot error exists.
        if (!getCurrentOrder().getLotsError().isEmpty()) {
            requestFocus(lotEdit.getEditText());
            return true;
        }
        return super.focusFirstError();
    }

    @Override
    public void firstUpdate(@NonNull OrderEditorModel model) {
        super.firstUpdate(model);
        // The amount label includes the instrument unit name taken from the model's validation
        // quote.
        amountLabel.setText(getString(R.string.trade_tab_amount_label_with_unit, model.getValidationDetails().getQuote().getInstrument().getUnitName()));
        // Only dynamic orders supply an initial funds error; for other order types fundsError
        // keeps its current value.
        if (model.getOrderData() instanceof DynamicOrder) {
            fundsError = ((DynamicOrder) model.getOrderData()).getOrderFunds().getRequiredFundsError();
        }
        // The current order is cast to PriceOrder, so another order type throws ClassCastException
        // here.
        updMarginError((PriceOrder) getCurrentOrder());
        updateQuantityErrors();
    }

    @Override
    public FundsListener fundsListener() {
        return this::setFundsError;
    }
}
