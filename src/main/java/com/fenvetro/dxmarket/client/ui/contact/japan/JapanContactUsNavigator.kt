/*
 * Opens a link either outside the app or in an in-app web page.
 */
package com.fenvetro.dxmarket.client.ui.contact.japan

interface JapanContactUsNavigator {
    fun openExternalLink(url: String)
    fun openInternalLink(uri: String)
}
