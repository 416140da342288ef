/*
 * Callback that opens the MyAva account screen from a menu item.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface MyAvaAccountRoute {
    fun onMyAvaAccount()
}
