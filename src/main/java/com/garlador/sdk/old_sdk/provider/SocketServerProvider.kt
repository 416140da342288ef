/*
 * Lazily builds and caches one web-socket server. Its host comes from the stored login metadata
 * when that is valid, otherwise from the default host. The host is fixed when the server is first
 * built, so later logins do not change it.
 */
package com.garlador.sdk.old_sdk.provider

import android.content.Context
import com.garlador.sdk.old_sdk.domain.server.ISocketServer
import com.garlador.sdk.old_sdk.domain.server.NvWebSocketServer

class SocketServerProvider {
    companion object {
        private const val SOCKET_PORT = 8082

        const val SOCKET_HOST = "wss://wss.sdk-vendor.example"

        @Volatile
        private var socket: ISocketServer? = null

        fun get(context: Context) = socket ?: synchronized(this) {
            socket ?: createWebSocket(context).also { socket = it }
        }

        private fun createWebSocket(context: Context): ISocketServer {
            val repository = LoginInfoRepositoryProvider.get(context)
            val meta = repository.current()
            val host = if (meta.isValid()) "wss://${meta.wsServerDNS}" else SOCKET_HOST
            return NvWebSocketServer(host, SOCKET_PORT, repository)
        }

    }
}
