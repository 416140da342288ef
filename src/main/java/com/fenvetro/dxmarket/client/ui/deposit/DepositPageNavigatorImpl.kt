/*
 * Carries out deposit page navigation through HomeScreenPresenter, mapping each action to one
 * presenter call.
 */
package com.fenvetro.dxmarket.client.ui.deposit

import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter

internal class DepositPageNavigatorImpl(
    private val homeScreenPresenter: HomeScreenPresenter,
    private val onClose: () -> Unit
) : DepositPageNavigator {

    override fun openChat() {
        homeScreenPresenter.openLiveChat()
    }

    /**
     * Runs the onClose callback before the presenter navigates back.
     */
    override fun onDepositFinished() {
        onClose()
        homeScreenPresenter.goBack()
    }

    override fun openTrade() {
        homeScreenPresenter.openHomeScreen()
    }

    override fun uploadDocuments() {
        homeScreenPresenter.openDisplacingUploadDocs()
    }
}
