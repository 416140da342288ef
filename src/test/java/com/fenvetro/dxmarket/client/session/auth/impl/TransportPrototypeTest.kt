/*
 * Builds a transport the same way the platform login does, before any session exists, and checks
 * the registry it carries and the net state its session listener sets. The transport's registry
 * already holds the accounts live object, and the transport's live object holds that same registry
 * instance. Calls on the session listener then write into the shared state holder. Establishment
 * sets it to connected and a reset sets it back to disconnected, so the two assertions depend on
 * that order.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.api.PlatformEnum
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.model.info.ClientInfoBuilder
import com.fenvetro.dxmarket.client.model.lo.AccountLO
import com.fenvetro.dxmarket.client.session.objects.LoginInfoImpl
import com.fenvetro.dxmarket.client.session.transport.Transport
import com.fenvetro.mobtr.net.NullSynchronizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TransportPrototypeTest {

    private companion object {
        // the id AccountLO.getInstance(registry) registers under
        const val ACCOUNTS = "Account"
    }

    /**
     * The empty anonymous subclass gives one concrete holder over empty credentials, and the
     * transport gets it. The test reads currentNetState back from this same instance after each
     * listener call.
     */
    private val stateHolder = object : ApplicationStateHolder(LoginInfoImpl(CredentialsTO())) {}

    /** The transport the platform login builds, before any session exists. */
    private fun platformTransport(): Transport = runBlocking {
        // The two lambdas are synchronizer factories. The first wraps its argument in an
        // AuthManagerSynchronizer, and the second always hands back the NullSynchronizer instance.
        TransportFactory(
            Settings("48", ClientInfoBuilder().setPlatform(PlatformEnum.ANDROID).build()),
            Dispatchers.Unconfined
        ).createTransport(stateHolder, { AuthManagerSynchronizer(it) }, { NullSynchronizer.getInstance() })
    }

    @Test
    fun aBuiltTransportHasTheRequestThatOpensItsSessionAndActivationConnectsTheAuthManager() {
        val transport = platformTransport()
        // Looking the account id up in the registry must give an AccountLO, so the account live
        // object is registered as soon as the transport is built.
        assertTrue(transport.registry.getLiveObject(ACCOUNTS) is AccountLO)
        assertFalse(transport.registry.isEmpty)
        // assertSame checks identity, not equality: the live object must hold the transport's own
        // registry, not a copy.
        assertSame(transport.registry, TransportLO.getInstance(transport).registry)

        transport.SessionListenerImpl().establismentSucceded()
        assertEquals(ApplicationStateHolder.NET_CONNECTED, stateHolder.currentNetState)

        transport.SessionListenerImpl().sessionReset(null)
        assertEquals(ApplicationStateHolder.NET_DISCONNECTED, stateHolder.currentNetState)
    }
}
