/*
 * Callback that opens the professional trader screen from a menu item.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface ProfessionalTraderRoute {
    fun onProfessionalTrader()
}
