/*
 * Theme model holding the background-click setting and a device theme, which can be built from any
 * IEventPopUpTheme.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpTheme
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDevice

class SafeEventPopUpTheme(
    override val closeOnBackgroundClick: Boolean = false,
    override val deviceTheme: IEventPopUpThemeDevice
): IEventPopUpTheme {
    /**
     * Copies closeOnBackgroundClick and rebuilds the device theme through
     * SafeEventPopUpThemeDevice.
     */
    constructor(origin: IEventPopUpTheme): this(
        closeOnBackgroundClick = origin.closeOnBackgroundClick,
        deviceTheme = SafeEventPopUpThemeDevice(origin.deviceTheme)
    )
}
