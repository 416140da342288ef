/*
 * Converts incoming deep links into StartActions through one shared DeepLinkToStartActionsFunc and
 * passes each result to onDeeplinkReceived. The resolver is chosen by the link's source.
 */
package com.fenvetro.dxmarket.client.actions.deeplink

import com.appsflyer.deeplink.DeepLink
import com.fenvetro.dxmarket.client.actions.impl.StartActions

class DeepLinkProcessorImpl(
        private val onDeeplinkReceived: (startActions: StartActions) -> Unit
) :DeepLinkProcessor {

    override val deepLinkToStartActionFunc = DeepLinkToStartActionsFunc()

    override fun parseDeeplink(deeplink: String?) {
        deeplink ?: return
        onDeeplinkReceived(deepLinkToStartActionFunc.apply(deeplink, UriParametersResolver(deeplink)))
    }

    override fun parseDeeplink(deepLink: DeepLink) {
        // A new resolver for each link makes its position counter start again at deep_link_sub1.
        onDeeplinkReceived(deepLinkToStartActionFunc.apply(deepLink.deepLinkValue, AppsflyerParametersResolver(deepLink)))
    }

}
