/*
 * Maps the registration flow's callbacks onto an Indication. Leaving the registration web view
 * shows the progress indication, and finishing login hides it again.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.registration.impl

import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication
import com.fenvetro.registration.RegistrationIndicationModel

class DefaultRegistrationIndicationModel(
    private val indication: Indication
) : RegistrationIndicationModel {

    override fun onLoginFinished() {
        indication.hideIndication()
    }

    override fun onRegistrationWebViewFinish() {
        indication.showIndication()
    }
}
