/*
 * Declares the suspending CRM calls that callers await: regional data, sign-in by password, by
 * token or by social provider, contact data, dynamic button data and demo account creation. Every
 * call except getDynamicButtonData takes a traceId, and the three sign-in paths share
 * CrmLoginResult as their result type.
 */
package com.fenvetro.landabex.mobile.retrofit.crm

import com.fenvetro.landabex.mobile.net.address.encryption.PasswordEncryption
import com.fenvetro.landabex.mobile.retrofit.crm.impl.ContactUsResponse
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmCreateDemoAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonResponse
import com.fenvetro.dxmarket.client.session.objects.RegionalData

interface CrmService {

    val baseUrl: String

    val encryption: PasswordEncryption

    /**
     * Takes an account, a token and a language instead of a traceId.
     */
    suspend fun getDynamicButtonData(accountId: String, token: String, lang: String): DynamicButtonResponse

    suspend fun resolveRegionalData(traceId: String): RegionalData

    /**
     * Password login, token lookup and social login all return CrmLoginResult, so callers can
     * handle their results with the same code.
     */
    suspend fun login(traceId: String, login: String, password: String): CrmLoginResult

    suspend fun getUserData(traceId: String, token: String): CrmLoginResult

    suspend fun contactUsData(traceId: String): ContactUsResponse

    suspend fun socialLogin(traceId: String, provider: String, token: String): CrmLoginResult

    suspend fun createDemoAccount(
        traceId: String,
        token: String,
        accountId: String
    ): CrmCreateDemoAccountResult
}
