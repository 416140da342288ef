/*
 * Restores a session for the account saved in application preferences, either by automatic login
 * or with a supplied token, and hands the actual login to the platform login process. Each call
 * logs a debug event, reads the persisted data, makes a fresh trace id and passes that same id to
 * the login call. When the current coroutine context holds a LoginDiagnosticContext, the id is
 * also recorded there, and token login records the user name and environment too. Both paths need
 * a selected account saved beforehand, and token login also needs a saved username.
 */
package com.fenvetro.dxmarket.client.navigation.state.manager

import com.fenvetro.dxmarket.client.navigation.state.LoginDiagnosticContext
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGenerator
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptor
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.auth.impl.LoginToSelectedAccountProcess
import com.fenvetro.dxmarket.client.session.auth.impl.Settings
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog
import kotlinx.coroutines.currentCoroutineContext

class UnauthorizedUserAccountManagerImpl(
    private val applicationPreferences: ApplicationPreferences,
    private val environmentDescriptor: EnvironmentDescriptor,
    private val settings: Settings,
    private val platformLoginProcess: LoginToSelectedAccountProcess,
    private val traceIdGenerator: TraceIdGenerator,
) : UnauthorizedUserAccountManager {
    override suspend fun relogin(): LoginFlowResult {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "relogin"))
        // requireNotNull throws IllegalArgumentException when no account is selected, before any
        // trace id is made or login is attempted.
        val selectedAccount =
            requireNotNull(
                applicationPreferences
                    .persistedData
                    .selectedAccount,
            )
        val traceId = traceIdGenerator.generateTraceId()
        // The safe call skips recording when the caller's coroutine context has no
        // LoginDiagnosticContext; the trace id is still sent to autoLogin.
        currentCoroutineContext()[LoginDiagnosticContext]?.updateTraceId(traceId)

        return platformLoginProcess.autoLogin(
            accountId = selectedAccount,
            settings = settings,
            traceId = traceId,
        )
    }

    override suspend fun reloginByToken(token: String): LoginFlowResult {
        LandabexLogger.log(LoginProcessDebugLog(TAG, "relogin by token"))
        // Read once, so the username and selected account below come from the same returned
        // object.
        val persistedData = applicationPreferences.persistedData

        // The username is checked first, so a missing username fails before the selected account
        // is looked at.
        val username = requireNotNull(persistedData.username)
        val traceId = traceIdGenerator.generateTraceId()

        currentCoroutineContext()[LoginDiagnosticContext]?.updateUserInfo(
            userName = username,
            environment = environmentDescriptor,
        )
        currentCoroutineContext()[LoginDiagnosticContext]?.updateTraceId(traceId)

        // The selected account is only checked here, so a missing account throws after the user
        // info and trace id have already been recorded in the diagnostic context.
        return platformLoginProcess.loginByToken(
            token = token,
            selectedAccountId = requireNotNull(persistedData.selectedAccount),
            settings = settings,
            traceId = traceId,
        )
    }

    companion object {
        private const val TAG = "UnauthorizedUserAccountManagerImpl"
    }
}
