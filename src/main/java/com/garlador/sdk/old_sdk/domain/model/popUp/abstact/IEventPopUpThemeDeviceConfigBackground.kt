package com.garlador.sdk.old_sdk.domain.model.popUp.abstact

/**
 * Background contract: enabled flag, color code string and optional shadow settings.
 */
interface IEventPopUpThemeDeviceConfigBackground {
    val isEnabled: Boolean
    val colorCode: String
    val shadow: IEventPopUpThemeDeviceConfigShadow?

}
