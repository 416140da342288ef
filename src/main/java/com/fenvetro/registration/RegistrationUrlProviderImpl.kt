/*
 * Builds registration, social-registration, continue-registration and KYC page URLs from one base
 * URL. The three registration URLs share one private builder that picks the path and appends app,
 * theme and analytics query parameters. Each public method then adds its own parameters and
 * renders the URL as a string. Only the KYC URL skips the shared builder and carries just a theme
 * and a token.
 */
package com.fenvetro.registration

import android.util.Base64
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class RegistrationUrlProviderImpl(
    baseUrl: String,
    private val analyticSystemParamsProvider: AnalyticSystemParamsProvider,
): RegistrationUrlProvider {

    /**
     * toHttpUrl throws IllegalArgumentException for a malformed URL, so a bad base URL fails at
     * construction rather than on the first call.
     */
    private val baseUrl = baseUrl.toHttpUrl()

    private val gson = Gson()

    private suspend fun getRegistrationUrlBuilder(
        baseUrl: HttpUrl,
        createDemo: Boolean,
        appType: String,
        appSource: String,
        deviceId: String,
    ): HttpUrl.Builder {
        // encodedPath replaces the base URL's whole path. For example, a base with path /app and
        // createDemo true yields /register/1/2, while the base's query is kept.
        val registrationUrlBuilder =
            if (createDemo) {
                baseUrl.newBuilder().encodedPath(DEMO_REGISTRATION)
            } else {
                baseUrl.newBuilder().encodedPath(REGISTRATION)
            }
        // The analytics object is serialized to JSON and then Base64-encoded. addQueryParameter
        // percent-encodes the result, including any line breaks that Base64.DEFAULT inserts.
        val appsFlyerJson = gson.toJson(analyticSystemParamsProvider.appsFlyerInfo)

        return registrationUrlBuilder
            .addQueryParameter("AppType", appType)
            .addQueryParameter("theme", appSource)
            .addQueryParameter("appsource", appSource)
            .addQueryParameter("AppsFlyer", Base64.encodeToString(appsFlyerJson.encodeToByteArray(), Base64.DEFAULT))
            .addQueryParameter("advertising_id", analyticSystemParamsProvider.advertisingId)
            .addQueryParameter("FirebaseID", analyticSystemParamsProvider.firebaseAppInstanceId)
            .addQueryParameter("DeviceID", deviceId)
    }

    override suspend fun getRegistrationUrl(
        createDemo: Boolean,
        appType: String,
        appSource: String,
        deviceId: String
    ): String =
        getRegistrationUrlBuilder(baseUrl, createDemo, appType, appSource, deviceId)
            .toString()

    override suspend fun getContinueRegistrationUrl(
        token: String,
        deviceId: String,
        versionId: String?
    ): String {
        // The same fixed string is passed as both app type and app source. Because the token is
        // appended after the shared parameters, it comes last in the query.
        return getRegistrationUrlBuilder(baseUrl, createDemo = false, "avatradego", "avatradego", deviceId)
            .addQueryParameter("token", token)
            .toString()
    }

    /**
     * The social token and provider are appended after the shared parameters. This URL is always a
     * non-demo registration.
     */
    override suspend fun getRegistrationUrl(
        socialToken: String,
        socialProvider: String,
        appType: String,
        appSource: String,
        deviceId: String
    ): String =
        getRegistrationUrlBuilder(baseUrl, false, appType, appSource, deviceId)
            .addQueryParameter("SocialToken", socialToken)
            .addQueryParameter("SocialProvider", socialProvider)
            .toString()

    /**
     * newBuilder keeps any query already present on the base URL, and theme and token are appended
     * to it.
     */
    override fun getKycUrl(whiteLabel: String, userToken: String): String =
        baseUrl.newBuilder().encodedPath(KYC)
            .addQueryParameter("theme", whiteLabel)
            .addQueryParameter("token", userToken)
            .toString()

    /**
     * These paths start with a slash, as encodedPath requires.
     */
    companion object {
        const val KYC = "/kyc"
        const val DEMO_REGISTRATION = "/register/1/2"
        const val REGISTRATION = "/register/1"
        const val DEPOSIT = "/deposit"
    }
}
