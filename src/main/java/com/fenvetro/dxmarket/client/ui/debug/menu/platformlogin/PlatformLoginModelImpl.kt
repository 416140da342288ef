/*
 * Backs a debug menu that logs into a trading server with one of a fixed set of gateway accounts.
 * A call to login cancels any earlier attempt and starts a coroutine on the IO dispatcher. That
 * coroutine encrypts the password, builds a PlatformLoginStepImpl whose synchronizers use the main
 * thread's Choreographer, and runs the platform login. It then wraps the result with a locally
 * built CrmAccount and CrmLoginResult into a LoginFlowResult and hands it to onLoginFinished.
 * onClose cancels the running attempt, and saveWatchlistId writes to debug preferences.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu.platformlogin

import android.view.Choreographer
import com.fenvetro.landabex.mobile.net.address.encryption.PasswordEncryption
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmAccount
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.api.authentication.CredentialsTypeEnum
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGenerator
import com.fenvetro.dxmarket.client.navigation.state.launchAsync
import com.fenvetro.dxmarket.client.net.impl.JBSynchronizer
import com.fenvetro.dxmarket.client.session.api.mobtr.EventProcessorImpl
import com.fenvetro.dxmarket.client.session.auth.impl.PlatformLoginData
import com.fenvetro.dxmarket.client.session.auth.impl.PlatformLoginStepImpl
import com.fenvetro.dxmarket.client.session.auth.impl.PlatformResult
import com.fenvetro.dxmarket.client.session.auth.impl.Settings
import com.fenvetro.dxmarket.client.session.auth.impl.TransportFactory
import com.fenvetro.dxmarket.client.session.objects.TradingServerAddressImpl
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.session.transport.SynchronizerErrorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import com.fenvetro.dxmarket.client.ui.debug.menu.platformlogin.PlatformLoginModel.GwAccount

class PlatformLoginModelImpl(
    private val app: DXMarketApplication,
    private val passwordEncryption: PasswordEncryption,
    private val traceIdGenerator: TraceIdGenerator,
    private val onLoginFinished: (LoginFlowResult) -> Unit
) : PlatformLoginModel {

    /**
     * Holds the latest login coroutine so that a new login or onClose can cancel it; it is null
     * until the first login.
     */
    private var loginJob: Job? = null

    /**
     * Built once at construction, so getAccounts hands back the same list on every call.
     */
    private val accounts: List<GwAccount> = readAccounts()

    override fun getAccounts(): List<GwAccount> {
        return accounts
    }

    private fun buildCrmAccount(accountId: String, address: String): CrmAccount {
        val debugPreferences = app.preferences.debugPreferences;
        // The preference value "REAL", or an empty one, passes takeIf and maps to REAL. Any other
        // value, such as "DEMO", makes takeIf yield null, and the elvis falls back to DEMO.
        val accountType = debugPreferences.accountType.takeIf { "REAL".equals(it) || it.isEmpty() }
            ?.let { CrmAccountResult.Type.REAL }
            ?: CrmAccountResult.Type.DEMO
        return CrmAccount(accountId, accountType, address, "USD", "", "", "")
    }

    private fun buildLoginData(
        accountId: String,
        password: String,
        supportedWhiteLabels: List<String>
    ): PlatformLoginData {
        val credentials = CredentialsTO().let {
            it.login = accountId
            it.password = password
            // Marked ENCRYPTED, so the password argument must already be encrypted, as login does
            // before calling this.
            it.credentialsType = CredentialsTypeEnum.ENCRYPTED
            it
        }
        // A new trace id is generated on every call, and the currency is fixed to USD.
        return PlatformLoginData(credentials, traceIdGenerator.generateTraceId(), "USD", null, false, supportedWhiteLabels)
    }

    private fun buildLoginFlowResult(
        webServiceLogin: CrmLoginResult,
        account: CrmAccount,
        platform: PlatformResult
    ): LoginFlowResult {
        // whiteLabel is always the general one, and each result gets a new EventProcessorImpl.
        return LoginFlowResult(
            user = webServiceLogin,
            selectedAccount = account,
            authResult = platform.loginPlatformResult,
            whiteLabel = WhitelabelName.general(),
            transport = platform.transport,
            state = platform.stateHolder,
            eventProcessor = EventProcessorImpl(app.preferences)
        )
    }

    /**
     * Wraps the single account as the only entry of the account list, with empty strings and nulls
     * elsewhere, so the flow result carries exactly this account.
     */
    private fun buildWebServiceLogin(account: CrmAccount) = CrmLoginResult(
        "", "", "", "", "",
        null, null, listOf(account), null,
        true, false
    )

    private fun readAccounts(): List<GwAccount> {
        val accounts: List<GwAccount> = listOf(
            GwAccount(
                accountId = "10000001",
                password = "PASSWORD_PLACEHOLDER",
                address = "qa4.trading.example:2052"
            ),
            GwAccount(
                accountId = "10000002",
                password = "PASSWORD_PLACEHOLDER",
                address = "qa.trading.example:2052"
            ),
            GwAccount(
                accountId = "10000003",
                password = "PASSWORD_PLACEHOLDER",
                address = "10.0.2.2:64100"
            ),
        )
        return accounts
    }

    override fun login(accountId: String, password: String, address: String, watchlistId: String, isDemo: Boolean) {
        // Cancelling first keeps at most one login in flight, so a quick second tap replaces the
        // earlier attempt.
        loginJob?.cancel()
        loginJob = CoroutineScope(Dispatchers.IO).launchAsync() {
            try {
                val encryptedPass = passwordEncryption.encrypt(password)
                // Choreographer.getInstance returns the instance of the calling thread and needs a
                // Looper, so it is fetched on Main and shared with every synchronizer.
                val choreographer = withContext(Dispatchers.Main) {
                    Choreographer.getInstance()
                }
                // For each SynchronizerErrorListener it is given, the factory lambda creates a
                // JBSynchronizer bound to the main-thread choreographer captured above.
                val platformLoginStep =
                    PlatformLoginStepImpl(
                        Dispatchers.Main,
                        TransportFactory(
                            Settings(app.vendorFactory.apiVersion, app.clientInfo),
                            Dispatchers.Main
                        ),
                        { listener: SynchronizerErrorListener -> JBSynchronizer(listener, choreographer) }
                    )
                val loginData = buildLoginData(
                    accountId = accountId,
                    password = encryptedPass,
                    supportedWhiteLabels = app.preferences.supportedWhiteLabels.get().toList()
                )
                // This suspends until the trading server answers; a failure throws into the catch
                // below.
                val platformLoginResult = platformLoginStep.platformLogin(
                    tradingServerAddress = TradingServerAddressImpl(address),
                    platformLoginData = loginData
                )
                // The account type here comes from isDemo, not from the debug preference that
                // buildCrmAccount reads.
                val accountType = if (isDemo) CrmAccountResult.Type.DEMO else CrmAccountResult.Type.REAL
                val tradingAccount = CrmAccount(accountId, accountType, address, "USD", "", "", "")
                val webServiceLogin = buildWebServiceLogin(tradingAccount)
                // This is reached only after platformLogin returns; if any earlier step throws,
                // the callback is never invoked.
                onLoginFinished(buildLoginFlowResult(webServiceLogin, tradingAccount, platformLoginResult))
            } catch (exception: Exception) {
                // CancellationException is an Exception, so a job cancelled by a new login or
                // onClose also lands here and is printed.
                exception.printStackTrace()
            }
        }
    }

    override fun onClose() {
        // Cancels the in-flight login, if any, so its result is not delivered after the screen
        // closes.
        loginJob?.cancel()
    }

    override fun saveWatchlistId(watchlistId: String) {
        // Writes the id into debug preferences through the preference's set call.
        app.preferences.debugPreferences.watchlistId.set(watchlistId)
    }

}
