/*
 * Shadow setting with a single enabled flag, false by default, which can be copied from any
 * IEventPopUpThemeDeviceConfigShadow.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigShadow

class SafeEventPopUpThemeDeviceConfigShadow(
    override val isEnabled: Boolean = false
): IEventPopUpThemeDeviceConfigShadow {
    constructor(origin: IEventPopUpThemeDeviceConfigShadow): this(
        isEnabled = origin.isEnabled
    )
}
