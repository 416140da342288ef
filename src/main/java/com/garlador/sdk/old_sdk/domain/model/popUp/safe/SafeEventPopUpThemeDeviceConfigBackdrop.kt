/*
 * Backdrop setting with an enabled flag and an integer value, which default to off and zero.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigBackdrop

class SafeEventPopUpThemeDeviceConfigBackdrop(
    override val isEnabled: Boolean = false,
    override val value: Int = 0
): IEventPopUpThemeDeviceConfigBackdrop {
    /**
     * Copies both fields from origin as they are.
     */
    constructor(origin: IEventPopUpThemeDeviceConfigBackdrop): this(
        isEnabled = origin.isEnabled,
        value = origin.value
    )
}
