/*
 * Navigation targets reachable from the login screen. Social login and logout are exposed as
 * function values rather than methods.
 */
package com.fenvetro.dxmarket.client.ui.auth.impl

import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.serverchange.ServerChangeModel

interface LoginNavigationModel {

    /**
     * Called with the chosen provider, Google or Facebook.
     */
    val onSocialLogin: (SocialLogin.Provider) -> Unit

    val onSocialLogout: () -> Unit

    fun goBack()

    fun changeServer(serverChangeModel: ServerChangeModel)

    fun openRegistration()

    fun openContactUs()

    fun restorePassword()
}
