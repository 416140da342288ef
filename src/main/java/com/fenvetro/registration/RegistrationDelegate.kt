/*
 * Callbacks for registration outcomes, errors, and for opening real-account registration in a web
 * view.
 */
package com.fenvetro.registration

interface RegistrationDelegate {
    fun onRegistrationFinished()

    fun onRegistrationCanceled()

    fun showError(error: Exception)

    fun openRealAccountRegistration(
        webViewRegistrationModel: WebViewRegistrationModel,
        liveUrl: String,
    )
}
