/*
 * Turns a deep link, given as a string or an AppsFlyer object, into start actions.
 */
package com.fenvetro.dxmarket.client.actions.deeplink

import com.appsflyer.deeplink.DeepLink

interface DeepLinkProcessor {

    fun parseDeeplink(deeplink: String?)

    fun parseDeeplink(deepLink: DeepLink)

    val deepLinkToStartActionFunc : DeepLinkToStartActionsFunc
}
