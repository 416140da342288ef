/*
 * Implements the server-change contract by forwarding the selection to a ServerChangeHelper and
 * leaving through a callback its creator supplies.
 */
package com.fenvetro.dxmarket.client.ui.serverchange

import com.fenvetro.dxmarket.client.util.ServerChangeHelper

class ServerChangeModelImpl(
    private val serverChangeHelper: ServerChangeHelper,
    private val onGoBack: () -> Unit
) : ServerChangeModel {

    override fun changeServer(server: String, api: String, wlName: String) {
        serverChangeHelper.changeServer(server, api, wlName)
    }

    override fun goBack() = onGoBack()
}
