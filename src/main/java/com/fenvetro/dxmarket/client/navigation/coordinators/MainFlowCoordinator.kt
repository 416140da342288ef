/*
 * Describes the coordinator that drives the app once a user is signed in. It receives the login
 * flow's outcome through attach, hands out child coordinators and helpers that share its user
 * state, and returns to the logged-out side through onLogout.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import android.content.Context

import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.session.SessionHandler
import com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage.SorryPageDelegate
import com.fenvetro.dxmarket.client.navigation.state.manager.UnauthorizedUserAccountManager
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer

interface MainFlowCoordinator : AppCoordinator {
    fun attach(loginResult: LoginFlowResult)
    /**
     * The default null lets callers end the session without a LoginError to report.
     */
    fun onLogout(error: LoginError? = null)
    fun getAuthorizedProcessorList(context: Context): List<AndroidEventProcessor.EventListener>
    fun checkLocking()
    fun chartPerformer(): UIEventPerformer

    val crmLoginResult: LoginFlowResult
    val lockCoordinator: LockCoordinator
    val walkthroughCoordinator: WalkthroughCoordinator
    /**
     * Declared var, unlike the other properties, so the session handler can be replaced after
     * construction.
     */
    var sessionHandler: SessionHandler
    val sorryPageDelegate: SorryPageDelegate
    val userAccountManager: UnauthorizedUserAccountManager
    val state: AuthorizedUserState

    fun isLoggedIn(): Boolean
}
