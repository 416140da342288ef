/*
 * Opens signal screens through a ControllerHost. The details screen is pushed as the next view
 * controller, and the disclaimer dialog is shown on the host activity's fragment manager.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.tradingcentral.disclaimer.disclaimerDialog

class SignalNavigatorImpl(private val context: ControllerHost) : SignalNavigator {
    private fun switchTo(viewController: ViewController) {
        context.openNext(viewController)
    }

    override fun showDisclaimerDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
        val disclaimerDialog = context.activity.disclaimerDialog(
            onConfirm, onCancel
        )
        // launchWhenResumed holds the show call until the host lifecycle is at least resumed, so
        // it does not run while the host is paused or stopped; the dialog tag is an empty string.
        context.lifecycleScope.launchWhenResumed {
            disclaimerDialog.show(context.activity.supportFragmentManager, "")
        }
    }

    override fun showSignalDetails(model: SignalDetailsModel) {
        switchTo(SignalDetailsViewController(context, model))
    }
}
