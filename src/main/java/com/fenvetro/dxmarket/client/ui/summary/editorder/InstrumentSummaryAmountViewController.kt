/*
 * Drives the amount input of the instrument summary order editor. It builds a view holder over the
 * amount layout, feeds it the quantity, preset, error and editor-state streams of the shared
 * model, and passes the holder's amount edits back to that model. The holder and keyboard listener
 * are set up in onStart and the subscriptions in onResume, so the holder exists before any stream
 * reaches it.
 */
package com.fenvetro.dxmarket.client.ui.summary.editorder

import android.view.View

import com.fenvetro.dxmarket.client.model.order.OrderEditorState
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard
import com.fenvetro.dxmarket.library.R

import io.reactivex.Observable

class InstrumentSummaryAmountViewController(
        activity: ControllerActivity<*>,
        private val model: InstrumentSummaryOrderEditorModel
) : SimpleViewController(activity), InstrumentSummaryAmountController {

    /**
     * Created in onStart; onResume and the keyboard listener both use it, so neither may run
     * before onStart.
     */
    private lateinit var amountViewHolder: InstrumentSummaryAmountViewHolder
    private val uiKeyboardListener: CustomKeyboard.UiKeyboardListener = object : CustomKeyboard.UiKeyboardListener {
        // When the custom keyboard closes, the field returns to drop-down mode; the listener is
        // registered only after the holder is built.
        override fun onKeyboardHide() = amountViewHolder.setDropDownMode()
    }

    /**
     * Read from the model once, at construction, so the trace and the subscriptions share the same
     * stream instances.
     */
    private val quantityObservable: Observable<InstrumentSummaryOrderQuantity> = model.quantityObservable
    private val presetsObservable: Observable<List<String>> = model.presetsObservable
    private val stateObservable: Observable<OrderEditorState> = model.stateObservable

    // Raw state codes of OrderEditorState; other codes leave the view untouched.
    private fun updateAmountViewHolder(orderEditorState: OrderEditorState) {
        when (orderEditorState.state) {
            // Not ready only blocks clicks and keeps the visibility the previous state set; READY
            // then NOT_READY leaves the field shown but inert.
            OrderEditorState.NOT_READY_STATE -> amountViewHolder.setClickable(false)
            OrderEditorState.READY_STATE -> {
                amountViewHolder.setVisibility(true)
                amountViewHolder.setClickable(true)
            }
            OrderEditorState.UNAVAILABLE -> {
                amountViewHolder.setVisibility(false)
                amountViewHolder.setClickable(false)
            }
            OrderEditorState.ISSUING_ORDER -> {
                amountViewHolder.setVisibility(true)
                amountViewHolder.setClickable(false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.instrument_summary_order_editor_amount_layout

    override fun onResume() {
        super.onResume()
        addRxSubscription(quantityObservable, amountViewHolder::updateQuantity)
        addRxSubscription(presetsObservable, amountViewHolder::updatePresets)
        addRxSubscription(model.errorObservable, amountViewHolder::updateError)
        addRxSubscription(stateObservable, ::updateAmountViewHolder)
    }

    override fun onStart() {
        super.onStart()
        // Registered under this name with the symbol and three streams; onStop stops it by the
        // name alone.
        app.dxTraceProvider.getDxTrace("instrument_summary_amount",
            mapOf("instrument" to model.instrument.symbol),
            quantityObservable, presetsObservable, stateObservable).start()
        val root: View = view
        // The controller passes itself, so the holder's edits come back through setAmount and
        // stepAmount.
        amountViewHolder = InstrumentSummaryAmountViewHolder(context, root.findViewById(R.id.instrument_summary_order_editor_amount), this)
        amountViewHolder.setUnitName(model.instrument.unitName)
        context.customKeyboard.addUiKeyboardListener(uiKeyboardListener)
    }

    override fun onStop() {
        super.onStop()
        app.dxTraceProvider.getDxTrace("instrument_summary_amount").stop()
        context.customKeyboard.removeUiKeyboardListener(uiKeyboardListener)
    }

    override fun setAmount(newAmount: String): Boolean {
        return model.setAmount(newAmount)
    }

    override fun stepAmount(forward: Boolean): String {
        return model.stepAmount(forward)
    }

}
