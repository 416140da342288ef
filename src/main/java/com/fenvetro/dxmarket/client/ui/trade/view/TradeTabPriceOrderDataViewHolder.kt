/*
 * Binds the trade screen's price section to the editor's current PriceOrder. The section has a
 * price field with stepper buttons and a custom keyboard, an error label, a rate label, and a
 * "buy/sell only if" switch that expands or collapses a nested layout. The init block looks up the
 * views, creates the text watcher and wires the click handlers. firstUpdate pushes the initial
 * state to the views and attaches the switch listener last, so setting the initial checked state
 * does not call it. The model callbacks ignore any order that is not the very same object as
 * currentOrder. Unchecking the switch resets the shared editor parameters to GTC with no expiry
 * time.
 */
package com.fenvetro.dxmarket.client.ui.trade.view

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderEditorParameters
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.misc.ExpandableLayout
import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.order.editor.PriceOrderValueWatcher
import com.fenvetro.dxmarket.client.ui.trade.utils.ErrorHelper
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard
import com.fenvetro.dxmarket.client.util.isChecked
import com.fenvetro.dxmarket.client.util.isCheckedStatus
import com.fenvetro.dxmarket.client.util.toggleIfEnabled
import com.fenvetro.dxmarket.library.R
import java.util.function.BiConsumer

/**
 * Manages price order data in trade screen.
 *
 * @param showInfoConsumer Receives the current order and the clicked view when the info button is pressed.
 */
class TradeTabPriceOrderDataViewHolder<OT : PriceOrder>(
    context: ControllerActivity<*>,
    view: View,
    listener: UIEventListener,
    private val showInfoConsumer: BiConsumer<PriceOrder, View>,
) : GenericOrderViewHolder<OT>(context, view, listener) {
    /**
     * Holds the price percent text, formatted through trade_tab_rate_value in pricePercentChanged.
     */
    private val rateField = view.findViewById<TextView>(R.id.trade_tab_buy_only_percent)
    private val buyOnlyIfCheckbox: SwitchCompat
    private val buyOnlyIfText: TextView
    private val disableReasonLabel: TextView
    private val buyOnlyExpandableLayout: ExpandableLayout
    private val errorHelper: ErrorHelper
    private val priceEdit: EditTextWrapper
    /**
     * Writes the switch state back to a DynamicOrder and expands or collapses the nested layout.
     * It is installed only at the end of firstUpdate, so earlier programmatic checks do not reach
     * it.
     */
    private val onEnableBuyOnlyListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            updateOnlyIfStatus(isChecked)
            updateCollapsingStatus(isChecked)
        }
    /**
     * Passed to updateValue on each price refresh and removed again in cleanUp.
     */
    private val priceEditWatcher: PriceOrderValueWatcher<OT>

    init {
        buyOnlyIfCheckbox = view.findViewById(R.id.trade_tab_buy_only_checkbox)
        buyOnlyIfText = view.findViewById(R.id.trade_tab_buy_only_text)
        disableReasonLabel = view.findViewById(R.id.trade_tab_buy_only_disable_reason)
        buyOnlyExpandableLayout = view.findViewById(R.id.trade_tab_buy_only_jump_layout)
        // The helper also receives the price field with trade_tab_edit_text_color as its normal
        // colour state.
        errorHelper = createErrorHelper(context, view)
        priceEdit = EditTextWrapper(
            view.findViewById<EditText>(R.id.trade_tab_buy_only_amount_value),
            view.findViewById<View>(R.id.trade_tab_buy_only_amount_value)
        )
        // order() reads currentOrder on every call, so the watcher always acts on whichever order
        // is current at that moment rather than one captured here. Any text change makes the model
        // notify all UI listeners.
        priceEditWatcher = object : PriceOrderValueWatcher<OT>(priceEdit) {
            override fun notifyTextChanged() {
                model.notifyUIListeners()
            }

            override fun order(): OT? {
                return currentOrder
            }
        }
        // This must run after priceEdit and the watcher are assigned, because the focus and click
        // lambdas read them.
        initPriceEdit()
        setOnClickListeners(view)
    }

    private fun createErrorHelper(context: ControllerActivity<*>, view: View): ErrorHelper {
        val helper = ErrorHelper(
            context,
            view.findViewById(R.id.trade_tab_buy_only_error),
            view.findViewById(R.id.trade_tab_buy_only_error_layout)
        )
        helper.setFineColorStateList(
            view.findViewById<TextView>(R.id.trade_tab_buy_only_amount_value),
            R.color.trade_edit_text_color
        )
        return helper
    }

    /**
     * With DISABLED, the switch, its text and the reason label are disabled and the reason label
     * is shown. With INVISIBLE, the whole section is GONE but its controls stay enabled. Any other
     * status enables everything and hides the reason.
     */
    override fun buyOnlyIfStatusChanged(buyOnlyIfStatus: BuyOnlyIfStatus) {
        val isEnabled = buyOnlyIfStatus != BuyOnlyIfStatus.DISABLED
        buyOnlyIfCheckbox.isEnabled = isEnabled
        buyOnlyIfText.isEnabled = isEnabled
        disableReasonLabel.isEnabled = isEnabled
        disableReasonLabel.visibility = if (isEnabled) View.GONE else View.VISIBLE
        view.visibility = if (buyOnlyIfStatus == BuyOnlyIfStatus.INVISIBLE) View.GONE else View.VISIBLE

        // Only statuses for which isCheckedStatus holds move the switch. Once the listener is
        // attached, a real change of state also updates the order and the layout.
        if (buyOnlyIfStatus.isCheckedStatus) {
            updateExpandingStatus(buyOnlyIfStatus.isChecked)
        }
    }

    override fun cleanUp() {
        super.cleanUp()
        // Detaches the watcher so later text changes no longer notify a model that has been
        // cleaned up.
        priceEdit.editText.removeTextChangedListener(priceEditWatcher)
    }

    override fun directionChanged(order: PriceOrder) {
        buyOnlyIfText.setText(if (order.isBuy) R.string.trade_tab_buy_only else R.string.trade_tab_sell_only)
    }

    override fun firstUpdate(model: OrderEditorModel) {
        super.firstUpdate(model)
        val order = currentOrder
        // The price, margin and error are pushed explicitly because no change callback has run yet
        // for this order.
        priceChanged(order)
        marginChanged(order)
        errorHelper.updateError(priceEdit.editText, order.getPriceError())
        buyOnlyIfText.setText(if (order.isBuy) R.string.trade_tab_buy_only else R.string.trade_tab_sell_only)
        if (order is DynamicOrder) {
            val buyOnlyIfStatus = order.buyOnlyIfStatus
            buyOnlyIfStatusChanged(buyOnlyIfStatus)
            // This is called directly because the switch listener is not attached yet. An
            // unchecked status here already resets expiration to GTC.
            updateCollapsingStatus(buyOnlyIfStatus.isChecked)
        }
        buyOnlyIfCheckbox.setOnCheckedChangeListener(onEnableBuyOnlyListener)
        // Tapping the label toggles the switch, which then goes through onEnableBuyOnlyListener.
        buyOnlyIfText.setOnClickListener { buyOnlyIfCheckbox.toggleIfEnabled() }
    }

    override fun focusFirstError(): Boolean {
        // The price error takes priority; only when it is empty does the base class pick a field
        // to focus.
        if (currentOrder.getPriceError().isNotEmpty()) {
            requestFocus(priceEdit.editText)
            return true
        }
        return super.focusFirstError()
    }

    override fun priceChanged(order: PriceOrder) {
        // Uses an identity check, so updates from any other order object leave the field
        // unchanged.
        if (order === currentOrder) {
            updateValue(priceEdit.editText, order.priceString, order.isPriceChangeable, priceEditWatcher, false)
        }
    }

    override fun priceErrorChanged(order: PriceOrder) {
        if (order === currentOrder) {
            errorHelper.updateError(priceEdit.editText, order.getPriceError())
        }
    }

    override fun pricePercentChanged(priceOrder: PriceOrder) {
        if (priceOrder === currentOrder) {
            // For example, a pricePercentString of "1.5" is passed as "1.5%" into the
            // trade_tab_rate_value template.
            val percent =
                context.getString(R.string.trade_tab_rate_value, priceOrder.pricePercentString + "%")
            rateField.text = percent
        }
    }

    private fun getParametersHolder(): BaseOrderEditorParameters {
        // The cast throws ClassCastException if the editor's parameters are not a
        // BaseOrderEditorParameters.
        return getDataHolder(OrderEditorDataHolder::class.java).orderEditorModelWrapper.parametersHolder as BaseOrderEditorParameters
    }

    private fun initPriceEdit() {
        priceEdit.editText.setText(" ")
        val customKeyboard = context.customKeyboard
        priceEdit.setCustomKeyboard(customKeyboard)
        // Selecting the field rebinds the keyboard's plus and minus buttons to this field.
        priceEdit.setOnSelectListener { configureKeyboard(customKeyboard) }
        priceEdit.setOnFocusChangeListener { _, hasFocus ->
            // Restore the formatted price once the field loses focus
            if (!hasFocus) {
                priceEdit.editText.setText(currentOrder.priceString)
            }
        }
    }

    private fun configureKeyboard(customKeyboard: CustomKeyboard) {
        val editText = priceEdit.editText
        customKeyboard.scrollContentIfNeed(editText)
        // These listeners replace whatever was set before, so the keyboard buttons step the price
        // of the field selected most recently.
        customKeyboard.setPlusBtnClickListener { stepPrice(true) }
        customKeyboard.setMinusBtnClickListener { stepPrice(false) }
    }

    private fun setOnClickListeners(view: View) {
        view.findViewById<View>(R.id.trade_tab_buy_only_amount_minus)
            .setOnClickListener { stepPrice(false) }
        view.findViewById<View>(R.id.trade_tab_buy_only_amount_plus)
            .setOnClickListener { stepPrice(true) }
        view.findViewById<View>(R.id.trade_tab_buy_only_info_button)
            .setOnClickListener { v -> showInfoConsumer.accept(currentOrder, v) }
    }

    private fun stepPrice(up: Boolean) {
        // The field text is not touched here; it changes only when priceChanged is called for this
        // order.
        currentOrder.stepPrice(up)
    }

    private fun updateCollapsingStatus(isChecked: Boolean) {
        if (isChecked) {
            buyOnlyExpandableLayout.expand()
        } else {
            buyOnlyExpandableLayout.collapse()
            // Collapsing clears the time-based expiration: expireAt becomes 0 and the type returns
            // to GTC.
            val parametersHolder = getParametersHolder()
            parametersHolder.expireAt = 0
            parametersHolder.expiration = OrderExpirationEnum.GTC
        }
    }

    private fun updateExpandingStatus(checked: Boolean) {
        // Setting isChecked fires onEnableBuyOnlyListener only after it is attached and only if
        // the state actually changes.
        buyOnlyIfCheckbox.isChecked = checked
    }

    private fun updateOnlyIfStatus(isChecked: Boolean) {
        val order = currentOrder
        // Orders that are not DynamicOrder ignore the switch state.
        if (order is DynamicOrder) {
            order.setBuyOnlyIfChecked(isChecked)
        }
    }
}
