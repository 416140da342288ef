/*
 * Zero-argument callable that forwards to the presenter's goBack, so code taking a plain () ->
 * Unit can trigger it.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

internal class GoBackFunction(private val presenter: HomeScreenPresenterImpl) : (() -> Unit) {
    override operator fun invoke() {
        presenter.goBack()
    }
}
