/*
 * Helpers for positions: identity and content equality checks, plus a side colour and label chosen
 * by comparing the size against 1L with LongDecimal.
 */
package com.fenvetro.dxmarket.client.util

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal

fun arePositionsContentSame(position: Position, other: Position): Boolean {
    // Insurance is compared both as a whole and by status, so a status change counts as different
    // even if the insurance objects compare equal.
    return position.fpl == other.fpl && position.size == other.size && position.price == other.price
            && position.insurance == other.insurance && position.insurance.status == other.insurance.status
            && position.takeProfit == other.takeProfit && position.stopLoss == other.stopLoss
}

fun arePositionsSame(position: Position, other: Position): Boolean {
    // Only the symbol is compared, so two positions on one instrument count as the same item.
    return position.instrument.symbol == other.instrument.symbol
}

fun getSideColor(context: Context, size: Long, @ColorRes boughtColorResId: Int, @ColorRes soldColorResId: Int): Int {
    return ContextCompat.getColor(
            context,
            if (LongDecimal.compare(size, 1L) > 0) {
                boughtColorResId
            } else {
                soldColorResId
            }
    )
}

fun getSideString(context: Context, size: Long): String {
    val compare = LongDecimal.compare(size, 1L)
    val res = when {
        // Equal to 1L reads as neutral, above it as buy, and anything below as sell.
        compare == 0 -> R.string.position_details_neutral
        compare > 0 -> R.string.buy_caps
        else -> R.string.sell_caps
    }
    return context.resources.getString(res)
}

fun getSideString(context: Context, size: Long, @StringRes buy: Int, @StringRes sell: Int): String {
    val compare = LongDecimal.compare(size, 1L)
    val res = when {
        compare == 0 -> R.string.position_details_neutral
        // Uses the same split with caller-supplied buy and sell strings, while the neutral string
        // stays fixed.
        compare > 0 -> buy
        else -> sell
    }
    return context.resources.getString(res)
}
