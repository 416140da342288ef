/*
 * Declares the ways to log in to an already chosen account, each suspending until it yields a
 * LoginFlowResult. The three autoLogin overloads differ only in the extra context they take: fresh
 * login data with a CRM result, persisted app data, or nothing beyond account id, settings and
 * trace id. loginByToken authenticates with a token and takes the CRM result optionally.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult
import com.fenvetro.dxmarket.client.navigation.coordinators.PersistedAppData
import com.fenvetro.dxmarket.client.navigation.state.AVALoginData
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult

interface LoginToSelectedAccountProcess {

    suspend fun autoLogin(
        selectedAccountId: String,
        settings: Settings,
        traceId: String,
        loginData: AVALoginData,
        crmAccountResult: CrmLoginResult
    ): LoginFlowResult

    suspend fun autoLogin(
        accountId: String,
        settings: Settings,
        traceId: String,
        appData: PersistedAppData
    ): LoginFlowResult

    suspend fun autoLogin(
        accountId: String,
        settings: Settings,
        traceId: String
    ): LoginFlowResult

    /**
     * The null default for crmLoginResult is declared here and applies to every implementation,
     * which cannot redeclare it.
     */
    suspend fun loginByToken(
        token: String,
        selectedAccountId: String,
        settings: Settings,
        traceId: String,
        crmLoginResult: CrmLoginResult? = null
    ): LoginFlowResult
}
