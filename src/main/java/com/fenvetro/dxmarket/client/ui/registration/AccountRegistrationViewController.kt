package com.fenvetro.dxmarket.client.ui.registration

import android.view.View

import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.generic.web.RegistrationWebPageViewHolder
import com.fenvetro.dxmarket.client.ui.generic.web.WebPageViewHolder

/**
 * Real-account registration page. It runs in a fresh registration web view without cache, and
 * the page may ask for links to open in the external browser while the screen is started.
 */
class AccountRegistrationViewController(
    context: ControllerHost,
    private val model: AccountRegistrationWebModel,
) : BaseWebPageViewController(context, model.webPageModel) {

    override fun createViewHolder(
        view: View,
        urlTracker: UrlTracker,
        onRetryClicked: () -> Unit
    ): WebPageViewHolder {
        return RegistrationWebPageViewHolder(context, view, this, urlTracker, onRetryClicked)
    }

    override fun onStart() {
        super.onStart()
        val jsInterface = model.openExternalBrowserJSInterface
        addJsInterfaces(listOf(jsInterface to jsInterface.id))
    }

    override fun onStop() {
        super.onStop()
        removeJsInterfaces(listOf(model.openExternalBrowserJSInterface.id))
    }
}
