/*
 * Holds the button and caption text for each restriction case; AndroidSignalRestrictionResources
 * fills them from string resources.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions

interface SignalRestrictionResources {
    val singleDemoCase: SignalRestrictionsText
    val hasDepositedRealAccountCase: SignalRestrictionsText
    val hasNotDepositedRealAccountCase: SignalRestrictionsText
    val notDepositedRealAccountCase: SignalRestrictionsText
    val depositedRealCase: SignalRestrictionsText
}
