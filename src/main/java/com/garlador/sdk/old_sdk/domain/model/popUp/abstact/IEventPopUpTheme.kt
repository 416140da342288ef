package com.garlador.sdk.old_sdk.domain.model.popUp.abstact

/**
 * Theme contract pairing a background-click close flag with per-device styling.
 */
interface IEventPopUpTheme {
    val closeOnBackgroundClick: Boolean
    val deviceTheme: IEventPopUpThemeDevice
}
