/*
 * Carries out upload-documents navigation by forwarding most actions to injected callbacks, and
 * uses the controller host for closing and for returning to the root.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel

internal class UploadDocumentsNavigatorImpl(
    private val controllerHost: ControllerHost,
    private val onOpenPrinoVo: (WebPageModel) -> Unit,
    private val onDeposit: () -> Unit,
    private val onClose: () -> Unit,
) : UploadDocumentsNavigator {

    override fun openPrinoVo(webPageModel: WebPageModel) {
        onOpenPrinoVo(webPageModel)
    }

    override fun openDeposit() {
        onDeposit()
    }

    /**
     * Closes the single screen on the host before running the onClose callback.
     */
    override fun close() {
        controllerHost.closeSingleScreen()
        onClose()
    }

    /**
     * Starting trading resets the stack to its root instead of opening a new screen.
     */
    override fun startTrading() {
        controllerHost.stackManager.resetToRoot()
    }
}
