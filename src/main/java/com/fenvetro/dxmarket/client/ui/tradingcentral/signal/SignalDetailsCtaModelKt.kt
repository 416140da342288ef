/*
 * Treats a LongDecimal-encoded Long as set when it is not NaN.
 */
@file:JvmName("SignalDetailsCtaModelKt")

package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.mobtr.api.LongDecimal

internal fun Long.isSet() = !LongDecimal.isNaN(this)
