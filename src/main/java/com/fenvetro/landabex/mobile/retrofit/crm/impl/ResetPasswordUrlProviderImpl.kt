/*
 * Builds the forgot-password page URL from the configured base URL.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

import com.fenvetro.landabex.mobile.retrofit.crm.ResetPasswordUrlProvider
import com.fenvetro.registration.RegistrationLanguageProvider
import okhttp3.HttpUrl.Companion.toHttpUrl

class ResetPasswordUrlProviderImpl(
    baseUrl: String,
    private val languageProvider: RegistrationLanguageProvider,
) : ResetPasswordUrlProvider {
    /**
     * Parsing happens once, so a malformed base URL throws IllegalArgumentException when the
     * provider is constructed.
     */
    private val baseUrl = baseUrl.toHttpUrl()

    override fun getResetPasswordUrl(): String {
            // encodedPath replaces any base path but keeps any base query. The language is read
            // again on each call.
            return baseUrl.newBuilder()
                .encodedPath("/app/mobile/forgotpassword")
                .addQueryParameter("appsource", "avatradego")
                .addQueryParameter("lang", languageProvider.registrationLanguage)
                .toString()
        }
}
