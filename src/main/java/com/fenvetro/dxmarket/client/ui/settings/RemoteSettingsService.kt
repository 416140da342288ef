/*
 * Exposes remote settings in app types rather than transfer objects: preferences per customer and
 * white label, the introductory-video flag, and signal subscriptions as notification items.
 * Reading preferences may yield null, whereas creating them declares a non-null result.
 */
package com.fenvetro.dxmarket.client.ui.settings

import com.fenvetro.dxmarket.client.ui.notifications.NotificationItem

interface RemoteSettingsService {
    suspend fun getUserPreferences(customerId: String, whitelabel: String): RemoteUserSettings?

    suspend fun saveUserPreferences(customerId: String, settings: RemoteUserSettings)

    suspend fun createUserPreferences(customerId: String, whitelabel: String): RemoteUserSettings

    suspend fun updateShowIntroductionVideoFlag(customerId: String, show: Boolean)

    suspend fun saveSignalsSubscriptions(
        customerId: String,
        subscriptions: List<NotificationItem>
    )

    suspend fun getSignalSubscriptions(customerId: String): List<NotificationItem>
}
