/*
 * Settings value the service returns and saves, holding one flag.
 */
package com.fenvetro.dxmarket.client.ui.settings

data class RemoteUserSettings(
    val shouldShowIntroductionVideo: Boolean
)
