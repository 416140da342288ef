/*
 * Hosts the Prinovo web page with a custom toolbar whose close action goes to the model, plus a
 * visible bottom bar. It supplies a view holder that passes the page's permission requests to the
 * model. While started it registers the model's two JavaScript interfaces, it removes them by name
 * on stop, and it clears the model when destroyed.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents.prinovo

import android.view.View
import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.generic.web.WebPageViewHolder

class PrinoVoViewController(
    context: ControllerHost,
    private val model: PrinoVoModel,
) : BaseWebPageViewController(context, model.webPageModel) {

    init {
        setToolbarConfiguration(PrinovoToolbar { model.close() })
        setBottomBarConfiguration(DefaultBottomBarConfiguration(isVisible = true))
    }

    override fun createViewHolder(
        view: View,
        urlTracker: UrlTracker,
        onRetryClicked: () -> Unit,
    ): WebPageViewHolder = PrinoVoWebViewHolder(
        context = context,
        view = view,
        controller = this,
        urlTracker = urlTracker,
        onRetryClicked = onRetryClicked,
        onPermissionRequest = { request, permissions -> model.onPermissionRequest(request, permissions) },
    )

    override fun onDestroy() {
        super.onDestroy()
        // This clears the model's UiModel, which is where the permission requests run.
        model.onClear()
    }

    override fun onStart() {
        super.onStart()
        addJsInterfaces(
            jsInterfaces = listOf(
                model.prinoVoJsInterface.second to model.prinoVoJsInterface.first,
                model.localStorageInterface.second to model.localStorageInterface.first,
            ),
        )
    }

    override fun onStop() {
        super.onStop()
        // Removal takes names only, which are the first element of each model pair.
        removeJsInterfaces(
            listOf(
                model.prinoVoJsInterface.first,
                model.localStorageInterface.first,
            ),
        )
    }
}
