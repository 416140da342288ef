/*
 * Reads AppsFlyer deep-link values by position: the nth get returns deep_link_subN if present,
 * else the named parameter.
 */
package com.fenvetro.dxmarket.client.actions.deeplink

import com.appsflyer.deeplink.DeepLink

class AppsflyerParametersResolver(private val deepLink: DeepLink) : DeepLinkParametersResolver {

    private var counter = 1
    override fun get(param: String): String? =
            deepLink.getStringValue("deep_link_sub${counter++}") ?: deepLink.getStringValue(param)

}
