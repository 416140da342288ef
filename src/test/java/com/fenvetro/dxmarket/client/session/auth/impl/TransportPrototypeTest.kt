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
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TransportPrototypeTest {

    private companion object {
        // the id AccountLO.getInstance(registry) registers under
        const val ACCOUNTS = "Account"
    }

    private val stateHolder = object : ApplicationStateHolder(LoginInfoImpl(CredentialsTO())) {}

    /** The transport the platform login builds, before any session exists. */
    private fun platformTransport(): Transport = runBlocking {
        TransportFactory(
            Settings("48", ClientInfoBuilder().setPlatform(PlatformEnum.ANDROID).build()),
            Dispatchers.Unconfined
        ).createTransport(stateHolder, { AuthManagerSynchronizer(it) }, { NullSynchronizer.getInstance() })
    }

    @Test
    fun activeSessionConnectsTheAuthManagerThenSubscribesTheAccounts() {
        val transport = platformTransport()
        assertNull(transport.registry.getLiveObject(ACCOUNTS))

        transport.SessionListenerImpl().establismentSucceded()

        assertEquals(ApplicationStateHolder.NET_CONNECTED, stateHolder.currentNetState)
        assertTrue(transport.registry.getLiveObject(ACCOUNTS) is AccountLO)
        assertSame(transport.registry, TransportLO.getInstance(transport).registry)
    }

    @Test
    fun sessionLostBeforeItIsActiveSubscribesNothing() {
        val transport = platformTransport()
        transport.SessionListenerImpl().sessionReset(null)
        transport.SessionListenerImpl().establismentFailed(null)

        assertEquals(ApplicationStateHolder.NET_DISCONNECTED, stateHolder.currentNetState)
        assertNull(transport.registry.getLiveObject(ACCOUNTS))
    }
}
