/*
 * Inert remote settings repository: the flag flow completes without emitting, and loading or
 * updating the flag returns immediately.
 */
package com.fenvetro.dxmarket.client.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoOpRemoteUserSettingsRepository : RemoteUserSettingsRepository {

    override val showIntroductoryVideo: Flow<Boolean> = emptyFlow()

    override suspend fun loadData() = Unit

    override suspend fun updateShowIntroductoryVideoFlag(show: Boolean) = Unit
}
