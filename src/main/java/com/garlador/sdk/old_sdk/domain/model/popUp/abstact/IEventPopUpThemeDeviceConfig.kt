package com.garlador.sdk.old_sdk.domain.model.popUp.abstact

/**
 * Styling contract for one device; backdrop, background, border and exit button are nullable, so
 * readers must handle their absence.
 */
interface IEventPopUpThemeDeviceConfig {
    val backdrop: IEventPopUpThemeDeviceConfigBackdrop?
    val background: IEventPopUpThemeDeviceConfigBackground?
    val isFixedSize: Boolean
    val size: Int
    val border: IEventPopUpThemeBorder?
    val exitButton: IEventPopUpThemeExitButton?

}
