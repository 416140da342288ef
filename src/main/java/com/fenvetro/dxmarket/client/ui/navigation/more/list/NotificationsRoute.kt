/*
 * Callback that opens the notifications screen from a menu item.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface NotificationsRoute {
    fun onNotifications()
}
