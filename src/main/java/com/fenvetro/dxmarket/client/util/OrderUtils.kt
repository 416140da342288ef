/*
 * Helpers for pending orders: identity and content checks on order/quote pairs, and the signed
 * distance between an order's price and the market. Also time formatting that shows a dash for
 * zero, plus order ID and type-name lookups.
 */
package com.fenvetro.dxmarket.client.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.AttrRes

import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.order.OrderTypeEnum
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat

fun areOrdersContentSame(first: ComposedOrder, second: ComposedOrder): Boolean {
    // True only when an attached order exists.
    fun Order?.hasAttachedOrder() = this != null

    val quote1 = first.quote
    val quote2 = second.quote
    val order1 = first.order
    val order2 = second.order

    // Both orders must have a stop loss and a take profit. If either lacks one, the contents count
    // as different even when every other field matches.
    val containsSl = order1.stopLoss.hasAttachedOrder() && order2.stopLoss.hasAttachedOrder()
    val containsTl = order1.takeProfit.hasAttachedOrder() && order2.takeProfit.hasAttachedOrder()

    return quote1.instrument.symbol == quote2.instrument.symbol && containsSl && containsTl &&
            order1.size == order2.size && order1.type == order2.type && order1.price == order2.price &&
            quote1.bid == quote2.bid && quote1.ask == quote2.ask
}

/**
 * Identity is the symbol plus the creation time, so two orders on one symbol created at the same
 * time count as the same item.
 */
fun areOrdersSame(first: ComposedOrder, second: ComposedOrder): Boolean {
    return first.quote.instrument.symbol == second.quote.instrument.symbol &&
            first.order.createdTime == second.order.createdTime
}

fun calculateDistance(quote: Quote, order: Order): Double {
    // Orders with negative size compare against the bid and others against the ask. The quote
    // value is converted with toLong() so LongDecimal can read it.
    val current = (if (order.size < 0) quote.bid else quote.ask).toLong()
    val reference = order.price
    val orderType = order.type
    return if (LongDecimal.isNaN(current) || LongDecimal.isNaN(reference) ||
            LongDecimal.isInfinite(current) || LongDecimal.isInfinite(reference)) {
        0.0
    } else {
        // LIMIT and STOP flip the sign. With reference 1.2050 and current 1.2000, other types give
        // 0.005 and LIMIT or STOP give -0.005.
        val sign = if (orderType === OrderTypeEnum.LIMIT || orderType === OrderTypeEnum.STOP) -1 else 1
        val distance = (LongDecimal.toDouble(reference) - LongDecimal.toDouble(current)) * sign
        // The result is rounded half-up to the current price's precision, so 0.00504 at precision
        // 4 becomes 0.0050.
        val scale = LongDecimal.getPrecision(current)
        if (distance.isInfinite() || distance.isNaN()) {
            0.0
        } else {
            BigDecimal.valueOf(distance).setScale(scale, RoundingMode.HALF_UP).toDouble()
        }
    }
}

fun formatTime(context: Context, time: Long, dateFormat: DateFormat): CharSequence {
    // A zero time means unset and is shown as the dash string.
    if (time == 0L) return context.getString(R.string.dash)
    return (dateFormat.format(time))
}

fun getClientOrderId(context: Context, orderId: String): String {
    val serverIdPrefix = context.getString(R.string.server_order_id_prefix)
    val clientIdPrefix = context.getString(R.string.client_order_id_prefix)
    // Every occurrence of the server prefix is replaced, not only a leading one.
    return orderId.replace(serverIdPrefix, clientIdPrefix)
}

/**
 * The application context must be a DXMarketApplication, or the cast throws.
 */
fun getNameForType(context: Context, order: OrderTO?): String {
    val orderTypeNameProvider = (context.applicationContext as DXMarketApplication)
        .vendorFactory.orderTypeNameProvider
    return orderTypeNameProvider.getName(context, order)
}

fun getOrderById(orderId: String, orders: List<List<Order>>): Order? {
    // Returns the first match, scanning the inner lists in order, or null.
    return orders.flatten().firstOrNull { it.orderId == orderId }
}

fun formatTime(
        context: Context,
        time: Long,
        dateFormat: DateFormat,
        @AttrRes labelTextAttr: Int,
        @AttrRes defaultColorAttr: Int
): CharSequence {
    if (time == 0L) return context.getString(R.string.dash)
    val labelTextColor = context.getAttributeColor(labelTextAttr)
    val defaultColor = context.getAttributeColor(defaultColorAttr)
    return SpannableString(dateFormat.format(time)).apply {
        // The first five characters get the label colour and the rest the default colour. The
        // formatted text must be at least five characters long for these spans.
        setSpan(ForegroundColorSpan(labelTextColor), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(ForegroundColorSpan(defaultColor), 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
