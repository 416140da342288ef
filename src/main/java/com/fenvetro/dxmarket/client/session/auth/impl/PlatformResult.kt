/*
 * Holds what a successful platform login produces: the auth action, the resolved whitelabel, and
 * the connected transport and state holder for further use.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.application.auth.AuthActionWithResult
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.session.transport.Transport

class PlatformResult(
    val loginPlatformResult: AuthActionWithResult,
    val whitelabel: WhitelabelName,
    val transport: Transport,
    val stateHolder: ApplicationStateHolder
)
