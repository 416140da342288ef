/*
 * Implements the authorized account actions on top of a session handler, persisted preferences and
 * a CRM service. Logging in finishes the current session, runs auto-login and passes its result to
 * the session handler. Continuing registration waits for the web view flow, stores the new account
 * and token, then logs in through that same path. Demo creation reads the selected account and
 * uses one generated trace id for both CRM calls.
 */
package com.fenvetro.dxmarket.client.navigation.state.manager

import com.fenvetro.dxmarket.client.navigation.coordinators.TokenAppData
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGenerator
import com.fenvetro.dxmarket.client.navigation.state.authorized.session.SessionHandler
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptor
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.auth.impl.LoginToSelectedAccountProcess
import com.fenvetro.dxmarket.client.session.auth.impl.Settings
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.AccountRegistrationStepLog
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.RegistrationProcessDebugLog
import com.fenvetro.registration.WebViewRegistrationModel

class AuthorizedUserAccountManagerImpl(
    private val sessionHandler: SessionHandler,
    private val applicationPreferences: ApplicationPreferences,
    private val environmentDescriptor: EnvironmentDescriptor,
    private val settings: Settings,
    private val platformLoginProcess: LoginToSelectedAccountProcess,
    private val traceIdGenerator: TraceIdGenerator,
) : AuthorizedUserAccountManager {

    /**
     * Returns whatever autoLogin yields, possibly null, and the session handler receives that same
     * value.
     */
    override suspend fun loginToConcretePlatform(
        accountId: String,
        traceId: String,
    ): LoginFlowResult? {
        // The session is finished before autoLogin runs; if autoLogin throws, updateSession is
        // skipped.
        sessionHandler.sessionFinish()
        val result =
            platformLoginProcess.autoLogin(
                accountId,
                settings,
                traceId,
            )
        sessionHandler.updateSession(result)
        return result
    }

    /**
     * Writes a new TokenAppData that keeps username, white label and demo flag but points at the
     * new account and token. Throws IllegalArgumentException before writing anything if token is
     * null or no account is selected yet.
     */
    private fun updatePreferences(orderNumber: String, token: String?) {
        val oldPrefs = applicationPreferences.persistedData
        val whitelabel = oldPrefs.whiteLabel
        val validToken = requireNotNull(token)
        // an account must already be selected before it is replaced
        requireNotNull(oldPrefs.selectedAccount)
        applicationPreferences.persistedData = with(applicationPreferences.persistedData) {
            TokenAppData(
                username = username,
                token = validToken,
                selectedAccount = orderNumber,
                whiteLabel = whitelabel,
                isDemoAvailable = oldPrefs.isDemoAvailable
            )
        }
    }

    override suspend fun continueRegistration(
        webViewRegistrationModel: WebViewRegistrationModel,
        traceId: String,
    ): LoginFlowResult? {
        LandabexLogger.log(RegistrationProcessDebugLog(TAG, "Continue registration"))
        val registered = webViewRegistrationModel.waitForFinishedRegistration()
        val accountNumber = registered.accountNumber
        // Example: with A1 selected, a finished registration for A1 is skipped, while one for B2
        // goes on to save and log in.
        val isSameAccount = accountNumber == applicationPreferences.persistedData.selectedAccount

        return if (
            registered.isRegistered &&
            accountNumber != null &&
            !isSameAccount
        ) {
            LandabexLogger.log(RegistrationProcessDebugLog(TAG, "Successful continue registration"))

            // Preferences are written before login, so the new account and token are already
            // persisted when loginToConcretePlatform runs.
            updatePreferences(
                orderNumber = accountNumber,
                token = registered.token,
            )

            loginToConcretePlatform(
                accountId = accountNumber,
                traceId = traceId,
            )
        } else {
            // Null is returned for an unfinished registration, a missing account number or the
            // already selected account.
            LandabexLogger.log(RegistrationProcessDebugLog(TAG, "Continue registration skipped"))
            LandabexLogger.log(AccountRegistrationStepLog("dx_R_Real_CRM_Quit"))
            null
        }
    }

    override suspend fun createDemoAccount(token: String): CreateDemoAccountResult {
        val crmTrace = traceIdGenerator.generateTraceId()
        // Throws NullPointerException when no account is selected.
        val accountId = applicationPreferences.persistedData.selectedAccount!!
        val demoAccount =
            environmentDescriptor.crmService.createDemoAccount(crmTrace, token, accountId)
        // User data is fetched after the demo account is created, with the same trace id and
        // token.
        val result = environmentDescriptor.crmService.getUserData(crmTrace, token)
        return CreateDemoAccountResult(
            userData = result,
            demoAccountId = demoAccount.id
        )
    }

    companion object {
        private val TAG = AuthorizedUserAccountManagerImpl::class
    }
}
