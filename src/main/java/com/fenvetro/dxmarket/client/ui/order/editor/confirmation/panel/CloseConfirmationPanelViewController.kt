/*
 * Confirms closing a position: the panel inflates its close layout and shows how much will be
 * closed. On confirmation it logs a close action, then asks the host to issue the order and to
 * close this controller. The partial close views are looked up in onStart and then written only by
 * Rx subscriptions added in onResume, so onStart must run before any emission or the lateinit
 * fields throw. Their visibility follows the model's confirmation status.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription
import com.fenvetro.dxmarket.client.ui.order.editor.event.IssueOrderEvent
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.library.R

class CloseConfirmationPanelViewController(
    context: ControllerHost,
    private val closeConfirmationModel: CloseConfirmationModel
) : ConfirmationViewController(context, closeConfirmationModel) {

    private lateinit var partialCloseTitle: TextView
    private lateinit var partialCloseValue: TextView


    override fun getLayoutId(): Int = R.layout.order_editor_confirmation_close_panel

    /**
     * Log data is built only when the model has header data; without it, a close entry is still
     * logged with null data. The last flag is true only when the header operation is BUY, so any
     * other operation logs false.
     */
    override fun issueOrder() {
        val headerData = closeConfirmationModel.headerData

        val data = headerData?.let {
            PositionActionConfirmationLog.Data(
                it.instrument.symbol,
                it.isTakeProfitEnabled,
                it.isStopLossEnabled,
                closeConfirmationModel.avaprotectUsed,
                false,
                it.operation == OrderEntryConfirmationDescription.Operation.BUY
            )
        }
        LandabexLogger.log(
            PositionActionConfirmationLog(PositionActionConfirmationLog.Action.CLOSE, data)
        )
        performer.fireEvent(IssueOrderEvent(this))
        performer.fireEvent(CloseControllerEvent(this))
    }

    override fun onStart() {
        super.onStart()
        with(view) {
            partialCloseTitle = findViewById(R.id.panel_partial_close_title)
            partialCloseValue = findViewById(R.id.panel_partial_close_value)
        }
    }

    override fun onResume() {
        super.onResume()

        addRxSubscription(
            closeConfirmationModel.confirmationStatusObservable,
            this::applyConfirmationStatus
        )

        addRxSubscription(
            closeConfirmationModel.priceToClose,
            this::applyPriceToClose
        )
    }

    /**
     * Any status other than NO_ERROR hides both partial close views, including the warning
     * statuses that do not block the order.
     */
    private fun applyConfirmationStatus(status: ConfirmationErrorStatus) {
        partialCloseTitle.visibility = if (status == ConfirmationErrorStatus.NO_ERROR) View.VISIBLE else View.GONE
        partialCloseValue.visibility = if (status == ConfirmationErrorStatus.NO_ERROR) View.VISIBLE else View.GONE
    }

    private fun applyPriceToClose(priceToClose: CloseConfirmationModel.PriceCloseData) {
        // Equal values show just the closing value. Otherwise the closing value, the localized
        // out-of string and the full value are joined by spaces, so closing 5 of 10 reads "5 <out
        // of> 10".
        if (priceToClose.closingValue == priceToClose.fullValue) {
            partialCloseValue.text = priceToClose.closingValue
        } else {
            partialCloseValue.text = String.format(
                    "%s %s %s",
                    priceToClose.closingValue,
                    context.getString(R.string.close_position_confirmation_out_of),
                    priceToClose.fullValue
            )
        }
    }
}
