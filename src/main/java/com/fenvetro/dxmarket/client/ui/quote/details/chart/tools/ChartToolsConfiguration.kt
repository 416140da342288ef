/*
 * Immutable pair of flags, fixed at construction, for symbol display and settings availability.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart.tools

class ChartToolsConfiguration(
    val isShowSymbol: Boolean,
    val isSettingsAvailable: Boolean
)
