/*
 * Drives the order confirmation panel as an abstract controller: subclasses supply issueOrder, and
 * this class binds a ConfirmationModel's Rx streams to the panel's views. onStart looks up the
 * views and installs the confirm click listener and the layout animation. onResume attaches the
 * model to the editor's wrapper and subscribes to the header, take-profit, stop-loss, button-label
 * and error-status streams, and onPause detaches it again. The view fields are lateinit, so
 * onStart must run before any onResume subscription writes to them.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import android.animation.LayoutTransition
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.Collectable
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.SpanCollector
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.ui.generic.SingleTapClickListener
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.printer.LongDecimalPrinter
import com.fenvetro.dxmarket.library.R
import io.opentelemetry.api.trace.Span
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

abstract class ConfirmationViewController(
    context: ControllerHost,
    private val confirmationModel: ConfirmationModel,
) : SimpleViewController(context), Collectable {

    /**
     * Opened with the panel span name as soon as the controller is constructed, before any view
     * exists.
     */
    var span: Span? = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.ConfirmationPanel)

    override val spanCollector: SpanCollector = SpanCollector()

    lateinit var profitValue: TextView
    lateinit var lossValue: TextView
    private lateinit var profitTitle: TextView
    private lateinit var lossTitle: TextView
    lateinit var confirmBtn: Button
    lateinit var headerTitle: TextView
    lateinit var errorTitle: TextView
    private lateinit var container: ViewGroup
    /**
     * These colors are read once from the activity theme at construction. getFormattedHeader picks
     * the default or highlighted color for each call, and the buy or sell color by direction.
     */
    private val defaultColor = context.activity.getAttributeColor(R.attr.text_main_color)
    private val highlightedColor = context.activity.getAttributeColor(R.attr.text_tp_sl_custom_color)
    private val buyColor = context.activity.getAttributeColor(R.attr.text_positive_color)
    private val sellColor = context.activity.getAttributeColor(R.attr.text_negative_color)
    private val marketString = context.getString(R.string.panel_market_price_label)
    private val noDataString = context.getString(R.string.dash)
    /**
     * Formats the Long prices used for the header limit price and for the take-profit and
     * stop-loss values.
     */
    private val pipsPrinter = LongDecimalPrinter()

    /**
     * Attach in onResume and detach in onPause both use this lookup, so each call works on
     * whatever wrapper the data holder holds at that moment.
     */
    private fun getWrapper() = getDataHolder<OrderEditorDataHolder>().orderEditorModelWrapper

    /**
     * combineLatest emits only after both streams have emitted, then again on every later value of
     * either. The result is true only when the receiver is true and the status is NO_ERROR or
     * OPPOSITE_ORDER_WILL_BE_CANCELLED. For example, true with OPPOSITE_ORDER_WILL_BE_CANCELLED
     * keeps the take-profit row visible, while the status subscription in onResume still disables
     * the button.
     */
    fun Observable<Boolean>.considerError(hasError: Observable<ConfirmationErrorStatus>): Observable<Boolean> =
        Observable.combineLatest(this, hasError, BiFunction { value: Boolean, statusType: ConfirmationErrorStatus ->
            value && (statusType == ConfirmationErrorStatus.NO_ERROR || statusType == ConfirmationErrorStatus.OPPOSITE_ORDER_WILL_BE_CANCELLED)
        })

    override fun getLayoutId() = R.layout.order_editor_confirmation_panel

    open fun updateHeaderData() {
        addRxSubscription(confirmationModel.headerDataObservable) {
            headerTitle.text = getFormattedHeader(it)
        }
    }

    /* if error type required handling - should override this method */
    open fun handleSpecificErrorType(orderError: ConfirmationErrorStatus) {
    }

    /**
     * Builds side, quantity and symbol, price, then expiration, in that order. The side must come
     * first because addFormattedSide colors from index 0. The two flags only switch the price or
     * expiration to the highlighted color. updateHeaderData passes neither, so there both stay in
     * the default color.
     */
    open fun getFormattedHeader(
        entryInfo: OrderEntryConfirmationDescription,
        isPriceChanged: Boolean = false,
        isExpirationChanged: Boolean = false
    ): SpannableStringBuilder {
        val isBuy = entryInfo.operation == OrderEntryConfirmationDescription.Operation.BUY
        return SpannableStringBuilder()
            .addFormattedSide(context, if (isBuy) buyColor else sellColor, confirmationModel.getDirectionStringResource(isBuy))
            .append(" ")
            .addFormattedQuantity(entryInfo)
            .append(" ")
            .addPipsPrice(entryInfo, pipsPrinter, marketString, if (isPriceChanged) highlightedColor else defaultColor)
            .addFormattedExpiration(entryInfo, context, if (isExpirationChanged) highlightedColor else defaultColor)
    }

    /**
     * Uses the same wrapper lookup as onResume, so attach and detach stay paired across pause and
     * resume cycles.
     */
    override fun onPause() {
        super.onPause()
        confirmationModel.detach(getWrapper())
    }

    override fun onResume() {
        super.onResume()

        confirmationModel.attach(getWrapper())
        // A detached take-profit or stop-loss shows the dash string instead of a printed price.
        addRxSubscription(confirmationModel.takeProfitValue) { details ->
            profitValue.text = if (details.isAttached) pipsPrinter.print(details.price) else noDataString
        }
        addRxSubscription(confirmationModel.stopLossValue) { details ->
            lossValue.text = if (details.isAttached) pipsPrinter.print(details.price) else noDataString
        }

        // The button label follows the current direction, using the string resource the model
        // picks for buy or sell.
        addRxSubscription(confirmationModel.isBuyDirection) { isBuy ->
            confirmBtn.text = context.getString(confirmationModel.getConfirmationStringRes(isBuy))
        }
        // The value and title of a row are hidden together with GONE, so the container's CHANGING
        // transition animates the collapse.
        addRxSubscription(
            confirmationModel.tpAvailability.considerError(confirmationModel.confirmationStatusObservable)
        ) {
            profitValue.visibility = if (it) View.VISIBLE else View.GONE
            profitTitle.visibility = if (it) View.VISIBLE else View.GONE
        }
        addRxSubscription(
            confirmationModel.slAvailability.considerError(confirmationModel.confirmationStatusObservable)
        ) {
            lossValue.visibility = if (it) View.VISIBLE else View.GONE
            lossTitle.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Subclasses may override updateHeaderData. It runs after the visibility subscriptions and
        // before the status subscription.
        updateHeaderData()

        // Only NO_ERROR enables the button and shows the header. Every other status, including
        // OPPOSITE_ORDER_WILL_BE_CANCELLED, shows the error title instead, and then the subclass
        // hook receives the status.
        addRxSubscription(confirmationModel.confirmationStatusObservable) {
            val noError = it == ConfirmationErrorStatus.NO_ERROR
            confirmBtn.isEnabled = noError
            headerTitle.isVisible = noError
            errorTitle.isVisible = !noError
            handleSpecificErrorType(it)
        }
    }

    override fun onStart() {
        super.onStart()
        view.apply {
            profitValue = findViewById(R.id.panel_take_profit_value)
            lossValue = findViewById(R.id.panel_stop_loss_value)
            profitTitle = findViewById(R.id.panel_take_profit_title)
            lossTitle = findViewById(R.id.panel_stop_loss_title)
            confirmBtn = findViewById(R.id.confirm_button)
            // SingleTapClickListener wraps issueOrder, which each concrete subclass implements.
            confirmBtn.setOnClickListener(SingleTapClickListener { issueOrder() })
            headerTitle = findViewById(R.id.panel_confirm_title)
            errorTitle = findViewById(R.id.panel_error_title)
            container = findViewById(R.id.panel_container)
            // CHANGING animates size changes inside the container when rows are shown or hidden.
            // Animating the parent hierarchy lets enclosing layouts follow the new height.
            container.layoutTransition = LayoutTransition().apply {
                setAnimateParentHierarchy(true)
                enableTransitionType(LayoutTransition.CHANGING)
            }
        }
    }

    abstract fun issueOrder()
}
