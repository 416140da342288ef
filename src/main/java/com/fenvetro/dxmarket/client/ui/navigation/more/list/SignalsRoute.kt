/*
 * Callback that opens the signals screen from a menu item.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface SignalsRoute {
    fun onSignals()
}
