/*
 * Holds everything a completed login produces: the CRM user, the chosen account, the auth result,
 * the white label, the transport, the application state holder and the event processor. As a data
 * class, its equality and copy cover all seven fields.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.application.auth.AuthActionWithResult
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.session.transport.Transport

public data class LoginFlowResult(
    val user: CrmLoginResult,
    val selectedAccount: CrmAccountResult,
    val authResult: AuthActionWithResult,
    val whiteLabel: WhitelabelName,
    val transport: Transport,
    val state: ApplicationStateHolder,
    val eventProcessor: AndroidEventProcessor
)
