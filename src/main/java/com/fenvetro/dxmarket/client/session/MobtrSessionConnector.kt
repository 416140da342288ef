/*
 * Logs a session into a trading server, with the whole call running on the IO dispatcher. It reads
 * auto-login data from the provider and sets up a transport factory and a login step, both bound
 * to the UI dispatcher. It then installs an in-memory cache storer, builds login data from the
 * account and token, and returns whatever the login step yields for the given address.
 */
package com.fenvetro.dxmarket.client.session

import com.fenvetro.dxmarket.client.session.auth.impl.PlatformLoginData
import com.fenvetro.dxmarket.client.session.auth.impl.PlatformLoginStepImpl
import com.fenvetro.dxmarket.client.session.auth.impl.PlatformResult
import com.fenvetro.dxmarket.client.session.auth.impl.Settings
import com.fenvetro.dxmarket.client.session.auth.impl.TransportFactory
import com.fenvetro.dxmarket.client.session.objects.TradingServerAddress
import com.fenvetro.dxmarket.client.session.recovery.AutoLoginData
import com.fenvetro.dxmarket.client.session.transport.SynchronizerErrorListener
import com.fenvetro.dxmarket.client.session.util.CredentialsFactory
import com.fenvetro.mobtr.model.CacheStorerFactory
import com.fenvetro.mobtr.model.MemoryCacheStorer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MobtrSessionConnector(
    val settings: Settings,
    val uiThreadScope: CoroutineDispatcher = Dispatchers.Main
) {

    suspend fun connect(
        autoLoginDataProvider: () -> AutoLoginData,
        traceId: String,
        watchlistId: String?,
        address: TradingServerAddress
    ): PlatformResult = withContext(Dispatchers.IO) {

        // The provider is invoked on the IO dispatcher, once per connect call.
        val autoLoginData = autoLoginDataProvider()

        val transportFactory = TransportFactory(settings, uiThreadScope)
        // The synchronizer factory ignores the error listener it receives and returns a new
        // UISynchronizer on the UI dispatcher.
        val impl = PlatformLoginStepImpl(uiThreadScope, transportFactory) { _: SynchronizerErrorListener ->
            UISynchronizer(uiThreadScope) }

        // withContext suspends until the storer is set, so it is in place before platformLogin
        // runs.
        withContext(uiThreadScope) {
            CacheStorerFactory.setCacheStorerImpl(MemoryCacheStorer())
        }

        // The !! throws NullPointerException if no credentials can be built, ending connect before
        // any login attempt.
        val platformLoginData = PlatformLoginData(
            CredentialsFactory.createCredentials(
                autoLoginData.selectedAccount,
                autoLoginData.token
            )!!,
            traceId,
            "USD",
            watchlistId,
            autoLoginData.couldBeTreatedAsDemo,
            autoLoginData.supportedWhiteLabels
        )
        impl.platformLogin(address, platformLoginData)
    }
}
