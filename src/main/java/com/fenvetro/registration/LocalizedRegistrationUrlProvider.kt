/*
 * Wraps another RegistrationUrlProvider and adds a "lang" query parameter to every URL it returns.
 * Continue-registration URLs take their language from upgradeToRealLanguage, while all other URLs
 * use registrationLanguage. An empty language leaves the wrapped provider's URL untouched.
 */
package com.fenvetro.registration

import okhttp3.HttpUrl.Companion.toHttpUrl

class LocalizedRegistrationUrlProvider(
    private val wrappedUrlProvider: RegistrationUrlProvider,
    private val registrationLanguageProvider: RegistrationLanguageProvider
) : RegistrationUrlProvider {

    private fun String.withLang(lang: String): String {
        return if (lang.isEmpty()) {
            this
        } else {
            toHttpUrl()
                .newBuilder()
                .addQueryParameter(name = "lang", value = lang)
                .toString()
        }
    }

    /**
     * Uses upgradeToRealLanguage instead of registrationLanguage, so this URL can carry a
     * different language from the others.
     */
    override suspend fun getContinueRegistrationUrl(
        token: String,
        deviceId: String,
        versionId: String?
    ): String {
        return wrappedUrlProvider.getContinueRegistrationUrl(token, deviceId, versionId)
            .withLang(registrationLanguageProvider.upgradeToRealLanguage)
    }

    override suspend fun getRegistrationUrl(
        createDemo: Boolean,
        appType: String,
        appSource: String,
        deviceId: String
    ): String {
        return wrappedUrlProvider.getRegistrationUrl(createDemo, appType, appSource, deviceId)
            .withLang(registrationLanguageProvider.registrationLanguage)
    }

    override suspend fun getRegistrationUrl(
        socialToken: String,
        socialProvider: String,
        appType: String,
        appSource: String,
        deviceId: String
    ): String {
        return wrappedUrlProvider.getRegistrationUrl(socialToken, socialProvider, appType, appSource, deviceId)
            .withLang(registrationLanguageProvider.registrationLanguage)
    }

    /**
     * Unlike the other methods, this one is not suspending, but it adds the language the same way.
     */
    override fun getKycUrl(whiteLabel: String, userToken: String): String {
        return wrappedUrlProvider.getKycUrl(whiteLabel, userToken)
            .withLang(registrationLanguageProvider.registrationLanguage)
    }

}
