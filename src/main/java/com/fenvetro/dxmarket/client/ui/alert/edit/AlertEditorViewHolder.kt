/*
 * Binds the alert editor screen's widgets to an AlertEditorController. Taps, switches and text
 * edits are forwarded to the controller, and the controller pushes values back through the public
 * setters. setPriceValue, setPercentValue, setNote and setExpirationDate detach their field's
 * watcher or listener while writing and reattach it afterwards, so these programmatic updates are
 * not reported back to the controller as user edits. The price and percent fields share the
 * activity's custom keyboard, and its plus, minus and send buttons are rebound whenever one of
 * those fields is selected. PrecisionInputFilter limits how many decimals can be typed.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit

import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.session.objects.QuotePrice
import com.fenvetro.dxmarket.client.session.objects.quotePrice
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewHolder
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher
import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder
import com.fenvetro.dxmarket.client.ui.trade.utils.ErrorHelper
import com.fenvetro.dxmarket.client.util.QuotePriceType
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.initFieldAsSecondaryError
import com.fenvetro.dxmarket.client.util.printer.Printer
import com.fenvetro.dxmarket.client.util.printer.QuotePricePrinter
import com.fenvetro.dxmarket.client.util.setCheckedSilently
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal
import com.fullstory.FS

class AlertEditorViewHolder(
    context: ControllerActivity<*>,
    view: View,
    private val controller: AlertEditorController
) : SimpleViewHolder(context, view) {

    private val content = view.findViewById<View>(R.id.scroll_view)
    private val instrumentName = view.findViewById<TextView>(R.id.alert_editor_instrument_name)
    private val sellPrice = view.findViewById<TextView>(R.id.alert_editor_sell_price)
    private val askPrice = view.findViewById<TextView>(R.id.alert_editor_buy_price)
    private val price = view.findViewById<EditText>(R.id.alert_editor_price)
    private val percent = view.findViewById<EditText>(R.id.alert_editor_percent)
    private val expirationDateLayout: View = view.findViewById(R.id.alert_editor_expiration_layout)
    private val expirationDate = view.findViewById<TextView>(R.id.alert_editor_expiration)
    private val expirationSwitch = view.findViewById<SwitchCompat>(R.id.alert_editor_set_expiration_switch)
    private val btnSaveAlert = view.findViewById<Button>(R.id.alert_editor_btn_save_alert)
    private val enablePushNotificationTip: View = view.findViewById(R.id.edit_alert_screen_enable_push_notification_tip)
    private val btnBuy: View = view.findViewById(R.id.alert_editor_buy_btn)
    private val btnBuyArrow: View = view.findViewById(R.id.alert_editor_buy_arrow)
    private val btnSell: View = view.findViewById(R.id.alert_editor_sell_btn)
    private val btnSellArrow: View = view.findViewById(R.id.alert_editor_sell_arrow)
    private val note = view.findViewById<EditText>(R.id.alert_editor_note_edit_text)
    private val noteCharCounter: TextView = view.findViewById(R.id.alert_editor_note_char_counter)
    private val isRecurrentSwitcher: SwitchCompat = view.findViewById(R.id.alert_editor_recurrent_switch)

    /**
     * Empty text is ignored, so the controller keeps its last price. Unparsable text such as "-"
     * or "." sends 0.0, while "1.2" sends 1.2.
     */
    private val priceTextWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            try {
                if (s.isNotEmpty()) {
                    controller.setPrice(s.toString().toDouble())
                }
            } catch (_: NumberFormatException) {
                controller.setPrice(0.0)
            }
        }
    }

    private var percentTextWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            try {
                controller.setPercent(s.toString().toDouble())
            } catch (_: NumberFormatException) {
                controller.setPercent(0.0)
            }
        }
    }

    private val priceErrorHelper = ErrorHelper(context, view.findViewById<TextView>(R.id.alert_price_error),
        view.findViewById(R.id.alert_price_error_layout))

    private val bidPrinter: Printer<QuotePrice> = QuotePricePrinter(QuotePricePrinter.PrintType.BID)
    private val askPrinter: Printer<QuotePrice> = QuotePricePrinter(QuotePricePrinter.PrintType.ASK)

    /**
     * Checking asks the controller to set up an expiration date, and unchecking clears it.
     * setExpirationDate detaches this listener while it syncs the switch, so the sync does not
     * start either action.
     */
    private val onExpirationCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            controller.setupExpirationDate()
        } else {
            controller.resetExpirationDate()
        }
    }

    /**
     * Used only in the counter text. Nothing here limits how long the note can be.
     */
    private val maxNoteLength = context.resources.getInteger(R.integer.alert_description_length)
    /**
     * Each edit is forwarded to the controller, and the counter is refreshed from the same text.
     */
    private val noteTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            controller.setNote(s.toString())
            setNoteLengthValue(s.toString())
        }
    }
    private val onRecurrentCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        controller.isRecurrent = isChecked
    }

    /**
     * The buy button selects the ASK side and the sell button selects BID. Price and percent each
     * have their own minus and plus buttons as well as the keyboard ones.
     */
    init {
        btnSaveAlert.setOnClickListener { controller.saveAlert() }
        btnBuy.setOnClickListener {
            controller.setQuotePriceType(QuotePriceType.ASK)
        }

        btnSell.setOnClickListener {
            controller.setQuotePriceType(QuotePriceType.BID)
        }

        expirationDate.setOnClickListener { controller.setupExpirationDate() }
        priceErrorHelper.setFineColorStateList(price, R.color.alert_editor_edit_text_color)
        price.initFieldAsSecondaryError()

        isRecurrentSwitcher.setOnCheckedChangeListener(onRecurrentCheckedListener)

        setupEditTexts()

        view.findViewById<View>(R.id.alert_editor_price_minus).setOnClickListener {
            controller.decrementPrice()
        }

        view.findViewById<View>(R.id.alert_editor_price_plus).setOnClickListener {
            controller.incrementPrice()
        }
        view.findViewById<View>(R.id.alert_editor_percent_minus).setOnClickListener {
            controller.decrementPercent()
        }
        view.findViewById<View>(R.id.alert_editor_percent_plus).setOnClickListener {
            controller.incrementPercent()
        }
        // recurrentCooldown both chooses the plural form and is the number formatted into the
        // hint.
        view.findViewById<TextView>(R.id.alert_editor_recurrent_switch_hint).text = context.resources.getQuantityString(R.plurals.alert_editor_recurring_hint, controller.recurrentCooldown, controller.recurrentCooldown)

        setupEnablePushNotificationBubble(view)
    }

    /**
     * Only a field that loses focus while empty reports a value, and that value is Double.NaN. A
     * focused field, or one that still has text, leaves the controller unchanged.
     */
    private fun checkValue(hasFocus: Boolean, value: Editable, setValue: (value: Double) -> Unit) {
        if (!hasFocus && value.isEmpty()) {
            setValue(Double.NaN)
        }
    }

    /**
     * When a field gains focus, the scroll content gets bottom padding so it can scroll above the
     * custom keyboard. For example, an 800px keyboard minus a 150px bottom bar, plus 16dp (48px at
     * 3x density), gives 698px. Losing focus removes the padding.
     */
    private fun fitContent(hasFocus: Boolean) {
        if (hasFocus) {
            val keyboardHeight = context.customKeyboard.height -
                    context.resources.getDimensionPixelSize(R.dimen.bottom_bar_body_height)
            val btnSize = UIUtils.dipToIntPixels(context, 16f)
            content.setPadding(0, 0, 0, keyboardHeight + btnSize)
        } else {
            content.setPadding(0, 0, 0, 0)
        }
    }

    private fun setNoteLengthValue(note: String) {
        noteCharCounter.text = context.getString(R.string.alert_editor_note_counter_template, note.length, maxNoteLength)
    }

    /**
     * The price is written before the side is highlighted. With a null quote only the highlighting
     * changes.
     */
    fun changeQuotePriceType(quote: Quote?, type: QuotePriceType) {
        setQuotePrice(quote, type)
        setQuotePriceType(type)
    }

    fun setCurrentPrice(quote: Quote) {
        sellPrice.text = bidPrinter.print(quote.quotePrice)
        askPrice.text = askPrinter.print(quote.quotePrice)
    }

    /**
     * Takes the ask for ASK and the bid otherwise, and formats it through LongDecimal. Unlike
     * setPriceValue, this leaves the price watcher attached while writing.
     */
    private fun setQuotePrice(quote: Quote?, quotePriceType: QuotePriceType) {
        if (quote == null) return
        val quotePriceValue = if (quotePriceType === QuotePriceType.ASK) quote.ask else quote.bid
        val price = LongDecimal(quotePriceValue.toLong()).toString()
        GenericOrderViewHolder.setNewValue(this.price, price)
    }

    /**
     * The active side gets its accent background and arrow. The other side's arrow is INVISIBLE
     * rather than GONE, so the layout does not shift when the side changes.
     */
    private fun setQuotePriceType(quotePriceType: QuotePriceType) {
        when (quotePriceType) {
            QuotePriceType.ASK -> {
                btnBuy.setBackgroundColor(context.getAttributeColor(R.attr.alerts_active_side_buy))
                btnBuyArrow.visibility = View.VISIBLE
                btnSell.setBackgroundColor(context.getAttributeColor(R.attr.alerts_default_side_background))
                btnSellArrow.visibility = View.INVISIBLE
            }
            QuotePriceType.BID -> {
                btnBuy.setBackgroundColor(context.getAttributeColor(R.attr.alerts_default_side_background))
                btnBuyArrow.visibility = View.INVISIBLE
                btnSell.setBackgroundColor(context.getAttributeColor(R.attr.alerts_active_side_sell))
                btnSellArrow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both fields share one custom keyboard. Selecting a field rebinds plus, minus and send to
     * that field's controller actions. The reverse button is hidden for price and shown for
     * percent.
     */
    private fun setupEditTexts() {
        val priceEditTextWrapper = EditTextWrapper(price).apply {
            setCustomKeyboard(context.customKeyboard)
            setOnFocusChangeListener { _, hasFocus ->
                fitContent(hasFocus)
                checkValue(hasFocus, price.text, controller::setPrice)
            }
            setOnSelectListener {
                context.customKeyboard.setReverseBtnVisibility(false)
                context.customKeyboard.setPlusBtnClickListener {
                    controller.incrementPrice()
                }
                context.customKeyboard.setMinusBtnClickListener {
                    controller.decrementPrice()
                }
                context.customKeyboard.setOnSendBtnClickListener {
                    controller.saveAlert()
                }
            }
        }

        // Percent input is limited to PERCENT_PRECISION decimals. The price filter is set later by
        // setInstrumentPrecision.
        percent.filters = arrayOf<InputFilter>(PrecisionInputFilter(PERCENT_PRECISION))
        EditTextWrapper(percent).apply {
            setCustomKeyboard(context.customKeyboard)
            setOnFocusChangeListener { _, hasFocus ->
                setPercentValue(percent.text.toString().replace("%".toRegex(), ""))
                fitContent(hasFocus)
                checkValue(hasFocus, percent.text, controller::setPercent)
            }
            setOnSelectListener {
                context.customKeyboard.setReverseBtnVisibility(true)
                context.customKeyboard.setPlusBtnClickListener {
                    controller.incrementPercent()
                }
                context.customKeyboard.setMinusBtnClickListener {
                    controller.decrementPercent()
                }
                context.customKeyboard.setOnSendBtnClickListener {
                    controller.saveAlert()
                }
            }
        }

        note.addTextChangedListener(noteTextWatcher)
    }

    /**
     * Tapping the tip opens notification settings. The settings phrase inside the tip text is
     * given the action style.
     */
    private fun setupEnablePushNotificationBubble(view: View) {
        view.findViewById<View>(R.id.edit_alert_screen_enable_push_notification_tip).setOnClickListener { controller.openNotificationSettings() }

        val textView = view.findViewById<TextView>(R.id.edit_alert_screen_enable_push_notification_tip_text2)
        val text = getString(R.string.alert_editor_push_notifications_enable_text)
        val enableSettingsText = getString(R.string.alert_editor_push_notifications_enable_settings)
        val index = text.indexOf(enableSettingsText)
        // The phrase is styled only when it appears in the text; otherwise the plain
        // text is shown.
        if (index >= 0) {
            val appearanceSpan = TextAppearanceSpan(context, R.style.ActionText)
            val spannable = SpannableString(text)
            // The span covers exactly the found phrase. EXCLUSIVE_EXCLUSIVE keeps it from growing,
            // although this text is not edited.
            spannable.setSpan(appearanceSpan, index, index + enableSettingsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannable
        } else {
            textView.text = text
        }
    }

    fun setEnablePushNotificationTipVisible(visible: Boolean) {
        enablePushNotificationTip.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A non-empty date shows the date row and checks the switch. A null or empty date hides the
     * row, restores the default label and unchecks the switch. In both cases the listener is
     * removed before isChecked changes, so the controller is not asked to set up or reset the
     * date, and it is reattached at the end.
     */
    fun setExpirationDate(date: String?) {
        if (!date.isNullOrEmpty()) {
            expirationDateLayout.visibility = View.VISIBLE
            expirationDate.text = date
            expirationSwitch.setOnCheckedChangeListener(null)
            expirationSwitch.isChecked = true
        } else {
            expirationDateLayout.visibility = View.GONE
            expirationDate.setText(R.string.alert_editor_expiration)
            expirationSwitch.setOnCheckedChangeListener(null)
            expirationSwitch.isChecked = false
        }

        expirationSwitch.setOnCheckedChangeListener(onExpirationCheckedListener)
    }

    fun setFocusOnPrice() {
        price.requestFocus()
    }

    fun setInstrumentName(instrument: String) {
        instrumentName.text = instrument
    }

    /**
     * Replaces every filter on the price field. With precision 5, "1.23456" is accepted, but a
     * sixth decimal is rejected.
     */
    fun setInstrumentPrecision(instrumentPrecision: Int) {
        price.filters = arrayOf(PrecisionInputFilter(instrumentPrecision))
    }

    fun setIsRecurrent(recurrent: Boolean) {
        isRecurrentSwitcher.setCheckedSilently(recurrent, onRecurrentCheckedListener)
    }

    /**
     * The watcher is detached so controller.setNote is not called back. Because the watcher cannot
     * update the counter, it is refreshed here explicitly.
     */
    fun setNote(note: String) {
        this.note.removeTextChangedListener(noteTextWatcher)
        this.note.setText(note)
        this.note.addTextChangedListener(noteTextWatcher)

        setNoteLengthValue(note)
    }

    /**
     * A focused field shows the value unchanged, so the user can edit the bare number. An
     * unfocused field appends '%' and shows "" as "0%". If the value parses to zero or cannot be
     * parsed, any minus is removed: "-0" becomes "0%", while "-1.5" becomes "-1.5%". The watcher
     * stays detached until the text is written.
     */
    fun setPercentValue(value: String) {
        var shownValue = value
        percent.removeTextChangedListener(percentTextWatcher)
        if (!percent.hasFocus()) {
            // Without focus the value is shown with a percent sign and a zero loses its minus
            shownValue = if (shownValue == "") "0%" else "$shownValue%"
            var d = 0.0
            try {
                d = value.toDouble()
            } catch (e: NumberFormatException) {
                FS.log_w("AlertEditor", e.message ?: "")
            }
            if (d == 0.0) shownValue = shownValue.replace("-".toRegex(), "")
        }
        GenericOrderViewHolder.setNewValue(percent, shownValue)
        percent.addTextChangedListener(percentTextWatcher)
    }

    fun setPriceError(errorText: String?) {
        priceErrorHelper.updateError(price, errorText)
    }

    /**
     * Skips the write when the field already holds a number equal to the new one. For example, a
     * field holding "1.50" is left alone for "1.5", which keeps the user's typing and cursor
     * intact. If either string fails to parse, the value is written.
     */
    fun setPriceValue(stringValue: String) {
        try {
            val currentValue = stringValue.toDouble()
            if (price.text.toString().toDouble() == currentValue) {
                return
            }
        } catch (_: NumberFormatException) {
        }
        price.removeTextChangedListener(priceTextWatcher)
        GenericOrderViewHolder.setNewValue(price, stringValue)
        // A lone "0" is fully selected so that the next digit typed replaces it.
        if ("0" == stringValue) {
            price.setSelection(0, stringValue.length)
        }
        price.addTextChangedListener(priceTextWatcher)
    }

    fun setSaveBntLabel(label: String) {
        this.btnSaveAlert.text = label
    }

    /** Rejects input that would have more than [precision] digits after the decimal point, ignoring '%'. */
    class PrecisionInputFilter(private val precision: Int) : InputFilter {
        /**
         * Builds the text the edit would produce and strips any '%' from it. With precision 2,
         * typing "4" after "1.23" gives "1.234": the '.' is at index 1, so the length after it is
         * 5 − 1 = 4, which is more than 3, and "" rejects the edit. Returning null accepts the
         * edit unchanged. Only the first '.' is taken into account.
         */
        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            var newVal = StringBuilder(dest).replace(dstart, dend, source.toString()).toString()
            newVal = newVal.replace("%".toRegex(), "")
            val index = newVal.indexOf(".")
            if (index != -1 && newVal.length - index > precision + 1) return ""
            return null
        }
    }

    companion object {
        private const val PERCENT_PRECISION = 2
    }
}
