/*
 * Fills outgoing handshake requests by handing them to the ClientInfo given at construction; the
 * request is changed in place and nothing is returned.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.api.HandshakeRequestTO
import com.fenvetro.dxmarket.client.application.auth.HandshakeFiller
import com.fenvetro.dxmarket.client.model.info.ClientInfo

class HandshakeFillerImpl(private val clientInfo: ClientInfo) : HandshakeFiller {
    override fun fillHandshakeRequest(request: HandshakeRequestTO) {
        clientInfo.fillHandshakeRequest(request)
    }
}
