/*
 * Holds the login screen's data: the remembered user name, the remember-me default, the
 * social-login availability and the app icon, all read from ApplicationPreferences. Login
 * validation goes through the injected validator. On failure, the validator's error message is
 * pushed to an optional listener.
 */
package com.fenvetro.dxmarket.client.ui.auth.impl

import com.fenvetro.dxmarket.client.navigation.coordinators.PasswordAppData
import com.fenvetro.dxmarket.client.navigation.coordinators.areSocialServicesAvailable
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.auth.fragment.auth.AuthNavigationModel
import com.fenvetro.dxmarket.client.ui.auth.validation.FieldValueValidator
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolver

class AuthDataModelImpl(
        private val appPreferences: ApplicationPreferences,
        private val loginValidator: FieldValueValidator,
        private val whitelabelResourceResolver: WhitelabelResourceResolver
) : AuthNavigationModel.DataModel {

    override var errorListener: ErrorListener? = null
    /**
     * Starts from the persisted username, or an empty string if none is stored. Only updateLogin
     * changes it.
     */
    override var userLogin: String = appPreferences.persistedData.username ?: ""
        private set
    override val icon: Int
        get() = whitelabelResourceResolver.resolveResource(appPreferences.persistedData.whiteLabel.name)

    /**
     * True only for an empty login paired with the literal password "debug". Any non-empty login,
     * such as "a" with "debug", gives false.
     */
    override fun isDebugData(login: String, password: String) = login.isEmpty() && password == "debug"

    /**
     * Only PasswordAppData carries a stored remember-me choice. Any other persisted data type
     * defaults to true.
     */
    override fun rememberMeDefaultState(): Boolean {
        return when (val data = appPreferences.persistedData) {
            is PasswordAppData -> data.rememberMe
            else -> true
        }
    }

    /**
     * Both the persisted data and the debug preference must allow social login. Either one being
     * false hides it.
     */
    override fun isSocialServicesAvailable() =
            appPreferences.persistedData.areSocialServicesAvailable && appPreferences.debugPreferences.socialLoginEnabled

    override fun updateLogin(login: String) {
        userLogin = login
    }

    /**
     * The listener is told only when validation fails. If errorListener is null, the failure is
     * silent and only the false result reports it.
     */
    override fun validateLogin(login: CharSequence): Boolean {
        val validateValue = loginValidator.validateValue(login)
        if (!validateValue) {
            errorListener?.onLoginError(loginValidator.errorMessage)
        }
        return validateValue
    }

    interface ErrorListener {
        fun onLoginError(errorMessage: String)
    }

    /**
     * Returns true when the user has not logged in before.
     */
    fun shouldShowToolbar(): Boolean {
        return !appPreferences.loggedInBefore
    }
}
