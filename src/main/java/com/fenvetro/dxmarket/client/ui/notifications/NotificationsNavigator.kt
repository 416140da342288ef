/*
 * Lets the notifications model navigate to the signal list.
 */
package com.fenvetro.dxmarket.client.ui.notifications

interface NotificationsNavigator {
    fun openSignalList()
}
