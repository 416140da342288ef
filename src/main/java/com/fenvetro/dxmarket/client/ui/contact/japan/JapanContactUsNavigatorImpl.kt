/*
 * Opens external links through the app navigator. Internal links are opened by pushing a new web
 * page controller onto the host's controller stack.
 */
package com.fenvetro.dxmarket.client.ui.contact.japan

import com.fenvetro.dxmarket.client.navigation.state.activityNavigator
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl

class JapanContactUsNavigatorImpl(
    private val context: ControllerHost,
    private val appNavigator: AppNavigator
) : JapanContactUsNavigator {

    override fun openExternalLink(url: String) {
        appNavigator.openWebSite(url)
    }

    override fun openInternalLink(uri: String) {
        // File-chooser requests from the web page are forwarded to the host activity's navigator,
        // so the loaded page can ask the user to pick files.
        val webPageModel = WebPageModelImpl(uri, BaseWebPageNavigator {
            context.activity.activityNavigator.startFileChooser(it)
        })
        context.openNext(JapanWebPageViewController(context, webPageModel))
    }
}
