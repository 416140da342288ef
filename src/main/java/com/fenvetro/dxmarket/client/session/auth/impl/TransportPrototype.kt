package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.application.auth.AuthManager
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import com.fenvetro.dxmarket.client.net.ConnectionStateListener
import com.fenvetro.dxmarket.client.session.api.mobtr.MobtrApi
import com.fenvetro.dxmarket.client.session.transport.EmptySynchronizedErrorListener
import com.fenvetro.dxmarket.client.session.transport.SynchronizerErrorListener
import com.fenvetro.dxmarket.client.session.transport.Transport
import com.fenvetro.mobtr.model.LiveObjectRegistry
import com.fenvetro.mobtr.model.Synchronizer

/**
 * What a transport is built from besides the settings: the synchronizer for its session and the
 * callback run with the transport each time its session becomes active.
 */
internal class TransportPrototype private constructor(
    val synchronizerProvider: (SynchronizerErrorListener) -> Synchronizer,
    val transportCallback: (Transport) -> Unit,
) {
    companion object {
        fun create(
            synchronizerProvider: (SynchronizerErrorListener) -> Synchronizer,
            transportCallback: (Transport) -> Unit,
        ): TransportPrototype = TransportPrototype(synchronizerProvider, transportCallback)
    }
}

/**
 * Builds a transport over a fresh registry: its auth manager fills the handshake from clientInfo,
 * and its api reads the live objects of the same registry. The transport is ready once built, so
 * the prototype's callback runs then: its request is what makes the dispatcher open the session,
 * whose activation the auth manager answers with the handshake.
 */
internal fun createTransport(
    apiVersion: String,
    clientInfo: ClientInfo,
    stateHolder: ApplicationStateHolder,
    prototype: TransportPrototype,
    authManagerSynchronizer: (AuthManager) -> ConnectionStateListener,
): Transport {
    val registry = LiveObjectRegistry()
    val authManager = AuthManager(registry, stateHolder, HandshakeFillerImpl(clientInfo))
    val api = MobtrApi(registry, stateHolder, prototype.synchronizerProvider(EmptySynchronizedErrorListener()))
    val transport = Transport(registry, apiVersion, authManager, api) { prototype.synchronizerProvider(it) }
    transport.addConnectionStateListener(authManagerSynchronizer(authManager))
    prototype.transportCallback(transport)
    return transport
}
