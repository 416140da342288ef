package com.fenvetro.dxmarket.client.ui.notifications

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.net.address.UserSettingsRepoConfig
import com.fenvetro.dxmarket.client.ui.settings.RemoteSettingsService
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.updatePushwooshSignalsSubscriptions
import com.fullstory.FS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class EnabledSignalsRepositoryImpl(
    private val userDataProvider: Flow<UserData>,
    private val userSettingsRepoConfigProvider: Flow<UserSettingsRepoConfig>,
    private val remoteSettingsServiceProvider: (UserSettingsRepoConfig) -> RemoteSettingsService
) : EnabledSignalsRepository {

    private lateinit var customerId: String
    private lateinit var accountType: CrmAccountResult.Type
    private val remoteSettingsServiceCache = mutableMapOf<UserSettingsRepoConfig, RemoteSettingsService>()

    override val instrumentsWithEnabledSignals = MutableStateFlow(NotificationsItemsList())
    private var backup: NotificationsItemsList = NotificationsItemsList()
    private suspend fun getCurrentUserSettingsService(): RemoteSettingsService {
        // Suspends until a config with a url and both credentials is emitted.
        val config = userSettingsRepoConfigProvider.filter { it.url.isNotEmpty() && it.authName.isNotEmpty() && it.authPassword.isNotEmpty() }.first()
        // Reuses one service per distinct config.
        return remoteSettingsServiceCache.computeIfAbsent(config) {
            remoteSettingsServiceProvider.invoke(it)
        }
    }

    /**
     * Save current list of instruments with enabled signals to local device backup
     */
    private fun saveLocalBackup() {
        backup = instrumentsWithEnabledSignals.value
    }

    /**
     * Load stored in local device backup list of instruments with enabled signals
     */
    private fun loadLocalBackup() {
        instrumentsWithEnabledSignals.value = NotificationsItemsList(backup.data)
    }

    /**
     * Save list with instruments to remote server. If the request fails, the data is loaded again.
     */
    private suspend fun save() {
        try {
            val data = instrumentsWithEnabledSignals.value.data
            val signals = data
                .filter { item -> item.enabled }
                .map { it.instrumentSymbol }
            val userSettingsService = getCurrentUserSettingsService()
            // The server gets every item, disabled ones included. Push subscriptions get only the
            // enabled symbols.
            userSettingsService.saveSignalsSubscriptions(customerId, data)
            updatePushwooshSignalsSubscriptions(signals)
            data.joinToString()
        } catch (e: Exception) {
            FS.log_w(TAG, "failed to save signals subscriptions", e)
            // Reload from the server so state matches what it holds. If that also fails, loadData
            // restores the backup, which add and update took before their change.
            loadData()
        }
    }

    override suspend fun loadData() {
        try {
            // Suspends until a user with a non-blank customerId arrives. This sets customerId and
            // accountType, which save and the add log read.
            val userData = userDataProvider.filter { it.customerId.isNotBlank() }.first()
            customerId = userData.customerId
            accountType = userData.accountType
            val userSettingsRemoteService = getCurrentUserSettingsService()
            val loadedData = userSettingsRemoteService.getSignalSubscriptions(customerId)
            instrumentsWithEnabledSignals.value = NotificationsItemsList(loadedData)

            val signals = loadedData.filter { it.enabled }.map { it.instrumentSymbol }
            updatePushwooshSignalsSubscriptions(signals)
            loadedData.joinToString()
            // Data loaded from remote server successfully => save their version to local backup
            saveLocalBackup()
        } catch (e: Exception) {
            FS.log_w(TAG, "failed to load signals subscriptions", e)
            // Fall back to the last local backup
            loadLocalBackup()
        }
    }

    /**
     * Add or modify item with instrument notifications
     */
    override suspend fun add(item: NotificationItem) {
        // This is a no-op only when the same symbol already has the same enabled flag. Toggling
        // enabled alone still counts as a change.
        val alreadyContains =
            instrumentsWithEnabledSignals.value.data.any { it.instrumentSymbol == item.instrumentSymbol && it.enabled == item.enabled }

        if (!alreadyContains) {
            // Before modifying saves old value to fast recover if something goes wrong
            saveLocalBackup()
            // Otherwise update instruments subscription at server side
            instrumentsWithEnabledSignals.update {
                // This keeps at most one item per symbol. The new item always goes at the end of
                // the list.
                it.data.toMutableList()
                    .apply {
                        // Remove any items for the instrument and add new item
                        removeIf {savedItem ->
                            savedItem.instrumentSymbol == item.instrumentSymbol
                        }
                        add(item)
                    }
                    .toList()
                    .let(::NotificationsItemsList)
            }
            // This runs after the state update because save reads the current value.
            save()
            // save catches its own exceptions, so this log runs whether or not the server call
            // succeeded.
            LandabexLogger.log(EnabledSignalsLog(customerId, accountType, item))
        }
    }

    /**
     * Replace the current items with the given ones and save them to the remote server
     */
    override suspend fun update(items: List<NotificationItem>) {
        // Before modifying saves old value to fast recover if something goes wrong
        saveLocalBackup()
        // Items are stored as given, with no per-symbol dedup.
        instrumentsWithEnabledSignals.value = NotificationsItemsList(items)
        save()
    }

    companion object {
        private const val TAG = "EnabledSignalsRepositoryImpl"
    }
}
