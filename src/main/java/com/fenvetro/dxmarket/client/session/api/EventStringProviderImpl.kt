/*
 * Supplies the localized pieces that event strings are built from, reading string resources
 * through the given Context. Event types map to fixed resource ids, order type names come from
 * getNameForType, and reject reasons come back styled. The currency is fixed at construction, so
 * every account id yields the same value.
 */
package com.fenvetro.dxmarket.client.session.api

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import androidx.annotation.StringRes
import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.api.events.EventTypeEnum
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider
import com.fenvetro.dxmarket.client.util.DynamicStringResourceSupplier
import com.fenvetro.dxmarket.client.util.getNameForType
import com.fenvetro.dxmarket.library.R

class EventStringProviderImpl(
    private val context: Context,
    private val currency: String
) : EventStringProvider {

    /**
     * Seven enum constants have their own string. Any other EventTypeEnum value falls to
     * event_unknown instead of failing, so new event types show a generic label until they are
     * added here.
     */
    override fun getEventType(type: EventTypeEnum): CharSequence {
        return getString(
            when (type) {
                EventTypeEnum.PLACED_ORDER_EVENT -> R.string.event_order_placed
                EventTypeEnum.FILLED_ORDER_EVENT -> R.string.event_order_filled
                EventTypeEnum.REJECTED_ORDER_EVENT -> R.string.event_order_rejected
                EventTypeEnum.CANCELLED_ORDER_EVENT -> R.string.event_order_canceled
                EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT -> R.string.event_close_by_order_placed
                EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT -> R.string.event_close_by_order_rejected
                EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT -> R.string.event_close_by_order_canceled
                else -> R.string.event_unknown
            }
        )
    }

    override fun getOrderSell(): String = getString(R.string.sell_caps)

    override fun getOrderBuy(): String = getString(R.string.buy_caps)

    override fun getOrderType(order: OrderTO): String = getNameForType(context, order)

    /**
     * accountId is ignored; the constructor's currency is returned for every account.
     */
    override fun getCurrency(accountId: Int): String = currency

    /**
     * The error text comes from DynamicStringResourceSupplier, and a single TextAppearanceSpan
     * from RejectReasonText covers all of it, from 0 to its length. SPAN_INCLUSIVE_EXCLUSIVE means
     * text inserted at the start takes the style but text appended at the end does not. An empty
     * text gets a zero-length span.
     */
    override fun getRejectReason(errorTO: ErrorTO): CharSequence {
        val id = DynamicStringResourceSupplier.getErrorString(context, errorTO)
        val spannableString = SpannableString(id).apply {
            setSpan(
                TextAppearanceSpan(context, R.style.RejectReasonText),
                0, id.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    override fun getClosePositionPrefix(): String = getString(R.string.event_close_by_position_prefix)

    private fun getString(@StringRes stringId: Int): String = context.resources.getString(stringId)
}
