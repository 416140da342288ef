/*
 * Helpers that build the confirmation header text in a SpannableStringBuilder, plus a typed
 * data-holder lookup. Each add function appends its part and, where a color is given, spans only
 * the text it added. They are meant to be chained in order, starting from an empty builder.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum
import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.model.order.SizeFormatter
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription
import com.fenvetro.dxmarket.client.util.printer.Printer
import com.fenvetro.dxmarket.library.R
import java.text.DateFormat
import java.util.Locale

/**
 * Reified form of getDataHolder(Class), so callers write getDataHolder<OrderEditorDataHolder>()
 * instead of passing the class.
 */
inline fun <reified T : DataHolder> ViewController.getDataHolder(): T =
    getDataHolder(T::class.java)

/**
 * The span starts at index 0, so the side is colored correctly only when this is the first append.
 * INCLUSIVE_EXCLUSIVE keeps text appended later out of the color.
 */
fun SpannableStringBuilder.addFormattedSide(context: Context, color: Int, resourceId: Int): SpannableStringBuilder {
    val side = context.getString(resourceId).uppercase(Locale.ROOT)
    append(side)
    setSpan(ForegroundColorSpan(color), 0, side.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.addFormattedQuantity(item: OrderEntryConfirmationDescription) =
    append(SizeFormatter.formatQuantity(item.quantity, item.currency, item.instrument)).append(" ").append(item.instrument.symbol)

/**
 * Market orders show the market label without color. Other entry types print the price and color
 * it from index, the length before the append, to the new end.
 */
fun SpannableStringBuilder.addPipsPrice(entryInfo: OrderEntryConfirmationDescription, pipsPrinter: Printer<Long>, marketString: String, color: Int): SpannableStringBuilder {
    append(" @ ")
    if (entryInfo.entryType == OrderEntryConfirmationDescription.EntryType.MARKET) {
        append(marketString)
    } else {
        val index = length

        append(pipsPrinter.print(entryInfo.price))

        setSpan(ForegroundColorSpan(color), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * UNDEFINED adds nothing, not even the comma. GTD shows the date and time, in short default-locale
 * formats, inside the until-time string. Any other value shows its name().
 */
fun SpannableStringBuilder.addFormattedExpiration(entryInfo: OrderEntryConfirmationDescription, context: Context, color: Int): SpannableStringBuilder {
    with(entryInfo.expiration) {
        if (this != OrderExpirationEnum.UNDEFINED) {
            append(", ")
            val index = length
            val expiration = if (this == OrderExpirationEnum.GTD) context.getString(
                R.string.order_confirmation_gtd_until_time,
                String.format(
                    "%s %s",
                    DateFormat.getDateInstance(DateFormat.SHORT).format(entryInfo.expireAt),
                    DateFormat.getTimeInstance(DateFormat.SHORT).format(entryInfo.expireAt)
                )
            )
            else name()

            append(expiration)
            setSpan(ForegroundColorSpan(color), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return this
}
