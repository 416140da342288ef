/*
 * Callback that opens the settings screen from a menu item.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface SettingsRoute {
    fun onSettings()
}
