/*
 * Runs account registration in a web page and reports whether it produced an account. Each public
 * entry point builds a live URL from the URL provider with a freshly read device id, then passes
 * it to doRegistration. doRegistration picks the page (a bundled asset when useMockPage is set),
 * asks the delegate to open it, and suspends until the page model reports a result. It returns an
 * account only when the result has both a token and an account number, and tells the delegate
 * which outcome happened before returning.
 */
package com.fenvetro.registration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CrmAccountRegistration(
    private val registrationUrlProvider: RegistrationUrlProvider,
    private val useMockPage: Boolean,
    private val deviceIdProvider: () -> String
) : AccountRegistration {

    /**
     * The page must be opened before waiting, because the wait suspends until that page reports a
     * result. A null return means the flow ended without a usable account.
     */
    private suspend fun doRegistration(
        liveUrl: String,
        delegate: RegistrationDelegate
    ): RegisteredAccount? {
        // The mock page replaces the live registration URL entirely
        val url = if (useMockPage) "file:///android_asset/registration_test.html" else liveUrl
        val model = WebViewRegistrationModelImpl(url)

        // Delegate calls run on the main dispatcher. withContext returns here once the call
        // finishes, and the wait below continues in the caller's context.
        withContext(Dispatchers.Main) {
            delegate.openRealAccountRegistration(
                model,
                url
            )
        }

        // Suspends until the model reports a finished registration. Which fields of the result are
        // filled decides the outcome below.
        val result = model.waitForFinishedRegistration()

        val token = result.token
        val accountNumber = result.accountNumber
        // Both fields are required. For example, token "t" with a null account number gives null,
        // and the delegate then gets onRegistrationCanceled rather than onRegistrationFinished.
        return (if (token != null && accountNumber != null) RegisteredAccount(token, accountNumber) else null)
            .also { registeredAccount ->
                withContext(Dispatchers.Main) {
                    if (registeredAccount == null) {
                        delegate.onRegistrationCanceled()
                    } else {
                        delegate.onRegistrationFinished()
                    }
                }
            }
    }

    override suspend fun continueRegistration(
        delegate: RegistrationDelegate,
        token: String,
        versionId: String?,
        traceId: String
    ) : RegisteredAccount? {
        // deviceIdProvider is invoked on every call, so each registration reads the id afresh
        // rather than caching it.
        val liveUrl = registrationUrlProvider.getContinueRegistrationUrl(
            token = token,
            deviceId = deviceIdProvider.invoke(),
            versionId = versionId
        )
        return doRegistration(liveUrl, delegate)
    }

    override suspend fun register(
        delegate: RegistrationDelegate,
        createDemo: Boolean,
        traceId: String
    ) : RegisteredAccount? {
        val liveUrl = registrationUrlProvider.getRegistrationUrl(
            createDemo = createDemo,
            appType = REGISTRATION_APP_TYPE,
            appSource = REGISTRATION_APP_SOURCE,
            deviceId = deviceIdProvider.invoke()
        )
        return doRegistration(liveUrl, delegate)
    }

    override suspend fun register(
        delegate: RegistrationDelegate,
        socialToken: String,
        socialProvider: String,
        traceId: String
    ) : RegisteredAccount? {
        val liveUrl = registrationUrlProvider.getRegistrationUrl(
            socialToken = socialToken,
            socialProvider = socialProvider,
            appType = REGISTRATION_APP_TYPE,
            appSource = REGISTRATION_APP_SOURCE,
            deviceId = deviceIdProvider.invoke()
        )
        return doRegistration(liveUrl, delegate)
    }

    /**
     * The same two values are sent as appType and appSource by both new-registration overloads.
     * Continuing a registration sends neither.
     */
    private companion object {
        const val REGISTRATION_APP_TYPE = "avatradego"
        const val REGISTRATION_APP_SOURCE = "avatradego"
    }

}
