/*
 * Declares the suspend contract for account actions after a user is authorized: logging into a
 * chosen account, finishing a web view registration and creating a demo account.
 */
package com.fenvetro.dxmarket.client.navigation.state.manager

import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.registration.WebViewRegistrationModel

interface AuthorizedUserAccountManager {

    suspend fun loginToConcretePlatform(
        accountId: String,
        traceId: String,
    ): LoginFlowResult?

    suspend fun continueRegistration(
        webViewRegistrationModel: WebViewRegistrationModel,
        traceId: String,
    ): LoginFlowResult?

    suspend fun createDemoAccount(token: String): CreateDemoAccountResult
}
