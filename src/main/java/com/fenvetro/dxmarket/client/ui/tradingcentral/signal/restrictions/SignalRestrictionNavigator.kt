/*
 * Lists the screens that the signal restriction buttons can open.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions

interface SignalRestrictionNavigator {
    fun openDeposit()
    fun openChat(metaFields: Map<String, String>)
    fun openUpgradeToReal()
}
