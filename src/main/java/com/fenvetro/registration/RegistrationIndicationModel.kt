/*
 * Callbacks for a finished login and a finished registration web view.
 */
package com.fenvetro.registration

interface RegistrationIndicationModel {
    fun onLoginFinished()
    fun onRegistrationWebViewFinish()
}
