/*
 * Drives the confirmation panel for opening a trade on top of ConfirmationViewController. onStart
 * binds the AvaProtect icon, the AvaProtect value and the deposit button. onResume subscribes to
 * the model so that AvaProtect visibility, the duration text and the panel's own visibility follow
 * its observables. handleSpecificErrorType turns each ConfirmationErrorStatus into a mix of
 * confirm button, deposit button and error title. issueOrder logs an OPEN action and then runs the
 * injected action, which onDestroy releases.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeConfirmationModel
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.client.util.setColorRes
import com.fenvetro.dxmarket.client.util.avaprotect.AvaProtectDurationStringProvider
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asObservable

class TradeConfirmationPanelViewController
    (context: ControllerHost,
     private val confirmationModel: TradeConfirmationModel,
     private var issueOrderAction: Runnable?) :
            ConfirmationViewController(context, confirmationModel) {

    // These lateinit fields are set only in onStart, so reading them earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var avaProtectIcon: ImageView
    private lateinit var avaProtectValue: TextView
    private lateinit var depositButton: View

    private val avaProtectPrinter: AvaProtectDurationStringProvider = AvaProtectDurationStringProvider(context.resources)

    // NO_ERROR only swaps the buttons and leaves errorTitle as it was, while every other status
    // also rewrites the title's text and colour.
    override fun handleSpecificErrorType(orderError: ConfirmationErrorStatus) {
        when (orderError) {
            ConfirmationErrorStatus.NO_ERROR -> showConfirmButton()

            ConfirmationErrorStatus.FUNDS -> showNotEnoughFunds(orderError)

            ConfirmationErrorStatus.VALIDATION -> showOrderError(orderError)

            ConfirmationErrorStatus.HEDGING_IS_FORBIDDEN -> showHedgingIsForbidden(orderError)

            ConfirmationErrorStatus.OPPOSITE_ORDER_WILL_BE_CANCELLED -> showOppositeOrderWillBeCancelled(orderError)
        }
    }

    override fun issueOrder() {
        LandabexLogger.log(PositionActionConfirmationLog(PositionActionConfirmationLog.Action.OPEN,
            confirmationModel.getPositionData()))
        // After onDestroy this is null, so a later call only logs.
        issueOrderAction?.run()
    }

    override fun onDestroy() {
        super.onDestroy()
        issueOrderAction = null
    }

    override fun onResume() {
        // The span is current while super.onResume and the subscriptions are set up, and the scope
        // is closed once all of them are registered.
        val scope = span?.makeCurrent()
        super.onResume()

        // Icon and value share one flag, which considerError derives from AvaProtect usage
        // together with the confirmation status.
        addRxSubscription(
            confirmationModel.avaProtectUsedObservable.considerError(
                confirmationModel.confirmationStatusObservable
            )
        ) { isVisible ->
            avaProtectValue.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
            avaProtectIcon.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        }

        addRxSubscription(confirmationModel.avaProtectDurationObservable) { duration ->
            avaProtectValue.setText(avaProtectPrinter.provideShortName(duration!!))
        }

        addRxSubscription(confirmationModel.isTradingOpened) { isOpened ->
            view.setVisibility(if (isOpened) View.VISIBLE else View.GONE)
        }

        // Ends the span once span collection reports completion.
        addRxSubscription(
            spanCollector.isCollected
                .filter { it }
                .asObservable()
        ) {
            // Only true values pass the filter. Nulling the span keeps it from ending twice and
            // makes later resumes skip makeCurrent.
            span?.end()
            span = null
        }

        scope?.close()
    }

    private fun showConfirmButton() {
        depositButton.setVisibility( View.GONE )
        confirmBtn.setVisibility( View.VISIBLE )
    }

    private fun showHedgingIsForbidden(error : ConfirmationErrorStatus) {
        // Unlike the funds case, the confirm button stays visible, so the order can still be
        // placed while the message shows.
        showConfirmButton()
        errorTitle.setText( context.getString(error.text) )
        errorTitle.setColorRes(
            context.getColorRes( error.textColor )
        )
    }

    private fun showNotEnoughFunds(error : ConfirmationErrorStatus) {
        // This is the only status that replaces the confirm button with the deposit button.
        depositButton.setVisibility( View.VISIBLE )
        confirmBtn.setVisibility( View.GONE )
        errorTitle.setText( context.getString(error.text) )
        errorTitle.setColorRes(
            context.getColorRes( error.textColor )
        )
    }

    private fun showOppositeOrderWillBeCancelled(error : ConfirmationErrorStatus) {
        showConfirmButton()
        // Only this status enables the confirm button and shows the header.
        confirmBtn.setEnabled( true )
        headerTitle.setVisibility( View.VISIBLE )
        errorTitle.setText( context.getString(error.text) )
        errorTitle.setColorRes(
            context.getColorRes( error.textColor )
        )
    }

    private fun showOrderError(error : ConfirmationErrorStatus) {
        confirmBtn.setVisibility( View.VISIBLE )
        depositButton.setVisibility( View.GONE )
        errorTitle.setText( context.getString(error.text) )
        errorTitle.setColorRes(
            context.getColorRes( error.textColor )
        )
    }

    override fun onStart() {
        super.onStart()
        avaProtectIcon = view.findViewById(R.id.panel_avaprotect_icon)
        avaProtectValue = view.findViewById(R.id.panel_avaprotect_value)
        view.findViewById<View>(R.id.panel_deposit_button)
            .apply {
                // The button opens deposit through the model, and the view is stored in
                // depositButton only after its listener is attached.
                setOnClickListener {
                    confirmationModel.openDeposit()
                }
                depositButton = this
            }
    }
}
