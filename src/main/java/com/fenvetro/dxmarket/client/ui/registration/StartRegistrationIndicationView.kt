/*
 * Shows a fullscreen indication dialog on indication mode, and hides and releases it on default
 * mode.
 */
package com.fenvetro.dxmarket.client.ui.registration

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationSensitiveView
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.FullscreenIndicationDialog

class StartRegistrationIndicationView(
        private val activity: ControllerActivity<*>
) : IndicationSensitiveView {

    private var indicationDialog: FullscreenIndicationDialog? = null


    override fun switchToDefaultMode() {
        // When no dialog is held, this does nothing except clear the field.
        indicationDialog?.hideIndication()
        this.indicationDialog = null
    }

    override fun switchToIndicationMode() {
        // Each call creates and shows a new dialog for the activity, and only the latest is kept
        // for switchToDefaultMode to hide.
        this.indicationDialog = FullscreenIndicationDialog(activity).apply {
            showIndication()
        }
    }
}
