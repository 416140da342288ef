package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus
import com.fenvetro.mobtr.api.Decimal
import com.fenvetro.mobtr.api.LongDecimal

/**
 * This encoded decimal as text ("N/A" and "Inf" for the special values), see [Decimal.toString].
 */
fun Int.asDecimalString(): String = Decimal.toString(this)

/**
 * This encoded decimal as a double, see [Decimal.toDouble].
 */
fun Int.asDecimalDouble(): Double = Decimal.toDouble(this)

/**
 * This long-encoded decimal as text, see [LongDecimal.toString].
 */
fun Long.asDecimalString(): String = LongDecimal.toString(this)

/**
 * This long-encoded decimal as a double, see [LongDecimal.toDouble].
 */
fun Long.asDecimalDouble(): Double = LongDecimal.toDouble(this)

/**
 * The digits the account's equity carries, used for all of its money amounts.
 */
val AccountTO.equityPrecision: Int
    get() = LongDecimal.getPrecision(equity)

/**
 * True only when the protection is offered and switched on.
 */
fun AvaProtectStatus.isChecked(): Boolean = this == AvaProtectStatus.VISIBLE_AVAILABLE_CHECKED

/**
 * True for the statuses that carry a checked state (offered, checked or not).
 */
val BuyOnlyIfStatus.isCheckedStatus: Boolean
    get() = this == BuyOnlyIfStatus.VISIBLE_AVAILABLE_CHECKED || this == BuyOnlyIfStatus.VISIBLE_AVAILABLE_UNCHECKED

val BuyOnlyIfStatus.isChecked: Boolean
    get() = this == BuyOnlyIfStatus.VISIBLE_AVAILABLE_CHECKED

/**
 * The items at indices 0 until [count], each read by [get] only when the sequence reaches it.
 */
fun <T> parametersSequence(count: Int, get: (Int) -> T): Sequence<T> =
    (0 until count).asSequence().map(get)
