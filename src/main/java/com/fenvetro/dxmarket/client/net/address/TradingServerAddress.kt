/*
 * Holds the trading server socket string and writes it into an Android Bundle under a short key.
 */
package com.fenvetro.dxmarket.client.net.address

import android.os.Bundle

data class TradingServerAddress(
    val socket: String,
) {
    fun save(bundle: Bundle) {
        bundle.putString(SOCKET_ADDR, socket)
    }

    companion object {
        private const val SOCKET_ADDR = "skt"
    }
}
