/*
 * Registers an account through the injected AccountRegistration and, in the combined entry points,
 * then signs into it with loginByToken. Each entry point wraps its registration call in
 * loggedRegistration, which logs its start and finish. A null account ends the flow with null
 * before any login is tried. Combined flows create one trace id and pass it to both registration
 * and login. After login, the selected account's type and the createDemo flag decide which funnel
 * step is logged.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGenerator
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.ABPreviewFunnelAvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.AccountRegistrationStepLog
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.RegistrationProcessDebugLog
import com.fenvetro.registration.AccountRegistration
import com.fenvetro.registration.RegisteredAccount
import com.fenvetro.registration.RegistrationDelegate

class RegistrationStep(
    private val platformLoginProcess: LoginToSelectedAccountProcess,
    private val settings: Settings,
    private val accountRegistration: AccountRegistration,
    private val traceIdGenerator: TraceIdGenerator = TraceIdGeneratorImpl
) {
    /**
     * Chooses the funnel step name from the account type: REAL always gives
     * "dx_R_Real_CRM_Finish", while DEMO or PRACTICE give "dx_R_Demo_Finish" when createDemo is
     * true and "dx_R_Demo_CRM_Finish" when it is false.
     */
    private fun logRegisteredAccountType(type: CrmAccountResult.Type, createDemo: Boolean) {
        val step = when (type) {
            CrmAccountResult.Type.REAL -> "dx_R_Real_CRM_Finish"
            CrmAccountResult.Type.DEMO, CrmAccountResult.Type.PRACTICE -> if (createDemo) {
                "dx_R_Demo_Finish"
            } else "dx_R_Demo_CRM_Finish"
        }
        LandabexLogger.log(AccountRegistrationStepLog(step))
    }

    /**
     * Returns the block's result unchanged, null included; if the block throws, the finish line is
     * never logged.
     */
    private suspend fun loggedRegistration(
        source: String,
        registrationBlock: suspend () -> RegisteredAccount?
    ): RegisteredAccount? {
        LandabexLogger.log(RegistrationProcessDebugLog(TAG, "Registration started, for: $source"))
        val account = registrationBlock()
        LandabexLogger.log(
            RegistrationProcessDebugLog(
                TAG,
                "Registration finished, account: ${account?.resultAccountNumber}"
            )
        )
        return account
    }

    private suspend fun login(
        account: RegisteredAccount,
        traceId: String,
        createDemo: Boolean
    ): LoginFlowResult {
        LandabexLogger.log(
            RegistrationProcessDebugLog(TAG, "Success. Trying to login")
        )

        // apply runs the type logging on the login result and then returns that same result to the
        // caller.
        return platformLoginProcess.loginByToken(
            account.token,
            account.resultAccountNumber,
            settings,
            traceId
        ).apply {
            val type = selectedAccount.type
            logRegisteredAccountType(type, createDemo)
            // Only PRACTICE accounts add the extra preview funnel event, on top of the step logged
            // just above.
            if (type == CrmAccountResult.Type.PRACTICE) {
                LandabexLogger.log(ABPreviewFunnelAvaLog())
            }
        }
    }

    /**
     * Uses the caller's traceId and does not log in, so the caller must perform any login itself.
     */
    suspend fun continueRegistration(
        delegate: RegistrationDelegate,
        token: String,
        versionId: String?,
        traceId: String
    ): RegisteredAccount? = loggedRegistration("exist user") {
        accountRegistration.continueRegistration(delegate, token, versionId, traceId)
    }

    suspend fun continueRegistrationAndLogin(
        delegate: RegistrationDelegate,
        token: String,
        versionId: String?
    ): LoginFlowResult? {
        val traceId = traceIdGenerator.generateTraceId()
        val account = loggedRegistration("exist user") {
            continueRegistration(delegate, token, versionId, traceId)
        } ?: return null
        // createDemo is false here, so a DEMO or PRACTICE account logs "dx_R_Demo_CRM_Finish".
        return login(account, traceId, false)
    }

    suspend fun registerAndLogin(
        delegate: RegistrationDelegate,
        createDemo: Boolean = false
    ): LoginFlowResult? {
        val traceId = traceIdGenerator.generateTraceId()
        // createDemo goes to both register and login, so the finish step matches the kind of
        // registration that was requested.
        val account = loggedRegistration("register demo=$createDemo account") {
            accountRegistration.register(delegate, createDemo, traceId)
        } ?: return null
        return login(account, traceId, createDemo)
    }

    suspend fun registerAndLogin(
        delegate: RegistrationDelegate,
        socialToken: String,
        socialProvider: String
    ): LoginFlowResult? {
        val traceId = traceIdGenerator.generateTraceId()
        val account = loggedRegistration("social login ($socialProvider)") {
            accountRegistration.register(delegate, socialToken, socialProvider, traceId)
        } ?: return null
        // Social sign-up never counts as a demo creation for step logging.
        return login(account, traceId, false)
    }


    companion object {
        /**
         * The class reference itself, not a string, is passed as the tag to every debug log.
         */
        private val TAG = RegistrationStep::class
    }
}
