/*
 * Declares suspend relogin operations, with or without a given token, returning a non-null
 * LoginFlowResult.
 */
package com.fenvetro.dxmarket.client.navigation.state.manager

import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult

interface UnauthorizedUserAccountManager {

    suspend fun reloginByToken(token: String): LoginFlowResult

    suspend fun relogin(): LoginFlowResult
}
