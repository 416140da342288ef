package com.garlador.sdk.old_sdk.domain.model.popUp.abstact

/**
 * Shadow contract holding only whether the shadow is enabled.
 */
interface IEventPopUpThemeDeviceConfigShadow {
    val isEnabled: Boolean

}
