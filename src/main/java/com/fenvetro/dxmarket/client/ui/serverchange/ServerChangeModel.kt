/*
 * Contract through which the server-selection screen applies a choice and then leaves.
 */
package com.fenvetro.dxmarket.client.ui.serverchange

interface ServerChangeModel {
    fun changeServer(server: String, api: String, wlName: String)
    fun goBack()
}
