/*
 * Callback that opens the Trading Central news from a menu item.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface NewsRoute {

    fun onTradingCentralNews()
}
