/*
 * Confirmation panel for an order edit, built on ConfirmationViewController with an
 * EditConfirmationModel. On resume it subscribes to the take profit and stop loss change streams
 * and colours those values. The header combines the header description with the price and
 * expiration change flags. Confirming fires an issue event and then a close event for this
 * controller.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import android.view.View
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription
import com.fenvetro.dxmarket.client.ui.order.editor.event.IssueOrderEvent
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.client.util.setColorRes
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable

class EditConfirmationPanelViewController(
    context: ControllerHost,
    private val editConfirmationModel: EditConfirmationModel
) : ConfirmationViewController(context, editConfirmationModel) {

    /**
     * This colour is used for take profit or stop loss text the model reports as changed;
     * defaultColor is used otherwise.
     */
    private val highlightedColor: Int = context.activity.getAttributeColor(R.attr.text_tp_sl_custom_color)
    private val defaultColor: Int = context.activity.getAttributeColor(R.attr.text_main_color)

    override fun handleSpecificErrorType(orderError: ConfirmationErrorStatus) {
        when (orderError) {
            // This status only warns, so confirming stays enabled and the header is shown instead
            // of the error title.
            ConfirmationErrorStatus.OPPOSITE_ORDER_WILL_BE_CANCELLED -> {
                confirmBtn.isEnabled = true
                headerTitle.visibility = View.VISIBLE
                errorTitle.visibility = View.GONE
            }
            else -> {
                // Any other status shows the generic invalid-order message in the main text
                // colour.
                errorTitle.setColorRes(context.getColorRes(R.attr.text_main_color))
                errorTitle.setText(R.string.panel_order_is_not_valid_message)
            }
        }
    }

    /**
     * The issue event is fired before the close event.
     */
    override fun issueOrder() {
        performer.fireEvent(IssueOrderEvent(this))
        performer.fireEvent(CloseControllerEvent(this))
    }

    override fun onResume() {
        super.onResume()
        // The colour subscriptions are added after the base resume handling has run.
        addRxSubscription(editConfirmationModel.takeProfitChanged) {
            profitValue.setTextColor(if (it) highlightedColor else defaultColor)
        }
        addRxSubscription(editConfirmationModel.stopLossChanged) {
            lossValue.setTextColor(if (it) highlightedColor else defaultColor)
        }
    }

    override fun updateHeaderData() {
        // This local holder lets combineLatest return a single value; isGtcChanged carries the
        // expiration flag.
        class EditorHeaderData(
                val orderEntry: OrderEntryConfirmationDescription,
                val isPriceChanged: Boolean,
                val isGtcChanged: Boolean
        )

        with(editConfirmationModel) {
            val factory = { entry: OrderEntryConfirmationDescription, isPriceChanged: Boolean, isExpirationChanged: Boolean ->
                EditorHeaderData(entry, isPriceChanged, isExpirationChanged)
            }

            /**
             * combineLatest updates the header only after each of the three streams has emitted at
             * least once.
             */
            addRxSubscription(Observable.combineLatest(headerDataObservable, isPriceChanged, isExpirationChanged, factory)) { data ->
                headerTitle.text = getFormattedHeader(data.orderEntry, data.isPriceChanged, data.isGtcChanged)
            }
        }
    }
}
