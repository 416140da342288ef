/*
 * Actions the force-update screen can trigger from its button.
 */
package com.fenvetro.dxmarket.client.ui.forceupdate

interface ForceUpdateNavigator {
    fun openExternalUrl(url: String)
    fun openGooglePlayStore()
    fun closeApp()
}
