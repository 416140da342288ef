/*
 * Exposes the intro-video flag as a Flow, with suspend calls to load and update it.
 */
package com.fenvetro.dxmarket.client.ui.settings

import kotlinx.coroutines.flow.Flow

interface RemoteUserSettingsRepository {
    val showIntroductoryVideo: Flow<Boolean>

    suspend fun loadData()

    suspend fun updateShowIntroductoryVideoFlag(show: Boolean)
}
