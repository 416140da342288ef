package com.garlador.sdk.old_sdk.domain.model.popUp.abstact

/**
 * Wraps the single device configuration that holds a pop-up's styling.
 */
interface IEventPopUpThemeDevice {
    val config: IEventPopUpThemeDeviceConfig
}
