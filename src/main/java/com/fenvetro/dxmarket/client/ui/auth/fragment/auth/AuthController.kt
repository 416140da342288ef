/*
 * Actions the login form can trigger: credential login, password restore, contact-us,
 * registration, and the debug-credential check and switch.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.auth

interface AuthController {
    fun login(login: CharSequence, password: CharSequence, rememberMe: Boolean)
    fun restorePassword()
    fun openContactUs()
    fun startRegistration()
    fun isDebugData(login: String, password: String): Boolean

    fun enableDebugViews()
}
