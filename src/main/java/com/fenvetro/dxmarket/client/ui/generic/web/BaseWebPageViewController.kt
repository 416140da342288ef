/*
 * An open, concrete web page controller whose view holder is the plain WebPageViewHolder. It
 * passes itself as the page controller, along with the URL tracker and retry callback that
 * onCreateView supplies.
 */
package com.fenvetro.dxmarket.client.ui.generic.web

import android.view.View

import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel

open class BaseWebPageViewController(context: ControllerHost, webPageModel: WebPageModel):
    WebPageViewController(context, webPageModel) {
        override fun createViewHolder(
            view: View,
            urlTracker: UrlTracker,
            onRetryClicked: () -> Unit
        ): WebPageViewHolder {
            return WebPageViewHolder(context, view, this, urlTracker, onRetryClicked);
        }
}
