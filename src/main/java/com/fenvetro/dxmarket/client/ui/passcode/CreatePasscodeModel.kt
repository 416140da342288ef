/*
 * Defines the passcode creation screen: Data exposes the logo, the step state and the input
 * handlers, while finish ends the flow.
 */
package com.fenvetro.dxmarket.client.ui.passcode

import io.reactivex.Observable

interface CreatePasscodeModel {

    val data: Data

    fun finish()

    interface Data {
        val logo: Int

        val currentStep: SetPasscodeStep

        fun observeSetupPasscodeStep(): Observable<SetPasscodeStep>

        fun setPasscode(pin: String)

        fun setBiometrics(enable: Boolean)
    }
}
