/*
 * Routes each header button action to the home screen presenter's matching navigation method. The
 * upload-docs action passes an empty callback, and external links open in a custom tab built for
 * the current activity.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsNavigation

class SwitchableButtonsNavigationImpl(private val presenter: HomeScreenPresenterImpl) : SwitchableButtonsNavigation {
    override fun openDeposit() {
        presenter.openDeposit()
    }

    override fun openWithdraw() {
        presenter.openWithdraw()
    }

    override fun openUploadDocs() {
        // First parameter keeps its default value; the callback does nothing
        presenter.openUploadDocs { }
    }

    override fun openContinueRegistration() {
        presenter.openUpgradeToReal()
    }

    /**
     * When no activity is current, the link is dropped without notice; otherwise each call creates
     * a new app navigator for that activity.
     */
    override fun openExternalLink(target: String) {
        presenter.app.activityNavigator.currentActivity?.let { activity ->
            presenter.app.appNavigatorFactory.createAppNavigator(activity).openCustomTab(target)
        }
    }
}
