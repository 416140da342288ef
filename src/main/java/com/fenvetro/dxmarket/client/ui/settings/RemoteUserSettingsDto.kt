/*
 * JSON body that saveUserPreferences builds from RemoteUserSettings before sending.
 */
package com.fenvetro.dxmarket.client.ui.settings

data class RemoteUserSettingsDto(
    val shouldShowIntroductionVideo: Boolean
)
