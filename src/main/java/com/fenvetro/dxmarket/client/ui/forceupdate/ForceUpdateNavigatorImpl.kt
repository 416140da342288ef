/*
 * Maps each force-update action onto one AppNavigator call, with no extra logic or state of its
 * own.
 */
package com.fenvetro.dxmarket.client.ui.forceupdate

import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator

class ForceUpdateNavigatorImpl(
    private val appNavigator: AppNavigator
) : ForceUpdateNavigator {
    override fun openExternalUrl(url: String) {
        appNavigator.openWebSite(url)
    }

    override fun openGooglePlayStore() {
        appNavigator.openGooglePlayStorePage()
    }

    override fun closeApp() {
        appNavigator.exit()
    }
}
