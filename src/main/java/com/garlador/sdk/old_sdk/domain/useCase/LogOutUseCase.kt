/*
 * Logs out by first disconnecting the socket server and then clearing the stored login info from
 * the repository.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.old_sdk.domain.server.ISocketServer
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository

internal class LogOutUseCase(
    private val repository: ILoginInfoRepository,
    private val socketServer: ISocketServer,
) : ILogOutUseCase {
    override fun onLogout() {
        socketServer.disconnect()
        repository.clear()
    }
}
