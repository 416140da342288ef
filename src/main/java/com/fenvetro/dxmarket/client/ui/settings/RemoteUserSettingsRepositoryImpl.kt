/*
 * Keeps the introductory-video flag in step between a user's local preferences and a remote
 * settings service. Each public operation waits for a user with a non-blank customer id and loads
 * that user's local preferences by email. It then gets the remote service for the first config
 * whose url and credentials are all non-empty. loadData fetches or creates the remote settings and
 * publishes the resolved flag in showIntroductoryVideo. The update methods write both stores, and
 * any exception is logged and swallowed.
 */
package com.fenvetro.dxmarket.client.ui.settings

import com.fenvetro.dxmarket.client.UserPreferencesProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.net.address.UserSettingsRepoConfig
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fullstory.FS

import java.util.Objects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RemoteUserSettingsRepositoryImpl(
    private val applicationPreferences: ApplicationPreferences,
    internal val localUserPreferencesProvider: UserPreferencesProvider,
    private val userDataProvider: Flow<UserData>,
    private val userSettingsRepoConfigProvider: Flow<UserSettingsRepoConfig>,
    private val remoteSettingsServiceProvider: (UserSettingsRepoConfig) -> RemoteSettingsService,
) : RemoteUserSettingsRepository, DebugRemoteUserSettingsRepository {

    /**
     * Starts false until loadData or updateShowIntroductoryVideoFlag assigns it.
     */
    override val showIntroductoryVideo = MutableStateFlow(false)

    /**
     * Keyed by config, so a config equal to an earlier one reuses its service instead of calling
     * remoteSettingsServiceProvider again.
     */
    private val remoteSettingsServiceCache = mutableMapOf<UserSettingsRepoConfig, RemoteSettingsService>()

    private suspend fun createNewUserPreferences(
        settingsService: RemoteSettingsService,
        user: UserData,
        wlName: String,
    ): RemoteUserSettings {
        return settingsService.createUserPreferences(user.customerId, wlName)
    }

    private suspend fun getCurrentUserSettingsService(): RemoteSettingsService {
        // Suspends until the config flow emits a config with url, authName and authPassword all
        // non-empty; incomplete configs are skipped.
        val config = userSettingsRepoConfigProvider
            .filter { it.url.isNotEmpty() && it.authName.isNotEmpty() && it.authPassword.isNotEmpty() }
            .first()
        return remoteSettingsServiceCache.computeIfAbsent(config) { remoteSettingsServiceProvider(it) }
    }

    /**
     * Users with a blank customer id are skipped, and preferences are looked up by userEmail
     * rather than customerId.
     */
    private fun getLocalUserPreferencesFlow(): Flow<UserPreferences> = userDataProvider
        .filter { it.customerId.isNotBlank() }
        .map { localUserPreferencesProvider.getUserPreferences(it.userEmail) }

    override suspend fun dropShowIntroductoryVideoFlag() {
        try {
            val user = userDataProvider.first { it.customerId.isNotBlank() }
            val localUserPreferences = getLocalUserPreferencesFlow().first()
            localUserPreferences.showIntroductoryVideo = true
            val settingsService = getCurrentUserSettingsService()
            settingsService.updateShowIntroductionVideoFlag(user.customerId, true)
        } catch (e: Exception) {
            FS.log_e(TAG, "failed to update introductory video watched flag", e)
        }
    }

    override suspend fun loadData() {
        try {
            val user = userDataProvider.first { it.customerId.isNotBlank() }
            val localUserPreferences = getLocalUserPreferencesFlow().first()
            val wlName = applicationPreferences.persistedData.whiteLabel.name.value
            val settingsService = getCurrentUserSettingsService()
            // When the service has no record for this customer and white label, one is created, so
            // settings is non-null from here on.
            val settings = settingsService.getUserPreferences(user.customerId, wlName) ?: run {
                createNewUserPreferences(settingsService, user, wlName)
            }
            Objects.toString(settings)
            val shouldShowIntroductionVideo = settings.shouldShowIntroductionVideo
            // The resolver is handed a callback into updateShowIntroductoryVideoFlag, which writes
            // the flag to both local and remote storage.
            val showVideo = localUserPreferences.resolveShowIntroductoryVideo(shouldShowIntroductionVideo) {
                updateShowIntroductoryVideoFlag(it)
            }
            // A null from the resolver falls back to the remote value; for example, null with a
            // remote value of true publishes true.
            showIntroductoryVideo.value = showVideo ?: shouldShowIntroductionVideo
        } catch (e: Exception) {
            FS.log_e(TAG, "failed to load or create settings", e)
        }
    }

    override suspend fun updateShowIntroductoryVideoFlag(show: Boolean) {
        // Assigned before the try, so observers see the new value even if either write fails.
        showIntroductoryVideo.value = show
        try {
            val user = userDataProvider.first { it.customerId.isNotBlank() }
            val localUserPreferences = getLocalUserPreferencesFlow().first()
            localUserPreferences.showIntroductoryVideo = show
            val settingsService = getCurrentUserSettingsService()
            settingsService.updateShowIntroductionVideoFlag(user.customerId, show)
        } catch (e: Exception) {
            FS.log_e(TAG, "failed to update introductory video watched flag", e)
        }
    }

    companion object {
        private const val TAG = "RemoteUserSettingsRepositoryImpl"
    }
}
