/*
 * Navigation contract behind the login screen. It starts the screen, routes to password restore,
 * registration, contact, back navigation, server change and social logins, and shows login
 * progress. Its nested DataModel holds the form's login text, icon and defaults and the validation
 * and debug-credential checks.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.auth

import com.fenvetro.dxmarket.client.ui.auth.impl.AuthDataModelImpl
import com.fenvetro.dxmarket.client.ui.generic.controller.LoginIndication
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeModel

interface AuthNavigationModel : LoginIndication {
    val dataModel: DataModel
    fun onStart()
    fun startRestorePassword()
    fun startRegistration()
    fun contactUs()
    fun goBack()
    fun changeServer(serverChangeModel: ServerChangeModel)
    fun onGoogleLogin()
    fun onFacebookLogin()
    /**
     * May return null; AuthViewController passes the result unchanged into AuthViewHolder as the
     * toolbar back action.
     */
    fun onToolbarBack(): Runnable?

    interface DataModel {
        // AuthViewController assigns its AuthViewHolder here, so errors reported by the data model
        // reach the visible form.
        var errorListener: AuthDataModelImpl.ErrorListener?

        fun updateLogin(login: String)
        val userLogin: String
        val icon: Int

        fun validateLogin(login: CharSequence): Boolean
        fun rememberMeDefaultState(): Boolean
        fun isDebugData(login: String, password: String): Boolean
        fun isSocialServicesAvailable(): Boolean
    }
}
