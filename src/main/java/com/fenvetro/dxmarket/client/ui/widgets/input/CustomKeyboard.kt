/*
 * A numeric on-screen keypad view that edits whichever EditText holds focus in a given window, in
 * place of the system keyboard. show adds the view to the window's main_layout_content
 * CoordinatorLayout, pinned to the bottom, and hide removes it again, so whether it is active
 * depends only on whether it has a parent. Digit, decimal point, delete, sign and suggested-value
 * taps change the focused field's Editable directly. Plus, minus and send taps go to callbacks
 * that the caller sets. show, hide and the text edits reach views and focus only through the
 * window passed to setWindow, so that must be set first.
 */
package com.fenvetro.dxmarket.client.ui.widgets.input

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.generic.SingleTapClickListener
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.Fonts
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.library.R

open class CustomKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kept free of duplicates by addUiKeyboardListener; every entry gets onKeyboardHide when hide
     * detaches the keyboard.
     */
    private val uiKeyboardListeners = mutableListOf<UiKeyboardListener>()
    /**
     * The root of the inflated layout; scrollContentIfNeed measures against its screen position
     * rather than this FrameLayout's.
     */
    private val keyboardView: View
    private val btnSend: View
    private val btnSendLabel: TextView
    private val btnSendSublabel: TextView
    private val suggestedValuesRecyclerView: RecyclerView

    /**
     * hide and reset both clear the plus and minus callbacks, but only reset clears the send
     * callback, so a send handler survives a hide.
     */
    private var onPlusBtnClickListener: OnBtnClickListener? = null
    private var onMinusBtnClickListener: OnBtnClickListener? = null
    private var onSendOrderBtnClickListener: OnBtnClickListener? = null

    /**
     * Scrolled back to the top on hide, and used as the fallback scroll target when no ScrollView
     * is attached.
     */
    private var content: View? = null
    private var contentScrollView: ScrollView? = null

    private var window: Window? = null

    init {
        inflate(context, R.layout.widget_keyboard, this)
        // inflate with this as root adds the layout's root view as the first child, so index 0 is
        // that root.
        keyboardView = getChildAt(0)
        // There are two zero keys, and setReverseBtnVisibility decides which of them is visible;
        // both insert the same digit.
        findViewById<View>(R.id.btn0).setOnClickListener { insert("0") }
        findViewById<View>(R.id.btn0_1).setOnClickListener { insert("0") }
        findViewById<View>(R.id.btn1).setOnClickListener { insert("1") }
        findViewById<View>(R.id.btn2).setOnClickListener { insert("2") }
        findViewById<View>(R.id.btn3).setOnClickListener { insert("3") }
        findViewById<View>(R.id.btn4).setOnClickListener { insert("4") }
        findViewById<View>(R.id.btn5).setOnClickListener { insert("5") }
        findViewById<View>(R.id.btn6).setOnClickListener { insert("6") }
        findViewById<View>(R.id.btn7).setOnClickListener { insert("7") }
        findViewById<View>(R.id.btn8).setOnClickListener { insert("8") }
        findViewById<View>(R.id.btn9).setOnClickListener { insert("9") }

        // The decimal key always inserts a period, whatever its label shows.
        findViewById<View>(R.id.btn_comma).setOnClickListener { insert(".") }
        findViewById<View>(R.id.btn_delete).setOnClickListener { delete() }
        findViewById<View>(R.id.btn_done).setOnClickListener { hide() }
        findViewById<View>(R.id.btn_plus).setOnClickListener { onPlusBtnClick() }
        findViewById<View>(R.id.btn_big_plus).setOnClickListener { onPlusBtnClick() }
        findViewById<View>(R.id.btn_minus).setOnClickListener { onMinusBtnClick() }
        findViewById<View>(R.id.btn_big_minus).setOnClickListener { onMinusBtnClick() }
        findViewById<View>(R.id.btn_reverse).setOnClickListener { reverse() }
        btnSend = this.findViewById(R.id.btn_send_order)
        btnSend.setOnClickListener(SingleTapClickListener { onSendBtnClick() })
        btnSendLabel = this.findViewById(R.id.btn_send_order_label)
        btnSendSublabel = this.findViewById(R.id.btn_send_order_sublabel)
        if (!isInEditMode) {
            hide()
        }
        suggestedValuesRecyclerView = findViewById(R.id.suggested_values_recycler_view)
        suggestedValuesRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.HORIZONTAL
            )
        )
        // Runs after inflation so the recursive walk reaches every text view in the layout.
        setFont()
        setBackgroundColor(ContextCompat.getColor(context, context.getColorRes(R.attr.keyboard_button_background)))
    }

    private fun setFont() {
        applyFontToAllTextViews(this)
    }

    /**
     * Walks the tree depth first, descending into each ViewGroup and setting the font on each
     * TextView, including subclasses such as buttons.
     */
    private fun applyFontToAllTextViews(viewGroup: ViewGroup) {
        val font = Fonts.getDefaultFont(context)
        for (i in 0 until viewGroup.childCount) {
            when (val childAt = viewGroup.getChildAt(i)) {
                is ViewGroup -> {
                    applyFontToAllTextViews(childAt)
                }
                is TextView -> {
                    childAt.typeface = font
                }
            }
        }
    }

    private fun onPlusBtnClick() {
        onPlusBtnClickListener?.onBtnClicked()
    }

    private fun onMinusBtnClick() {
        onMinusBtnClickListener?.onBtnClicked()
    }

    private fun onSendBtnClick() {
        onSendOrderBtnClickListener?.onBtnClicked()
    }

    /**
     * Checking contains first means adding the same listener twice still produces only one
     * onKeyboardHide call.
     */
    fun addUiKeyboardListener(uiKeyboardListener: UiKeyboardListener) {
        if (!uiKeyboardListeners.contains(uiKeyboardListener)) {
            uiKeyboardListeners.add(uiKeyboardListener)
        }
    }

    fun attachScrollView(scrollView: ScrollView?) {
        contentScrollView = scrollView
    }

    /**
     * TRADE_SIMPLE hides the send button and the small plus/minus row and shows the big plus/minus
     * keys. Every other type uses the standard layout with its own send label, and only the buy,
     * sell and set-order types show the sublabel. Every path ends by hiding the reverse key, so a
     * caller that wants it must call setReverseBtnVisibility(true) afterwards. An unlisted value
     * changes nothing but the reverse key.
     */
    fun configKeyboardFor(@KeyboardType keyboardType: Int) {
        when (keyboardType) {
            TRADE_SIMPLE -> simpleTradeView()

            EDIT_ORDER, EDIT_POSITION -> {
                standardView()
                btnSendLabel.text = context.getString(R.string.keyboard_btn_send_order_confirm)
                btnSendSublabel.visibility = GONE
            }

            CLOSE_POSITION -> {
                standardView()
                btnSendLabel.text = context.getString(R.string.close_position_button_text)
                btnSendSublabel.visibility = GONE
            }

            TRADE_BUY -> {
                standardView()
                btnSendLabel.text = context.getString(R.string.keyboard_btn_send_order_buy)
                btnSendSublabel.visibility = VISIBLE
            }

            TRADE_SELL -> {
                standardView()
                btnSendLabel.text = context.getString(R.string.keyboard_btn_send_order_sell)
                btnSendSublabel.visibility = VISIBLE
            }

            TRADE_SET_ORDER -> {
                standardView()
                btnSendLabel.text = context.getString(R.string.keyboard_btn_send_order_set)
                btnSendSublabel.visibility = VISIBLE
            }

            CREATE_ALERT -> {
                standardView()
                btnSendLabel.text = context.getString(R.string.keyboard_btn_create)
                btnSendSublabel.visibility = GONE
            }

            EDIT_ALERT -> {
                standardView()
                btnSendLabel.text = context.getString(R.string.keyboard_btn_edit)
                btnSendSublabel.visibility = GONE
            }
        }
        setReverseBtnVisibility(false)
    }

    fun detachScrollView() {
        contentScrollView = null
    }

    /**
     * Returns true only if the window has main_layout_content and the keyboard is currently
     * attached; otherwise it changes nothing and returns false. Listeners are notified before the
     * view is removed.
     */
    fun hide(): Boolean {
        window?.findViewById<ViewGroup?>(R.id.main_layout_content)?.let { mainLayoutContent ->
            if (parent != null) {
                content?.scrollTo(0, 0)
                onPlusBtnClickListener = null
                onMinusBtnClickListener = null
                uiKeyboardListeners.forEach { it.onKeyboardHide() }
                mainLayoutContent.removeView(this)
                // Asks for insets to be applied again once the keyboard is gone, so the content
                // lays out against the window without it.
                ViewCompat.requestApplyInsets(mainLayoutContent)
                (context as? ControllerActivity<*>)?.configureWindow()
                return true
            }
        }
        return false
    }

    /**
     * Follows show and hide, because only they add this view to a parent or remove it.
     */
    fun isActive(): Boolean {
        return parent != null
    }

    fun removeUiKeyboardListener(uiKeyboardListener: UiKeyboardListener) {
        uiKeyboardListeners.remove(uiKeyboardListener)
    }

    /**
     * Re-enables the send button and drops all three button callbacks, which leaves the keyboard
     * ready for a new caller.
     */
    fun reset() {
        setSendOrderBtnEnable(true)
        onSendOrderBtnClickListener = null
        onPlusBtnClickListener = null
        onMinusBtnClickListener = null
    }

    // After the next layout, scrolls the content so that the given view is not covered by the keyboard
    open fun scrollContentIfNeed(view: View) {
        // The listener removes itself on its first call, so each call to this method scrolls at
        // most once. Example: the field's bottom edge is at screen y 1500 and the keyboard's top
        // is at 1200, so diff is 300; with the bottom edge at 1100, diff stays 0.
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val bottom = location[1] + view.height

                var diff = 0

                val keyboardLocation = viewLocation
                val keyboardViewY = keyboardLocation[1]

                if (bottom > keyboardViewY) diff = bottom - keyboardViewY
                // The content view's scrollBy runs only when no ScrollView is attached; if neither
                // is set, nothing scrolls.
                contentScrollView?.smoothScrollBy(0, diff)
                    ?: content?.scrollBy(0, diff)
            }
        })
    }

    fun setContent(content: View) {
        this.content = content
    }

    fun setMinusBtnClickListener(listener: OnBtnClickListener) {
        onMinusBtnClickListener = listener
    }

    fun setOnSendBtnClickListener(onSendOrderBtnClickListener : OnBtnClickListener) {
        this.onSendOrderBtnClickListener = onSendOrderBtnClickListener
    }

    fun setPlusBtnClickListener(listener: OnBtnClickListener) {
        onPlusBtnClickListener = listener
    }

    /**
     * Showing the reverse key swaps which zero key is visible, so exactly one zero key shows
     * either way.
     */
    fun setReverseBtnVisibility(visible: Boolean) {
        findViewById<View>(R.id.btn0).visibility = if (visible) GONE else VISIBLE
        findViewById<View>(R.id.btn0_1).visibility = if (visible) VISIBLE else GONE
        findViewById<View>(R.id.btn_reverse).visibility = if (visible) VISIBLE else GONE
    }

    fun setSendOrderBtnEnable(enable: Boolean) {
        btnSend.isEnabled = enable
    }

    fun setWindow(window: Window?) {
        this.window = window
    }

    @JvmOverloads
    fun show(suggestedValues: SuggestedValues? = null) {
        // Removing first means a repeated show re-adds the view instead of adding a view that
        // already has a parent, which Android rejects with an exception.
        val mainLayoutContent = window?.findViewById<CoordinatorLayout>(R.id.main_layout_content)
        mainLayoutContent?.let {
            mainLayoutContent.removeView(this)
            // Full width, as tall as its content, anchored to the bottom of the coordinator.
            val layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.BOTTOM
            mainLayoutContent.addView(this, layoutParams)
            // Suggestions are rebuilt on every show, so values from an earlier show don't carry
            // over.
            setUpSuggestedValues(suggestedValues)
            (context as? ControllerActivity<*>)?.configureWindow()
        }
    }

    /**
     * The standard layout: the send button and the small plus/minus row are visible, and the big
     * plus/minus keys are hidden.
     */
    private fun standardView() {
        findViewById<View>(R.id.btn_send_order).visibility = VISIBLE
        findViewById<View>(R.id.keyboard_plus_minus).visibility = VISIBLE
        findViewById<View>(R.id.btn_big_minus).visibility = GONE
        findViewById<View>(R.id.btn_big_plus).visibility = GONE
    }

    private fun simpleTradeView() {
        findViewById<View>(R.id.btn_send_order).visibility = GONE
        findViewById<View>(R.id.keyboard_plus_minus).visibility = GONE
        findViewById<View>(R.id.btn_big_minus).visibility = VISIBLE
        findViewById<View>(R.id.btn_big_plus).visibility = VISIBLE
    }

    /**
     * Screen coordinates of the keyboard's root as [x, y]; only y is used, as the keyboard's top
     * edge.
     */
    private val viewLocation: IntArray
        get() {
            val location = IntArray(2)
            keyboardView.getLocationOnScreen(location)
            return location
        }

    /**
     * A non-empty list gets a new adapter and a title chosen by its subtype, Amount or Lots. The
     * container is hidden when the values are null or empty and shown otherwise.
     */
    private fun setUpSuggestedValues(suggestedValues: SuggestedValues?) {
        suggestedValues?.let {
            val list = it.values
            if (list.isNotEmpty()) {
                findViewById<TextView>(R.id.suggested_values_title).text = when (it) {
                    is SuggestedValues.Amount -> context.getString(R.string.trade_tab_amount_label)
                    is SuggestedValues.Lots -> context.getString(R.string.lot_text)
                }

                val adapter = GenericRecyclerViewAdapter { parent: ViewGroup ->
                    createSuggestedValueViewHolder(parent)
                }
                suggestedValuesRecyclerView.adapter = adapter
                suggestedValuesRecyclerView.layoutManager = SuggestedValuesLayoutManager(context)
                adapter.setData(list)
            }
        }

        findViewById<View>(R.id.suggested_values_container).visibility = when {
            suggestedValues?.values.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Tapping a suggestion replaces the focused field's whole text with that value.
     */
    private fun createSuggestedValueViewHolder(parent: ViewGroup): SuggestedValuesRecyclerViewHolder {
        val view = GenericRecyclerViewHolder.generateView(R.layout.custom_keyboard_suggested_value, parent)
        return SuggestedValuesRecyclerViewHolder(view) {
            replace(it)
        }
    }

    /**
     * The selection ends are swapped if needed, because a backwards selection gives a start
     * greater than the end. A collapsed cursor deletes one character before it, and at position 0
     * it deletes nothing. Example: "12.5" with the cursor at 4 becomes "12."; "12.5" with the
     * range 1 to 3 selected becomes "15".
     */
    private fun delete() {
        window?.currentFocus?.let { currentFocus ->
            if (currentFocus is EditText) {
                val editable: Editable? = currentFocus.text
                editable?.let {
                    var selectionStart = currentFocus.selectionStart
                    var selectionEnd = currentFocus.selectionEnd

                    if (selectionStart > selectionEnd) {
                        val temp = selectionStart
                        selectionStart = selectionEnd
                        selectionEnd = temp
                    }
                    if (selectionStart == selectionEnd && selectionStart > 0) {
                        selectionStart--
                    }
                    editable.delete(selectionStart, selectionEnd)
                }
            }
        }
    }

    /**
     * Any selected range is removed first, then the character goes in at the lower end. Example:
     * "120" with the range 1 to 2 selected and "5" pressed becomes "150". The input is not
     * checked, so a second period can be entered.
     */
    private fun insert(num: String) {
        window?.currentFocus?.let { currentEditText ->
            if (currentEditText is EditText) {
                val editable: Editable? = currentEditText.text
                editable?.let {
                    var selectionStart = currentEditText.selectionStart
                    var selectionEnd = currentEditText.selectionEnd

                    if (selectionStart > selectionEnd) {
                        val temp = selectionStart
                        selectionStart = selectionEnd
                        selectionEnd = temp
                    }

                    if (selectionStart != selectionEnd) {
                        editable.delete(selectionStart, selectionEnd)
                    }
                    editable.insert(selectionStart, num)
                }
            }
        }
    }

    /**
     * Replaces the field's entire text whatever the cursor or selection is.
     */
    private fun replace(num: String) {
        window?.currentFocus?.let { currentEditText ->
            if (currentEditText is EditText) {
                val editable: Editable? = currentEditText.text
                editable?.let {
                    editable.replace(0, it.length, num)
                }
            }
        }
    }

    /**
     * Removes the first minus sign wherever it sits, or adds one at the front if there is none.
     * Example: "-12" becomes "12", and "12" becomes "-12".
     */
    private fun reverse() {
        window!!.currentFocus?.let { currentEditText ->
            if (currentEditText is EditText) {
                val editable: Editable? = currentEditText.text
                editable?.let {
                    val text = it.toString()
                    if (text.contains("-")) {
                        val index = text.indexOf("-")
                        it.delete(index, index + 1)
                    } else {
                        it.insert(0, "-")
                    }
                }
            }
        }
    }

    /**
     * Called from hide just before the keyboard is removed from the layout.
     */
    interface UiKeyboardListener {
        fun onKeyboardHide()
    }

    fun interface OnBtnClickListener {
        fun onBtnClicked()
    }

    /**
     * The values are grouped by tens: simple trading, then trade actions, then editing or closing,
     * then alerts. configKeyboardFor checks them through KeyboardType.
     */
    companion object {
        const val TRADE_SIMPLE = 1

        const val EDIT_POSITION = 21
        const val EDIT_ORDER = 22
        const val CLOSE_POSITION = 23

        const val TRADE_BUY = 11
        const val TRADE_SELL = 12
        const val TRADE_SET_ORDER = 13

        const val CREATE_ALERT = 31
        const val EDIT_ALERT = 32
    }

    /**
     * Source retention keeps this only for lint, which checks that callers pass one of the listed
     * constants to configKeyboardFor.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        TRADE_SIMPLE,
        TRADE_BUY,
        TRADE_SELL,
        TRADE_SET_ORDER,
        EDIT_POSITION,
        EDIT_ORDER,
        CLOSE_POSITION,
        CREATE_ALERT,
        EDIT_ALERT
    )
    annotation class KeyboardType
}
