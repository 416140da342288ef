package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.client.session.transport.Transport
import com.fenvetro.mobtr.model.LiveObjectRegistry

/**
 * The live objects of one transport: the registry its session keeps in sync.
 */
internal class TransportLO private constructor(private val transport: Transport) {

    val registry: LiveObjectRegistry
        get() = transport.registry

    companion object {
        fun getInstance(transport: Transport): TransportLO = TransportLO(transport)
    }
}
