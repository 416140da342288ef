/*
 * Pairs a button text with its caption; as a data class, it is compared by value.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions

data class SignalRestrictionsText(
    val ctaButtonText: CharSequence,
    val caption: CharSequence
)
