/*
 * A remote user settings repository with a debug call to clear the introductory-video flag.
 */
package com.fenvetro.dxmarket.client.ui.settings

interface DebugRemoteUserSettingsRepository : RemoteUserSettingsRepository {

    suspend fun dropShowIntroductoryVideoFlag()
}
