/*
 * Mutable holder of three nullable UI flags, each starting as true.
 */
package com.fenvetro.dxmarket.client.preferences

class BackendUiFeatureFlags {
    var enableSummaryTabs: Boolean? = true
    var isTradingCentralSignalsPushesEnabled:Boolean? = true
    var isSymbolsIconsEnabled:Boolean? = true
}
