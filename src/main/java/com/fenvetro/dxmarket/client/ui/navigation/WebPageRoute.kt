/*
 * Opens a web page screen by wrapping the given model in a BaseWebPageViewController and pushing
 * it as the next screen on the host.
 */
package com.fenvetro.dxmarket.client.ui.navigation

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel

fun openWebPage(controllerHost: ControllerHost, webPageModel: WebPageModel) {
    controllerHost.openNext(BaseWebPageViewController(controllerHost, webPageModel))
}
