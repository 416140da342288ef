/*
 * Binds the protection block of a trade tab to the holder's current DynamicOrder.
 * updateAvaProtectStatusUI maps each AvaProtectStatus to a combination of visibility, enabled
 * state, collapse or expansion and switch state. User actions (the switch, the text row, the plus
 * and minus buttons, the info button) go straight to the order. The order reports back through
 * avaProtectListener and avaProtectStatusChanged. While the UI is set from a status, the switch's
 * change listener is detached, so programmatic checks do not write back into the order.
 * firstUpdate sets the initial state and then applies the one-time doExpand request.
 */
package com.fenvetro.dxmarket.client.ui.trade.view

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.avaprotect.AvaProtectListener
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.misc.ExpandableLayout
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.client.util.toggleIfEnabled
import com.fenvetro.dxmarket.client.util.avaprotect.AvaProtectDurationStringProvider
import com.fenvetro.dxmarket.client.util.avaprotect.ProtectDurationStringProvider
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.library.R
import java.util.function.BiConsumer

class TradeTabAvaProtectViewHolder(context: ControllerActivity<*>, view: View,
                                   listener: UIEventListener, protectInfoConsumer: BiConsumer<AbstractOrder, View>,
                                   doExpand: Boolean) :
    GenericOrderViewHolder<DynamicOrder>(context, view, listener) {

    private val contentLayout: ExpandableLayout = view.findViewById(R.id.trade_tab_protect_content_layout)
    private val protectText: TextView = view.findViewById(R.id.trade_tab_protect_text)
    private val checkBoxProtect: SwitchCompat = view.findViewById(R.id.trade_tab_protect_checkbox)
    private val protectTextLayout: View = view.findViewById(R.id.trade_tab_protect_text_layout)
    private val disableReasonLabel: TextView = view.findViewById(R.id.trade_tab_protect_disable_reason)
    private val iconGuard: View = view.findViewById(R.id.trade_tab_protect_guard_icon)
    private val badgeNew: View = view.findViewById(R.id.trade_tab_protect_badge_new)
    private val tradingHours: TextView = view.findViewById(R.id.trade_tab_protect_trading_hours)
    private val protectPrice: TextView = view.findViewById(R.id.trade_tab_protect_price)
    private val expirationTime: TextView = view.findViewById(R.id.trade_tab_protect_expiration_time)

    private val protectDurationStringProvider: ProtectDurationStringProvider =
        AvaProtectDurationStringProvider(context.resources)

    /**
     * This is the only path from the switch to the order. It is detached and reattached around
     * every programmatic isChecked change.
     */
    private val onEnableProtectChangedListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked -> currentOrder.setAvaProtectionChecked(isChecked) }

    /**
     * One-shot request to check protection on the first firstUpdate. expandIfNeeded consumes it
     * and never sets it again.
     */
    private var doExpand: Boolean

    init {
        view.findViewById<View>(R.id.trade_tab_protect_info).setOnClickListener { clicked ->
            protectInfoConsumer.accept(currentOrder, clicked)
        }
        view.findViewById<View>(R.id.trade_tab_protect_trading_hours_plus).setOnClickListener {
            incTradingPeriod()
        }
        view.findViewById<View>(R.id.trade_tab_protect_trading_hours_minus).setOnClickListener {
            decTradingPeriod()
        }

        contentLayout.setListener(ExpandableLayout.EMPTY_LISTENER)
        checkBoxProtect.setOnCheckedChangeListener(onEnableProtectChangedListener)
        // The text row is a wider tap target for the switch. When it changes the switch, the
        // change reaches the order through onEnableProtectChangedListener.
        protectTextLayout.setOnClickListener { checkBoxProtect.toggleIfEnabled() }
        this.doExpand = doExpand
    }

    /**
     * Sets the generic reason text and the enabled, visible look. The reason label stays hidden
     * here and only shows if enableAvaProtectContent(false) follows, as for
     * DISABLED_BY_BUY_ONLY_IF.
     */
    private fun applyNotPreviewStyle() {
        disableReasonLabel.setText(R.string.trade_screen_protect_option_unavailable)
        visibleStyle(true)
    }

    // In this style:
    // - Protect option is visible, but disabled with a check always turned off and without expanding,
    // - badges and icons are still visible.
    private fun applyRestrictedStyle() {
        disableReasonLabel.setText(R.string.trade_screen_protect_option_unavailable_by_restrictions)
        visibleStyle(false)
        contentLayout.collapse()
        // Callers detach the switch listener first, so this uncheck does not change the order.
        checkBoxProtect.isChecked = false
        // visibleStyle(false) has just hidden the badge and icon. These lines show them again,
        // greyed out by being disabled.
        badgeNew.visibility = View.VISIBLE
        badgeNew.isEnabled = false
        iconGuard.visibility = View.VISIBLE
        iconGuard.isEnabled = false
    }

    private fun decTradingPeriod() {
        // Only the order model changes here. The label is refreshed when the model calls
        // selectedTradingHoursChanged.
        currentOrder.avaProtect.decrementTradingHours()
    }

    /**
     * Enables or disables ui controls on ava protect block
     * @param enable true - to enable controls
     */
    private fun enableAvaProtectContent(enable: Boolean) {
        // Unlike visibleStyle, this also covers protectTextLayout, so the row cannot toggle a
        // disabled switch. It leaves icon and badge visibility alone.
        checkBoxProtect.isEnabled = enable
        protectText.isEnabled = enable
        protectTextLayout.isEnabled = enable
        disableReasonLabel.isEnabled = enable
        disableReasonLabel.visibility = if (!enable) View.VISIBLE else View.GONE
        badgeNew.isEnabled = enable
        iconGuard.isEnabled = enable
    }

    /**
     * Checks the ava protect option once if the holder was created with the
     * [TradeTabAvaProtectViewHolder.doExpand] flag, then clears the flag.
     */
    private fun expandIfNeeded(order: DynamicOrder) {
        if (doExpand) {
            order.setAvaProtectionChecked(true)
        }
        // The flag is cleared even when it was false, so a later firstUpdate never checks the
        // option.
        doExpand = false
    }

    private fun incTradingPeriod() {
        currentOrder.avaProtect.incrementTradingHours()
    }

    /**
     * Updates the ava protect block according to the given status.
     *
     * @param avaProtectStatus - current ava protect status
     */
    private fun updateAvaProtectStatusUI(avaProtectStatus: AvaProtectStatus) {
        // INVISIBLE only hides the content layout. Switch, labels and icons keep whatever state an
        // earlier status left them in.
        val hide = avaProtectStatus == AvaProtectStatus.INVISIBLE
        contentLayout.visibility = if (hide) View.GONE else View.VISIBLE
        if (!hide) {
            if (avaProtectStatus == AvaProtectStatus.DISABLED_BY_RESTRICTIONS) {
                applyRestrictedStyle()
            } else {
                applyNotPreviewStyle()
                // Example: VISIBLE_AVAILABLE_CHECKED first gets applyNotPreviewStyle, which
                // enables the switch and shows the icon and badge. It then expands the content and
                // checks the switch. A status not matched by any branch gets only
                // applyNotPreviewStyle.
                if (avaProtectStatus == AvaProtectStatus.VISIBLE_AVAILABLE_UNCHECKED) {
                    enableAvaProtectContent(true)
                    contentLayout.collapse()
                    checkBoxProtect.isChecked = false
                } else if (avaProtectStatus == AvaProtectStatus.VISIBLE_AVAILABLE_CHECKED) {
                    enableAvaProtectContent(true)
                    contentLayout.expand()
                    checkBoxProtect.isChecked = true
                } else if (avaProtectStatus == AvaProtectStatus.DISABLED_BY_BUY_ONLY_IF) {
                    // The uncheck happens with the listener detached, so it does not call
                    // setAvaProtectionChecked(false) on the order.
                    checkBoxProtect.setOnCheckedChangeListener(null)
                    checkBoxProtect.isChecked = false
                    checkBoxProtect.setOnCheckedChangeListener(onEnableProtectChangedListener)
                    contentLayout.forceCollapse()
                    // Disabling shows disableReasonLabel with the generic unavailable text that
                    // applyNotPreviewStyle set just above.
                    enableAvaProtectContent(false)
                }
            }
        }
    }

    private fun updateProtectError(priceError: String) {
        // An empty string means no error and gives the normal edit-text color. Any non-empty text
        // switches the price to the color from the textfield_error_text_color attribute.
        val color = if (priceError.isEmpty()) R.color.trade_edit_text_color else context.getColorRes(
            R.attr.textfield_error_text_color)
        protectPrice.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * visibleStyle(true) enables the switch and text, hides the reason label, and shows the icon
     * and badge; false does the opposite. It does not touch protectTextLayout or the content
     * layout.
     */
    private fun visibleStyle(visible: Boolean) {
        checkBoxProtect.isEnabled = visible
        protectText.isEnabled = visible
        disableReasonLabel.isEnabled = visible
        disableReasonLabel.visibility = if (!visible) View.VISIBLE else View.GONE
        iconGuard.visibility = if (visible) View.VISIBLE else View.GONE
        badgeNew.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The order model calls these callbacks. Each one updates a single view and never touches the
     * switch or the order.
     */
    override fun avaProtectListener(): AvaProtectListener {
        return object : AvaProtectListener {

            override fun selectedTradingHoursChanged(duration: AvaProtectDurationTO) {
                tradingHours.text = protectDurationStringProvider.provideName(duration)
            }

            override fun priceChanged(price: String) {
                protectPrice.text = price
            }

            override fun priceErrorChanged(priceError: String) {
                updateProtectError(priceError)
            }

            override fun predictedExpirationChanged(predictedExpiration: Long) {
                // The timestamp is formatted with the shared simple date format and placed into
                // the expiration string resource.
                expirationTime.text = getString(
                    R.string.trade_screen_expiration_time,
                    CommonFormatters.SIMPLE_DATE_FORMAT.format(predictedExpiration))
            }
        }
    }

    /**
     * Called by the order when its protection status changes.
     */
    override fun avaProtectStatusChanged(avaProtectStatus: AvaProtectStatus) {
        // The check change listener is detached while the UI is updated from the status.
        checkBoxProtect.setOnCheckedChangeListener(null)
        updateAvaProtectStatusUI(avaProtectStatus)
        checkBoxProtect.setOnCheckedChangeListener(onEnableProtectChangedListener)
    }

    override fun firstUpdate(model: OrderEditorModel) {
        super.firstUpdate(model)
        // A local copy keeps one order instance for every step below.
        val currentOrder = currentOrder
        // The check change listener is detached while the UI is updated from the status.
        checkBoxProtect.setOnCheckedChangeListener(null)
        val avaProtectStatus = currentOrder.avaProtectStatus
        updateAvaProtectStatusUI(avaProtectStatus)
        checkBoxProtect.setOnCheckedChangeListener(onEnableProtectChangedListener)
        // Passes true only for VISIBLE_AVAILABLE_CHECKED, so the starting expanded state of the
        // content follows the checked status.
        contentLayout.forceToggle(currentOrder.avaProtectStatus == AvaProtectStatus.VISIBLE_AVAILABLE_CHECKED)
        val priceError = currentOrder.avaProtect.priceError
        // Colors the price from the current error at once, rather than waiting for a
        // priceErrorChanged callback.
        updateProtectError(priceError)
        // Runs last, with the listener already reattached. It checks the option on the order
        // directly, not through the switch.
        expandIfNeeded(currentOrder)
    }
}
