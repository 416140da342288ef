/*
 * Binds the stop-loss and take-profit part of an order editor to the current protected order. Each
 * section has an on/off switch, price and P/L inputs with minus/plus steppers, bound labels, an
 * offset percentage and an error area. The constructor finds every view and attaches text watchers
 * whose order() resolves to the attached stop-loss or take-profit order and which notify the
 * model's UI listeners on change. Switch, stepper and custom-keyboard actions are routed to the
 * same attached orders. Model callbacks write values back into the views: most of them pick the
 * section by identity against the current order's two attached orders, while the bound callbacks
 * pick it by order type. firstUpdate pushes every value, switch state and error into the views in
 * one pass.
 */
package com.fenvetro.dxmarket.client.ui.trade.view;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.TextViewCompat;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.AttachedLimitOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.misc.ExpandableLayout;
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher;
import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.PlOrderValueWatcher;
import com.fenvetro.dxmarket.client.ui.order.editor.PriceOrderValueWatcher;
import com.fenvetro.dxmarket.client.ui.trade.utils.CurrencyProvider;
import com.fenvetro.dxmarket.client.ui.trade.utils.ErrorHelper;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.client.util.ViewExtKt;
import com.fenvetro.dxmarket.library.R;

import java.util.function.BiConsumer;

/**
   View for special section for stop loss and take profit.
 */
public class StopLossTakeProfitSectionViewHolder<OT extends ProtectedOrder> extends GenericOrderViewHolder<OT> {

    /**
     * Supplies the currency shown in both P/L titles; validityStateChanged looks it up by the
     * parameters' account id.
     */
    private final CurrencyProvider currencyProvider;
    /**
     * Called when the take-profit info button is tapped, with the model's validation details and
     * the tapped view; what is shown is left to the caller.
     */
    private final BiConsumer<OrderValidationDetailsTO, View> takeProfitInfoConsumer;
    private final BiConsumer<OrderValidationDetailsTO, View> stopLossInfoConsumer;

    /**
     * Kept as a field so firstUpdate can detach and reattach this exact instance around a
     * programmatic setChecked, keeping that call from writing back into the model.
     */
    private final CompoundButton.OnCheckedChangeListener onEnableStopLossListener = (buttonView, isChecked) ->
            onStopLossEnabledChanged(buttonView, isChecked);
    /**
     * Same role as the stop-loss listener, for the take-profit switch.
     */
    private final CompoundButton.OnCheckedChangeListener onEnableTakeProfitListener = (buttonView, isChecked) ->
            onTakeProfitEnabledChanged(buttonView, isChecked);

    private SwitchCompat takeProfitCheckBox;
    private SwitchCompat stopLossCheckBox;
    /**
     * Each switcher shows or hides one minus/plus pair; within a section, only the pair of the
     * field last selected with the custom keyboard is visible.
     */
    private VisibilitySwitcher tpPriceButtonsVisibilitySwitcher;
    private VisibilitySwitcher tpPlButtonsVisibilitySwitcher;
    private VisibilitySwitcher slPriceButtonsVisibilitySwitcher;
    private VisibilitySwitcher slPlButtonsVisibilitySwitcher;
    private TextView takeProfitPlTitle;
    private EditText takeProfitPlValue;
    private TextView takeProfitOffset;
    private ErrorHelper takeProfitErrorHelper;
    private ExpandableLayout tpExpandable;
    private ErrorHelper stopLossErrorHelper;
    private TextView stopLossOffset;
    private ExpandableLayout slExpandable;
    private EditText stopLossPriceValue;
    private EditText stopLossPlValue;
    private TextView stopLossPlTitle;

    /**
     * Bound labels: the price labels get a min or max text from boundChanged and the P/L labels a
     * min text from boundPlChanged; each is also handed to its input's EditTextWrapper.
     */
    private TextView tradeTabTakeProfitMinPrice;
    private TextView tradeTabTakeProfitMinPl;
    private TextView tradeTabStopLossMinPrice;
    private TextView tradeTabStopLossMinPl;

    private EditText takeProfitPriceValue;
    private EditTextWrapper takeProfitPrice;
    /**
     * Watchers are kept so updateValue can be given the watcher that belongs to the field it
     * rewrites.
     */
    private SimpleTextWatcher takeProfitPriceWatcher;
    private EditTextWrapper takeProfitPl;
    private SimpleTextWatcher takeProfitPlWatcher;

    private EditTextWrapper stopLossPrice;
    private SimpleTextWatcher stopLossPriceWatcher;
    private EditTextWrapper stopLossPl;
    private SimpleTextWatcher stopLossPlWatcher;

    public StopLossTakeProfitSectionViewHolder(ControllerActivity<?> context, View view, UIEventListener listener,
                                        BiConsumer<OrderValidationDetailsTO, View> takeProfitConsumer,
                                        BiConsumer<OrderValidationDetailsTO, View> stopLossConsumer,
                                        CurrencyProvider currencyProvider) {
        super(context, view, listener);
        takeProfitInfoConsumer = takeProfitConsumer;
        stopLossInfoConsumer = stopLossConsumer;
        this.currencyProvider = currencyProvider;
        // The section builders must run before the initFieldAsSecondaryError calls, because the
        // four input fields are only assigned inside them and would still be null earlier.
        buildTakeProfitSection(view);
        buildStopLossSection(view);
        buildInfo(view);
        ViewExtKt.initFieldAsSecondaryError(stopLossPriceValue);
        ViewExtKt.initFieldAsSecondaryError(takeProfitPriceValue);
        ViewExtKt.initFieldAsSecondaryError(stopLossPlValue);
        ViewExtKt.initFieldAsSecondaryError(takeProfitPlValue);
    }

    /**
     * Both info buttons forward to the consumers passed into the constructor rather than showing
     * anything here.
     */
    private void buildInfo(View rootView) {
        rootView.findViewById(R.id.trade_tab_take_profit_info_button).setOnClickListener((v) ->
                showTakeProfitInfo(v));
        rootView.findViewById(R.id.trade_tab_stop_loss_info_button).setOnClickListener((v) ->
                showStopLossInfo(v));
    }

    private void buildStopLossSection(View rootView) {
        slExpandable = rootView.findViewById(R.id.trade_tab_stop_loss_jump_layout);
        // Expanding and collapsing are driven from the switch handlers and firstUpdate, so the
        // layout's own listener is set to EMPTY_LISTENER.
        slExpandable.setListener(ExpandableLayout.EMPTY_LISTENER);
        tradeTabStopLossMinPrice = rootView.findViewById(R.id.trade_tab_stop_loss_min_price);
        tradeTabStopLossMinPl = rootView.findViewById(R.id.trade_tab_stop_loss_min_pl);
        stopLossPriceValue = rootView.findViewById(R.id.trade_tab_stop_loss_price_value);
        stopLossPlValue = rootView.findViewById(R.id.trade_tab_stop_loss_pl_value);
        stopLossPlTitle = rootView.findViewById(R.id.trade_tab_stop_loss_pl_title);
        stopLossCheckBox = rootView.findViewById(R.id.trade_tab_stop_loss_checkbox);
        stopLossCheckBox.setOnCheckedChangeListener(onEnableStopLossListener);
        stopLossPrice = new EditTextWrapper(stopLossPriceValue, tradeTabStopLossMinPrice);
        // The single space is set before the watcher is attached below, so this initial text
        // reaches no watcher.
        stopLossPrice.getEditText().setText(" ");
        // order() is resolved through getCurrentOrder on each call, so the watcher follows
        // whichever stop-loss order the current order holds at that moment rather than one
        // captured here.
        stopLossPriceWatcher = new PriceOrderValueWatcher<AttachedOrder>(stopLossPrice) {
            @Override
            public AttachedOrder order() {
                return getCurrentOrder().getStopLossOrder();
            }

            @Override
            public void notifyTextChanged() {
                notifyModelUiListeners();
            }
        };
        stopLossPrice.getEditText().addTextChangedListener(stopLossPriceWatcher);
        // When focus leaves, the field is rewritten from the model's price; see
        // restoreStopLossPrice.
        stopLossPrice.setOnFocusChangeListener((v, hasFocus) -> restoreStopLossPrice(v, hasFocus));
        stopLossPl = new EditTextWrapper(stopLossPlValue, tradeTabStopLossMinPl);
        stopLossPl.getEditText().setText(" ");
        stopLossPlWatcher = new PlOrderValueWatcher<AttachedOrder>(stopLossPl) {
            @Override
            public AttachedOrder order() {
                return getCurrentOrder().getStopLossOrder();
            }

            @Override
            public void notifyTextChanged() {
                notifyModelUiListeners();
            }
        };
        stopLossPl.getEditText().addTextChangedListener(stopLossPlWatcher);
        stopLossOffset = rootView.findViewById(R.id.trade_tab_stop_loss_offset);
        // The offset text shrinks from 13sp down to 8sp in 1sp steps to fit its view.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(stopLossOffset,
                8, 13, 1, TypedValue.COMPLEX_UNIT_SP);
        ViewGroup stopLossErrorLayout = rootView.findViewById(R.id.trade_tab_stop_loss_error_layout);
        TextView stopLossError = rootView.findViewById(R.id.trade_tab_stop_loss_error);
        // One helper per section handles the price input, the P/L input and the offset label, each
        // registered with its own color: trade_edit_text_color for the two inputs and the
        // text_field_description theme color for the offset.
        stopLossErrorHelper = new ErrorHelper(getContext(), stopLossError, stopLossErrorLayout);
        stopLossErrorHelper.setFineColorStateList(stopLossPrice.getEditText(), R.color.trade_edit_text_color);
        stopLossErrorHelper.setFineColorStateList(stopLossPl.getEditText(), R.color.trade_edit_text_color);
        stopLossErrorHelper.setFineColor(stopLossOffset, UIUtilsKt.getColorRes(getContext(), R.attr.text_field_description));
        View stopLossPriceMinusProfit = rootView.findViewById(R.id.trade_tab_stop_loss_price_minus);
        stopLossPriceMinusProfit.setOnClickListener((view) -> stopLossPriceDown(view));
        View stopLossPricePlusProfit = rootView.findViewById(R.id.trade_tab_stop_loss_price_plus);
        stopLossPricePlusProfit.setOnClickListener((view) -> stopLossPriceUp(view));
        View stopLossPlMinus = rootView.findViewById(R.id.trade_tab_stop_loss_pl_minus);
        stopLossPlMinus.setOnClickListener((view) -> stopLossPlDown(view));
        View stopLossPlPlus = rootView.findViewById(R.id.trade_tab_stop_loss_pl_plus);
        stopLossPlPlus.setOnClickListener((view) -> stopLossPlUp(view));
        slPriceButtonsVisibilitySwitcher = new VisibilitySwitcher(stopLossPriceMinusProfit, stopLossPricePlusProfit);
        slPlButtonsVisibilitySwitcher = new VisibilitySwitcher(stopLossPlMinus, stopLossPlPlus);

        // Both inputs of the section share the activity's custom keyboard; selecting one input
        // rebinds the keyboard's plus and minus to that input's stepper.
        CustomKeyboard customKeyboard = getContext().getCustomKeyboard();
        stopLossPrice.setCustomKeyboard(customKeyboard);
        stopLossPrice.setOnSelectListener(() ->
                showStopLossPriceKeyboardButtons(customKeyboard));
        stopLossPl.setCustomKeyboard(getContext().getCustomKeyboard());
        // When left empty, the P/L input fills itself with a zero value on losing focus, whereas
        // the price input restores itself from the model.
        stopLossPl.setOnFocusChangeListener((view, hasFocus) ->
                fillStopLossPlIfEmpty(view, hasFocus));
        stopLossPl.setOnSelectListener(() ->
                showStopLossPlKeyboardButtons(customKeyboard));
    }

    /**
     * Take-profit mirror of buildStopLossSection, with the same wiring aimed at the take-profit
     * order; here the price focus listener is attached after the select listener.
     */
    private void buildTakeProfitSection(View rootView) {
        tpExpandable = rootView.findViewById(R.id.trade_tab_take_profit_jump_layout);
        tpExpandable.setListener(ExpandableLayout.EMPTY_LISTENER);
        tradeTabTakeProfitMinPrice = rootView.findViewById(R.id.trade_tab_take_profit_min_price);
        tradeTabTakeProfitMinPl = rootView.findViewById(R.id.trade_tab_take_profit_min_pl);
        takeProfitPriceValue = rootView.findViewById(R.id.trade_tab_take_profit_price_value);
        takeProfitPlValue = rootView.findViewById(R.id.trade_tab_take_profit_pl_value);
        takeProfitPrice = new EditTextWrapper(takeProfitPriceValue, tradeTabTakeProfitMinPrice);
        // As in the stop-loss section, the space is set before the watcher is attached, so no
        // watcher sees it.
        takeProfitPrice.getEditText().setText(" ");
        takeProfitPlTitle = rootView.findViewById(R.id.trade_tab_take_profit_pl_title);
        takeProfitCheckBox = rootView.findViewById(R.id.trade_tab_take_profit_checkbox);
        takeProfitCheckBox.setOnCheckedChangeListener(onEnableTakeProfitListener);
        // Resolves the take-profit order through getCurrentOrder on each call, like the stop-loss
        // watchers.
        takeProfitPriceWatcher = new PriceOrderValueWatcher<AttachedOrder>(takeProfitPrice) {
            @Override
            public AttachedOrder order() {
                return getCurrentOrder().getTakeProfitOrder();
            }

            @Override
            public void notifyTextChanged() {
                notifyModelUiListeners();
            }
        };
        takeProfitPrice.getEditText().addTextChangedListener(takeProfitPriceWatcher);
        takeProfitPl = new EditTextWrapper(takeProfitPlValue, tradeTabTakeProfitMinPl);
        takeProfitPl.getEditText().setText(" ");
        takeProfitPlWatcher = new PlOrderValueWatcher<AttachedOrder>(takeProfitPl) {
            @Override
            public AttachedOrder order() {
                return getCurrentOrder().getTakeProfitOrder();
            }

            @Override
            public void notifyTextChanged() {
                notifyModelUiListeners();
            }
        };
        takeProfitPl.getEditText().addTextChangedListener(takeProfitPlWatcher);
        takeProfitOffset = rootView.findViewById(R.id.trade_tab_take_profit_offset);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(takeProfitOffset,
                8, 13, 1, TypedValue.COMPLEX_UNIT_SP);

        ViewGroup takeProfitErrorLayout = rootView.findViewById(R.id.trade_tab_take_profit_error_layout);
        TextView takeProfitError = rootView.findViewById(R.id.trade_tab_take_profit_error);
        takeProfitErrorHelper = new ErrorHelper(getContext(), takeProfitError, takeProfitErrorLayout);
        takeProfitErrorHelper.setFineColorStateList(takeProfitPrice.getEditText(), R.color.trade_edit_text_color);
        takeProfitErrorHelper.setFineColorStateList(takeProfitPl.getEditText(), R.color.trade_edit_text_color);
        takeProfitErrorHelper.setFineColor(takeProfitOffset, UIUtilsKt.getColorRes(getContext(), R.attr.text_field_description));
        View takeProfitPriceMinus = rootView.findViewById(R.id.trade_tab_take_profit_price_minus);
        takeProfitPriceMinus.setOnClickListener((view) -> takeProfitPriceDown(view));
        View takeProfitPricePlus = rootView.findViewById(R.id.trade_tab_take_profit_price_plus);
        takeProfitPricePlus.setOnClickListener((view) -> takeProfitPriceUp(view));
        View takeProfitPlMinus = rootView.findViewById(R.id.trade_tab_take_profit_pl_minus);
        takeProfitPlMinus.setOnClickListener((view) -> takeProfitPlDown(view));
        View takeProfitPlPlus = rootView.findViewById(R.id.trade_tab_take_profit_pl_plus);
        takeProfitPlPlus.setOnClickListener((view) -> takeProfitPlUp(view));
        tpPriceButtonsVisibilitySwitcher = new VisibilitySwitcher(takeProfitPriceMinus, takeProfitPricePlus);
        tpPlButtonsVisibilitySwitcher = new VisibilitySwitcher(takeProfitPlMinus, takeProfitPlPlus);

        CustomKeyboard customKeyboard = getContext().getCustomKeyboard();
        takeProfitPrice.setCustomKeyboard(customKeyboard);
        takeProfitPrice.setOnSelectListener(() ->
                showTakeProfitPriceKeyboardButtons(customKeyboard));
        takeProfitPrice.setOnFocusChangeListener((view, hasFocus) ->
                restoreTakeProfitPrice(view, hasFocus));
        takeProfitPl.setCustomKeyboard(getContext().getCustomKeyboard());
        takeProfitPl.setOnFocusChangeListener((view, hasFocus) ->
                fillTakeProfitPlIfEmpty(view, hasFocus));
        takeProfitPl.setOnSelectListener(() ->
                showTakeProfitPlKeyboardButtons(customKeyboard));
    }

    /**
     * Validation details are read at tap time, so the consumer gets the model's state as it is
     * then.
     */
    private void showTakeProfitInfo(View view) {
        takeProfitInfoConsumer.accept(getModel().getValidationDetails(), view);
    }

    private void showStopLossInfo(View view) {
        stopLossInfoConsumer.accept(getModel().getValidationDetails(), view);
    }

    /**
     * On focus loss, whatever the user left in the field is replaced by the model's formatted
     * stop-loss price. Because the watcher is already attached, this setText passes through it
     * again.
     */
    private void restoreStopLossPrice(View view, boolean hasFocus) {
        if (!hasFocus) {
            stopLossPrice.getEditText().setText(getCurrentOrder().getStopLossOrder().getPriceString());
        }
    }

    /**
     * Stepper buttons and keyboard plus/minus all end in stepPrice or stepPl; the View argument is
     * unused and only fits the click listener signature.
     */
    private void stopLossPriceDown(View view) {
        stepPrice(getCurrentOrder().getStopLossOrder(), false);
    }

    private void stopLossPriceUp(View view) {
        stepPrice(getCurrentOrder().getStopLossOrder(), true);
    }

    private void stopLossPlDown(View view) {
        stepPl(getCurrentOrder().getStopLossOrder(), false);
    }

    private void stopLossPlUp(View view) {
        stepPl(getCurrentOrder().getStopLossOrder(), true);
    }

    /**
     * No-argument variants exist so they can be bound as method references to the custom
     * keyboard's plus and minus listeners.
     */
    private void stopLossPriceUpFromKeyboard() {
        stepPrice(getCurrentOrder().getStopLossOrder(), true);
    }

    private void stopLossPriceDownFromKeyboard() {
        stepPrice(getCurrentOrder().getStopLossOrder(), false);
    }

    /**
     * Shows this section's price steppers, hides its P/L steppers, and asks the keyboard to scroll
     * the price field into view if needed. It then points the keyboard's plus and minus at the
     * stop-loss price.
     */
    private void showStopLossPriceKeyboardButtons(CustomKeyboard customKeyboard) {
        slPriceButtonsVisibilitySwitcher.setVisible(true);
        slPlButtonsVisibilitySwitcher.setVisible(false);
        customKeyboard.scrollContentIfNeed(stopLossPrice.getEditText());
        customKeyboard.setPlusBtnClickListener(this::stopLossPriceUpFromKeyboard);
        customKeyboard.setMinusBtnClickListener(this::stopLossPriceDownFromKeyboard);
    }


    /**
     * The cast assumes the focus-change view is an EditText. When focus leaves with empty text,
     * the model's P/L is set to "0" and the field shows the model's formatted P/L string, which
     * may differ from the raw "0". A non-empty entry, or gaining focus, changes nothing.
     */
    private void fillStopLossPlIfEmpty(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        if (!hasFocus && editText.getText().toString().isEmpty()) {
            getCurrentOrder().getStopLossOrder().setPl("0");
            editText.setText(getCurrentOrder().getStopLossOrder().getPlString());
        }
    }

    private void stopLossPlUpFromKeyboard() {
        stepPl(getCurrentOrder().getStopLossOrder(), true);
    }

    private void stopLossPlDownFromKeyboard() {
        stepPl(getCurrentOrder().getStopLossOrder(), false);
    }

    /**
     * P/L counterpart of showStopLossPriceKeyboardButtons: the P/L pair becomes visible and the
     * price pair is hidden.
     */
    private void showStopLossPlKeyboardButtons(CustomKeyboard customKeyboard) {
        slPlButtonsVisibilitySwitcher.setVisible(true);
        slPriceButtonsVisibilitySwitcher.setVisible(false);
        customKeyboard.scrollContentIfNeed(stopLossPl.getEditText());
        customKeyboard.setPlusBtnClickListener(this::stopLossPlUpFromKeyboard);
        customKeyboard.setMinusBtnClickListener(this::stopLossPlDownFromKeyboard);
    }

    /**
     * Same empty-field handling as fillStopLossPlIfEmpty, applied to the take-profit order.
     */
    private void fillTakeProfitPlIfEmpty(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        if (!hasFocus && editText.getText().toString().isEmpty()) {
            getCurrentOrder().getTakeProfitOrder().setPl("0");
            editText.setText(getCurrentOrder().getTakeProfitOrder().getPlString());
        }
    }

    private void takeProfitPlUpFromKeyboard() {
        stepPl(getCurrentOrder().getTakeProfitOrder(), true);
    }

    private void takeProfitPlDownFromKeyboard() {
        stepPl(getCurrentOrder().getTakeProfitOrder(), false);
    }

    /**
     * Take-profit P/L counterpart of showStopLossPlKeyboardButtons.
     */
    private void showTakeProfitPlKeyboardButtons(CustomKeyboard customKeyboard) {
        tpPlButtonsVisibilitySwitcher.setVisible(true);
        tpPriceButtonsVisibilitySwitcher.setVisible(false);
        customKeyboard.scrollContentIfNeed(takeProfitPl.getEditText());
        customKeyboard.setPlusBtnClickListener(this::takeProfitPlUpFromKeyboard);
        customKeyboard.setMinusBtnClickListener(this::takeProfitPlDownFromKeyboard);
    }

    private void takeProfitPriceDown(View view) {
        stepPrice(getCurrentOrder().getTakeProfitOrder(), false);
    }

    private void takeProfitPriceUp(View view) {
        stepPrice(getCurrentOrder().getTakeProfitOrder(), true);
    }

    private void takeProfitPlDown(View view) {
        stepPl(getCurrentOrder().getTakeProfitOrder(), false);
    }

    private void takeProfitPlUp(View view) {
        stepPl(getCurrentOrder().getTakeProfitOrder(), true);
    }

    private void takeProfitPriceUpFromKeyboard() {
        stepPrice(getCurrentOrder().getTakeProfitOrder(), true);
    }

    private void takeProfitPriceDownFromKeyboard() {
        stepPrice(getCurrentOrder().getTakeProfitOrder(), false);
    }

    /**
     * Take-profit price counterpart of showStopLossPriceKeyboardButtons.
     */
    private void showTakeProfitPriceKeyboardButtons(CustomKeyboard customKeyboard) {
        tpPriceButtonsVisibilitySwitcher.setVisible(true);
        tpPlButtonsVisibilitySwitcher.setVisible(false);
        customKeyboard.scrollContentIfNeed(takeProfitPrice.getEditText());
        customKeyboard.setPlusBtnClickListener(this::takeProfitPriceUpFromKeyboard);
        customKeyboard.setMinusBtnClickListener(this::takeProfitPriceDownFromKeyboard);
    }

    /**
     * Like restoreStopLossPrice: on focus loss, the typed text is replaced by the model's
     * take-profit price string.
     */
    private void restoreTakeProfitPrice(View view, boolean hasFocus) {
        if (!hasFocus) {
            takeProfitPrice.getEditText().setText(getCurrentOrder().getTakeProfitOrder().getPriceString());
        }
    }

    /**
     * The model flag is written first, so takeProfitStatusChanged reads the new state when
     * enabling or disabling both inputs. UI listeners are then notified, and only after that does
     * the section expand or collapse.
     */
    private void onTakeProfitEnabledChanged(CompoundButton buttonView, boolean isChecked) {
        getCurrentOrder().setTakeProfitEnabled(isChecked);
        takeProfitStatusChanged(getCurrentOrder());
        notifyModelUiListeners();
        if (isChecked) {
            tpExpandable.expand();
        } else {
            tpExpandable.collapse();
        }
    }

    /**
     * Stop-loss counterpart; stopLossStatusChanged additionally keeps the price input disabled
     * when the stop-loss order does not allow price changes.
     */
    private void onStopLossEnabledChanged(CompoundButton buttonView, boolean isChecked) {
        getCurrentOrder().setStopLossEnabled(isChecked);
        stopLossStatusChanged(getCurrentOrder());
        notifyModelUiListeners();
        if (isChecked) {
            slExpandable.expand();
        } else {
            slExpandable.collapse();
        }
    }

    /**
     * Every watcher and both switch handlers notify through this one call to the model.
     */
    private void notifyModelUiListeners() {
        getModel().notifyUIListeners();
    }

    /**
     * Writes no text itself; priceChanged and plChanged are the callbacks that put model values
     * into the fields.
     */
    private void stepPrice(AttachedOrder order, boolean isUp) {
        order.stepPrice(isUp);
    }

    private void stepPl(AttachedOrder order, boolean isUp) {
        order.stepPl(isUp);
    }

    /**
     * Recomputes both P/L titles with the account's currency. The cast requires the model's
     * parameters holder to be a BaseOrderEditorParameters; any other type throws
     * ClassCastException.
     */
    @Override
    public void validityStateChanged(OrderEditorModel model) {
        BaseOrderEditorParameters parameters = (BaseOrderEditorParameters) model.getParametersHolder();
        String currency = currencyProvider.getCurrency(parameters.getAccountId());
        stopLossPlTitle.setText(getString(R.string.trade_tab_loss, currency));
        takeProfitPlTitle.setText(getString(R.string.trade_tab_profit, currency));
    }

    @Override
    public void boundPlChanged(AttachedOrder order) {
        super.boundPlChanged(order);
        // Only the min format is used for P/L bounds. Sections are told apart by order type:
        // TAKE_PROFIT goes to the take-profit label, and any other type goes to the stop-loss
        // label.
        String countDown = getString(R.string.order_bound_min, order.getBoundPlString());
        if (order.getOrderType().getType() == OrderEntryTypeEnum.TAKE_PROFIT) {
            tradeTabTakeProfitMinPl.setText(countDown);
        } else {
            tradeTabStopLossMinPl.setText(countDown);
        }
    }

    @Override
    public void boundChanged(AttachedOrder order) {
        super.boundChanged(order);
        // isBoundLower picks the format: with a bound string of "1.2500", a lower bound fills
        // order_bound_min and an upper bound fills order_bound_max, each with "1.2500". Either way
        // the text lands in the min-price label of the matching section.
        String bound = null;
        String priceBound = order.getBoundString();
        if (order.isBoundLower()) {
            bound = getString(R.string.order_bound_min, priceBound);
        } else {
            bound = getString(R.string.order_bound_max, priceBound);
        }
        if (order.getOrderType().getType() == OrderEntryTypeEnum.TAKE_PROFIT) {
            tradeTabTakeProfitMinPrice.setText(bound);
        } else {
            tradeTabStopLossMinPrice.setText(bound);
        }
    }

    @Override
    public void attachTrailModeChanged(AttachedStopOrder order) {
        super.attachTrailModeChanged(order);
        // The stop-loss price stays editable only while the stop-loss switch is on and the order
        // reports its price as changeable. The changeable check uses the incoming order, and the
        // switch state comes from the current order.
        stopLossPrice.getEditText().setEnabled(getCurrentOrder().isStopLossEnabled() &&
                order.isPriceChangeable());
    }

    @Override
    public void attachOffsetErrorChanged(AttachedOrder order) {
        // These are two independent ifs, not an else chain. Each offset error is shown only while
        // its section is enabled, so an error reported for a disabled section leaves the label as
        // it was.
        super.attachOffsetErrorChanged(order);
        ProtectedOrder protectedOrder = getCurrentOrder();
        if (order == protectedOrder.getStopLossOrder() && protectedOrder.isStopLossEnabled()) {
            stopLossErrorHelper.updateError(stopLossOffset, order.getOffsetErrorString());
        }
        if (order == protectedOrder.getTakeProfitOrder() && protectedOrder.isTakeProfitEnabled()) {
            takeProfitErrorHelper.updateError(takeProfitOffset, order.getOffsetErrorString());
        }
    }

    @Override
    public void attachOffsetChanged(AttachedOrder order) {
        // Appends a percent sign to the model's offset string, so "0.75" shows as "0.75%". An
        // order matching neither attached order is ignored.
        super.attachOffsetChanged(order);
        if (order == getCurrentOrder().getStopLossOrder()) {
            stopLossOffset.setText(order.getOffsetPercentString().concat("%"));
        } else if (order == getCurrentOrder().getTakeProfitOrder()) {
            takeProfitOffset.setText(order.getOffsetPercentString().concat("%"));
        }
    }

    @Override
    public void plErrorChanged(AttachedOrder order) {
        // P/L errors update regardless of the section switch, unlike price and offset errors.
        super.plErrorChanged(order);
        if (order == getCurrentOrder().getStopLossOrder()) {
            stopLossErrorHelper.updateError(stopLossPl.getEditText(), order.getPlError());
        } else if (order == getCurrentOrder().getTakeProfitOrder()) {
            takeProfitErrorHelper.updateError(takeProfitPl.getEditText(), order.getPlError());
        }
    }

    @Override
    public void plChanged(AttachedOrder order) {
        super.plChanged(order);
        // Matching is by identity with the current order's attached orders; an order matching
        // neither leaves both fields untouched.
        if (order == getCurrentOrder().getStopLossOrder()) {
            // The P/L field is enabled here by its section's switch, as in stopLossStatusChanged
            // and takeProfitStatusChanged.
            updateValue(stopLossPl.getEditText(), order.getPlString(), getCurrentOrder().isStopLossEnabled(),
                    stopLossPlWatcher, false);
        } else if (order == getCurrentOrder().getTakeProfitOrder()) {
            updateValue(takeProfitPl.getEditText(), order.getPlString(), getCurrentOrder().isTakeProfitEnabled(),
                    takeProfitPlWatcher, false);
        }
    }

    @Override
    public void priceErrorChanged(PriceOrder order) {
        // Price errors show only while the matching section is on. The else-if chain means one
        // call updates at most one field.
        super.priceErrorChanged(order);
        ProtectedOrder protectedOrder = getCurrentOrder();
        if (order == protectedOrder.getStopLossOrder() && protectedOrder.isStopLossEnabled()) {
            stopLossErrorHelper.updateError(stopLossPrice.getEditText(), order.getPriceError());
        } else if (order == protectedOrder.getTakeProfitOrder() && protectedOrder.isTakeProfitEnabled()) {
            takeProfitErrorHelper.updateError(takeProfitPrice.getEditText(), order.getPriceError());
        }
    }

    @Override
    public void priceChanged(PriceOrder order) {
        super.priceChanged(order);
        // The price input is editable only when the order's price is changeable and its section's
        // switch is on; the field's own watcher goes along with the new text.
        if (order == getCurrentOrder().getStopLossOrder()) {
            updateValue(stopLossPrice.getEditText(), order.getPriceString(),
                    order.isPriceChangeable() && getCurrentOrder().isStopLossEnabled(),
                    stopLossPriceWatcher, false);
        } else if (order == getCurrentOrder().getTakeProfitOrder()) {
            updateValue(takeProfitPrice.getEditText(), order.getPriceString(),
                    order.isPriceChangeable() && getCurrentOrder().isTakeProfitEnabled(),
                    takeProfitPriceWatcher, false);
        }
    }

    @Override
    public void firstUpdate(OrderEditorModel model) {
        // Initial full sync. The price, offset and master-value callbacks run directly for both
        // orders. Each switch is then set with its listener detached, so the programmatic
        // setChecked does not reach onTakeProfitEnabledChanged or onStopLossEnabledChanged and
        // write back into the model; the listener is reattached right after. forceToggle then
        // matches each section's layout to its flag.
        super.firstUpdate(model);
        ProtectedOrder protectedOrder = getCurrentOrder();
        AttachedStopOrder stopLossOrder = protectedOrder.getStopLossOrder();
        AttachedLimitOrder takeProfitOrder = protectedOrder.getTakeProfitOrder();
        priceChanged(stopLossOrder);
        priceChanged(takeProfitOrder);

        attachOffsetChanged(stopLossOrder);
        attachOffsetChanged(takeProfitOrder);

        masterValueUpdated(stopLossOrder);
        masterValueUpdated(takeProfitOrder);

        takeProfitCheckBox.setOnCheckedChangeListener(null);
        takeProfitCheckBox.setChecked(protectedOrder.isTakeProfitEnabled());
        takeProfitCheckBox.setOnCheckedChangeListener(onEnableTakeProfitListener);
        tpExpandable.forceToggle(protectedOrder.isTakeProfitEnabled());
        takeProfitStatusChanged(protectedOrder);
        stopLossCheckBox.setOnCheckedChangeListener(null);
        stopLossCheckBox.setChecked(protectedOrder.isStopLossEnabled());
        // Only the stop-loss switch can be locked, following isStopLossToggleChangeable.
        stopLossCheckBox.setEnabled(protectedOrder.isStopLossToggleChangeable());
        stopLossCheckBox.setOnCheckedChangeListener(onEnableStopLossListener);
        slExpandable.forceToggle(protectedOrder.isStopLossEnabled());
        stopLossStatusChanged(protectedOrder);

        // Errors for both sections are pushed here without checking the switches, unlike the price
        // and offset error callbacks, so a disabled section can still show errors from the initial
        // state.
        stopLossErrorHelper.updateError(stopLossPrice.getEditText(), stopLossOrder.getPriceError());
        stopLossErrorHelper.updateError(stopLossPl.getEditText(), stopLossOrder.getPlError());
        stopLossErrorHelper.updateError(stopLossOffset, stopLossOrder.getOffsetErrorString());

        takeProfitErrorHelper.updateError(takeProfitPrice.getEditText(), takeProfitOrder.getPriceError());
        takeProfitErrorHelper.updateError(takeProfitPl.getEditText(), takeProfitOrder.getPlError());
        takeProfitErrorHelper.updateError(takeProfitOffset, takeProfitOrder.getOffsetErrorString());
    }

    @Override
    public void stopLossStatusChanged(ProtectedOrder protectedOrder) {
        super.stopLossStatusChanged(protectedOrder);
        boolean isStopLossChecked = protectedOrder.isStopLossEnabled();
        // The price input needs both the switch and a changeable price; the P/L input needs only
        // the switch.
        stopLossPrice.getEditText().setEnabled(isStopLossChecked && protectedOrder.getStopLossOrder().isPriceChangeable());
        stopLossPl.getEditText().setEnabled(isStopLossChecked);
        // If the switch disagrees with the model, setChecked fires onStopLossEnabledChanged, which
        // writes the same flag back and calls this method again. On that pass the states match, so
        // the chain stops.
        if (isStopLossChecked != stopLossCheckBox.isChecked()) {
            stopLossCheckBox.setChecked(isStopLossChecked);
        }
    }

    @Override
    public void takeProfitStatusChanged(ProtectedOrder protectedOrder) {
        super.takeProfitStatusChanged(protectedOrder);
        boolean isTakeProfitChecked = protectedOrder.isTakeProfitEnabled();
        // The take-profit price input follows the switch alone here; priceChanged also applies
        // isPriceChangeable when it runs.
        takeProfitPrice.getEditText().setEnabled(isTakeProfitChecked);
        takeProfitPl.getEditText().setEnabled(isTakeProfitChecked);
        // Resyncs the switch with the model in the same way as stopLossStatusChanged, ending after
        // one round through the listener.
        if (isTakeProfitChecked != takeProfitCheckBox.isChecked()) {
            takeProfitCheckBox.setChecked(isTakeProfitChecked);
        }
    }

}
