/*
 * Reuses the base web page controller for the discovery tab but ignores its errors; the parent's
 * empty and error views report failures instead.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.discovery

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel

class DiscoveryTabWebViewController(context: ControllerHost, model: WebPageModel) : BaseWebPageViewController(context, model) {

    override fun onError(throwable: Throwable) {}
}
