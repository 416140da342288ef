/*
 * Drives the trade tab's buy/sell toggle. A button click marks that button activated, calls
 * toggled with its side and logs the press with the controller's symbol, while the base class gets
 * a callback that forwards direction to the controller. When an order is refreshed and it is the
 * current one, both buttons' activation follows its side and the custom keyboard is set to an
 * offset section. The insurance icon's visibility follows the AvaProtect status, and its laid-out
 * width sets padding on both buttons. Outside portrait, the orientation listener dismisses the
 * hint popup until pause releases it.
 */
package com.fenvetro.dxmarket.client.ui.trade.view

import android.content.res.Configuration
import android.view.View
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.order.editor.BuySellViewHolder
import com.fenvetro.dxmarket.client.ui.quote.details.OrientationListener
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeController
import com.fenvetro.dxmarket.client.ui.widgets.HintPopupView
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard
import com.fenvetro.dxmarket.client.util.isChecked
import com.fenvetro.dxmarket.client.util.isCheckedStatus
import com.fenvetro.dxmarket.client.util.log.ButtonPressedEventLog
import com.fenvetro.dxmarket.library.R

class TradeTabBuySellViewHolder(
        host: ControllerHost,
        view: View,
        listener: UIEventListener,
        private val controller: TradeController)
    : BuySellViewHolder(host.activity, view, listener, { isBuy -> controller.changeDirection(isBuy) }) {

    private val customKeyboard: CustomKeyboard = context.customKeyboard

    internal var popup: HintPopupView? = null
    // Any orientation other than portrait dismisses a shown popup; once pause nulls this field,
    // orientation changes no longer reach the popup.
    private var orientationEventListener: OrientationListener? = object : OrientationListener(context) {
        override fun onModeSwitch(screenOrientation: Int) {
            if (Configuration.ORIENTATION_PORTRAIT != screenOrientation) {
                popup?.dismissPopup()
            }
        }
    }

    private val insuranceIcon = view.findViewById<View>(R.id.trade_buy_sell_insurance_icon)
    private val btnBuy = view.findViewById<View>(R.id.trade_buy_sell_btn_buy).apply {
        // Activates the clicked button at once; updateButtonsAvailability later sets both flags
        // from the current order's side.
        setOnClickListener { view: View ->
            view.isActivated = true
            toggled(true)
            ButtonPressedEventLog.fire(BTN_BUY, controller.symbol)
        }
    }

    private val btnSell = view.findViewById<View>(R.id.trade_buy_sell_btn_sell).apply {
        setOnClickListener { view: View ->
            view.isActivated = true
            toggled(false)
            ButtonPressedEventLog.fire(BTN_SELL, controller.symbol)
        }
    }

    // Disables before dropping the reference; nothing here recreates the listener.
    fun pause() {
        orientationEventListener?.disable()
        orientationEventListener = null
    }

    override fun updateBuySellViews(order: PriceOrder) {
        updateButtonsAvailability(order)

        // Orders other than currentOrder are ignored here and in updateButtonsAvailability; the
        // casts require the current order to be a DynamicOrder.
        if (order === currentOrder) {
            if (order.isBuy) {
                processSectionClick(order as DynamicOrder, BUY_OFFSET_SECTION)
            } else {
                processSectionClick(order as DynamicOrder, SELL_OFFSET_SECTION)
            }
        }
    }

    private fun processSectionClick(uiOrder: DynamicOrder, offsetSectionBySide: Int) {
        // The keyboard is left as is unless the buy-only-if status is a checked status.
        if (!uiOrder.buyOnlyIfStatus.isCheckedStatus) {
            return
        }

        // Example: if checked, section 13 is used for either side; otherwise a buy order gets 11
        // and a sell order 12.
        val targetOffsetSection = if (uiOrder.buyOnlyIfStatus.isChecked) {
            OFFSET_SECTION
        } else {
            offsetSectionBySide
        }
        customKeyboard.configKeyboardFor(targetOffsetSection)
    }

    override fun avaProtectStatusChanged(avaProtectStatus: AvaProtectStatus) {
        // Every status except INVISIBLE shows the icon.
        setInsuranceIconVisible(avaProtectStatus != AvaProtectStatus.INVISIBLE)
    }

    override fun firstUpdate(model: OrderEditorModel) {
        super.firstUpdate(model)
        // Runs after the base update, and currentOrder must then be a PriceOrder or the cast
        // throws.
        updateBuySellViews(currentOrder as PriceOrder)
    }


    private fun setInsuranceIconVisible(visible: Boolean) {
        insuranceIcon.visibility = if (visible) View.VISIBLE else View.GONE
        // this is placed at the end of the handler queue to ensure proper position is calculated
        insuranceIcon.post {
            // Example: a 48 px wide icon gives 24 px start padding on buy and 24 px end padding on
            // sell; a hidden icon resets both to 0.
            val padding = if (visible) insuranceIcon.width / ACTIVATED_PADDING_FACTOR else 0
            btnBuy.setPaddingRelative(padding, 0, 0, 0)
            btnSell.setPaddingRelative(0, 0, padding, 0)
        }
    }

    @Suppress("DEPRECATION")
    private fun updateButtonsAvailability(uiOrder: PriceOrder) {
        if (uiOrder !== currentOrder) {
            return
        }
        // Each button is activated when the order is on its side: a buy order activates buy
        // and a sell order activates sell.
        btnBuy.isActivated = uiOrder.isBuy
        btnSell.isActivated = !uiOrder.isBuy
    }

    companion object {
        private const val BUY_OFFSET_SECTION = 11
        private const val SELL_OFFSET_SECTION = 12
        private const val OFFSET_SECTION = 13
        /**
         * Divisor applied to the insurance icon's width to get button padding.
         */
        private const val ACTIVATED_PADDING_FACTOR = 2
        private const val BTN_BUY = "order_entry_buy_button"
        private const val BTN_SELL = "order_entry_sell_button"
    }
}
