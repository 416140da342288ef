/*
 * Holds preformatted account figures shown in the bottom bar metrics panel.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar.metrics

data class MetricsData(
    val equity: CharSequence,
    val available: CharSequence,
    val total: CharSequence,
    val profitLoss: CharSequence
)
