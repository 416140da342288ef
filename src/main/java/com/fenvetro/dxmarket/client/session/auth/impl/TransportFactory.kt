/*
 * Builds a Transport away from the caller's thread. createTransport switches to the IO dispatcher,
 * makes a TransportPrototype from the given synchronizer provider, and hands it to another
 * createTransport overload together with the settings' API version and client info. The
 * prototype's callback takes the TransportLO instance for what it receives, reads that instance's
 * registry, and issues a fresh change request on the registry's AccountLO.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.application.auth.AuthManager
import com.fenvetro.dxmarket.client.model.lo.AccountLO
import com.fenvetro.dxmarket.client.net.ConnectionStateListener
import com.fenvetro.dxmarket.client.session.transport.SynchronizerErrorListener
import com.fenvetro.dxmarket.client.session.transport.Transport
import com.fenvetro.mobtr.model.LiveObjectRegistry
import com.fenvetro.mobtr.model.Synchronizer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TransportFactory(
    private val settings: Settings,
    private val uiScope: CoroutineDispatcher,
) {
    /**
     * Called only from the prototype callback in createTransport; it sends a newly built change
     * request to the AccountLO bound to the given registry.
     */
    private fun startTransport(registry: LiveObjectRegistry) {
        with(AccountLO.getInstance(registry)) {
            requestChange(newChangeRequest())
        }
    }

    @Suppress("SuspendFunWithCoroutineScopeReceiver")
    suspend fun createTransport(
        appStateHolder: ApplicationStateHolder,
        authManagerSynchronizer: (AuthManager) -> ConnectionStateListener,
        synchronizerProvider: (SynchronizerErrorListener) -> Synchronizer
    ): Transport {
        // Prototype and transport construction run on Dispatchers.IO, so a caller on the main
        // dispatcher is not blocked while they are built; the result comes back in the caller's
        // context.
        return withContext(Dispatchers.IO) {
            val transportPrototype = TransportPrototype.create(
                synchronizerProvider,
                transportCallback = {
                    startTransport(TransportLO.getInstance(it).registry)
                }
            )
            createTransport(
                settings.apiVersion,
                settings.clientInfo,
                appStateHolder,
                transportPrototype,
                authManagerSynchronizer
            )
        }
    }
}
