package com.garlador.sdk.old_sdk.domain.model.popUp.abstact

/**
 * Backdrop contract: an enabled flag paired with an integer value.
 */
interface IEventPopUpThemeDeviceConfigBackdrop {
    val isEnabled: Boolean
    val value: Int
}
