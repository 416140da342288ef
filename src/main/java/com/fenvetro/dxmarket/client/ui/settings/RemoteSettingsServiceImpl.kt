/*
 * Talks to the remote user-settings endpoint through a Retrofit API and maps its answers into
 * RemoteUserSettings values and notification lists. Reads make a single request and fall back to
 * defaults when no body arrives. Writes run inside retryWithBackoff, each passing 3. Every request
 * goes through one HTTP client, built once in the constructor.
 */
package com.fenvetro.dxmarket.client.ui.settings

import com.fenvetro.landabex.mobile.retrofit.UserAgentInterceptor
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import com.fenvetro.dxmarket.client.net.address.UserSettingsRepoConfig
import com.fenvetro.dxmarket.client.ui.notifications.NotificationItem
import com.fenvetro.dxmarket.client.util.OkHttpCallFactoryBuilder
import com.fenvetro.dxmarket.client.util.basicAuth
import com.fenvetro.dxmarket.client.util.retries.RetryWithBackOffService
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RemoteSettingsServiceImpl(
    userSettingsRepoConfig: UserSettingsRepoConfig,
    clientInfo: ClientInfo,
    private val retryWithBackOffService: RetryWithBackOffService,
    outerHttpConfig: OkHttpClient.Builder.() -> Unit = {},
) : RemoteSettingsService {

    // The API is built once per service instance, with Gson for JSON.
    private val api = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .callFactory(
            OkHttpCallFactoryBuilder.build {
                // The caller's outerHttpConfig runs first, so the user-agent interceptor and the
                // basicAuth call are applied after whatever it sets up.
                outerHttpConfig()
                addInterceptor(UserAgentInterceptor(clientInfo))
                basicAuth(userSettingsRepoConfig.authName, userSettingsRepoConfig.authPassword)
            }
        )
        .baseUrl(userSettingsRepoConfig.url)
        .build().create(RemoteSettingsApi::class.java)

    override suspend fun getUserPreferences(
        customerId: String,
        whitelabel: String,
    ): RemoteUserSettings? {
        // Retrofit gives a null body for any unsuccessful response, so a non-null body here also
        // means the call succeeded.
        val response = api.getRemoteUserSettings(customerId, whitelabel)
        val res = response.body()
        // The three outcomes: a body maps its flag; a 204 returns null, meaning no settings exist
        // yet; anything else, such as a 500 or a 200 with an empty body, defaults to showing the
        // video.
        return when {
            res != null -> RemoteUserSettings(shouldShowIntroductionVideo = res.shouldShowIntroductionVideo)
            // Missing settings (204 No Content)
            response.isSuccessful && response.code() == 204 -> null
            else -> RemoteUserSettings(shouldShowIntroductionVideo = true)
        }
    }

    override suspend fun createUserPreferences(
        customerId: String,
        whitelabel: String,
    ): RemoteUserSettings {
        // A missing body falls back to showing the video, so callers always get a value.
        val response = api.createRemoteUserSettings(customerId, whitelabel)
        return response.body()?.let {
            RemoteUserSettings(shouldShowIntroductionVideo = it.shouldShowIntroductionVideo)
        } ?: RemoteUserSettings(shouldShowIntroductionVideo = true)
    }

    override suspend fun saveUserPreferences(customerId: String, settings: RemoteUserSettings) {
        // The DTO is rebuilt inside the block, so each retry sends the same values.
        retryWithBackOffService.retryWithBackoff(3) {
            val dto = RemoteUserSettingsDto(shouldShowIntroductionVideo = settings.shouldShowIntroductionVideo)
            api.saveRemoteUserSettings(customerId, dto)
        }
    }

    override suspend fun updateShowIntroductionVideoFlag(customerId: String, show: Boolean) {
        retryWithBackOffService.retryWithBackoff(3) {
            // Sends one named field; the key text must match the shouldShowIntroductionVideo
            // property of the settings JSON.
            api.saveSingleRemoteUserSetting(customerId, "shouldShowIntroductionVideo", show)
        }
    }

    override suspend fun getSignalSubscriptions(customerId: String): List<NotificationItem> {
        // A failed response and an empty subscription list both give emptyList(), so callers
        // cannot tell them apart.
        return api.getSignalSubscriptions(customerId).body()?.signalSubscriptions ?: emptyList()
    }

    override suspend fun saveSignalsSubscriptions(
        customerId: String,
        subscriptions: List<NotificationItem>,
    ) {
        retryWithBackOffService.retryWithBackoff(3) {
            api.saveSignalSubscriptions(customerId, SignalSubscriptions(subscriptions))
        }
    }
}
