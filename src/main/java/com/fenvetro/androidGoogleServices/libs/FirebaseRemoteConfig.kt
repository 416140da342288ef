/*
 * Adapts the Firebase Remote Config singleton to the app's RemoteConfig interface. On construction
 * it installs the shared defaults and fetch settings, then starts a fetch without waiting for it.
 * reload switches the minimum fetch interval to zero and waits on the IO dispatcher for a fresh
 * fetch and activation. getString reads whichever values Firebase currently has active.
 */
package com.fenvetro.androidGoogleServices.libs

import com.fenvetro.dxmarket.client.remoteconfig.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FirebaseRemoteConfig @Inject constructor(
) : RemoteConfig {

    private val config: com.google.firebase.remoteconfig.FirebaseRemoteConfig =
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()

    init {
        config.run {
            setDefaultsAsync(RemoteConfig.DEFAULTS)
            setConfigSettingsAsync(getSettings())
            // The returned task is not awaited, so the constructor returns before any fetch
            // finishes.
            fetchAndActivate()
        }
    }

    private fun getSettings(isConfigStale: Boolean = false): FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(if (isConfigStale) 0 else defaultFetchTime)
            .setFetchTimeoutInSeconds(30L)
            .build()

    override suspend fun ensureInitialized() {
        config.ensureInitialized().await()
    }

    override fun getString(key: String): String {
        return config.getString(key)
    }

    override suspend fun reload() {
        withContext<Unit>(Dispatchers.IO) {
            // Zero interval is applied before fetching and stays in effect for later fetches.
            config.setConfigSettingsAsync(getSettings(isConfigStale = true))
            config.fetchAndActivate().await()
        }
    }

    companion object {
        private val defaultFetchTime = TimeUnit.HOURS.toSeconds(12)
    }
}
