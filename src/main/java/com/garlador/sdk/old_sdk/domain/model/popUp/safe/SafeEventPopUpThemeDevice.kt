/*
 * Device theme whose only field is a device config, and which can be rebuilt from any
 * IEventPopUpThemeDevice.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDevice
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfig

class SafeEventPopUpThemeDevice(
    override val config: IEventPopUpThemeDeviceConfig
): IEventPopUpThemeDevice {
    /**
     * Passes origin.config through SafeEventPopUpThemeDeviceConfig, which fills in defaults for
     * its null parts.
     */
    constructor(origin: IEventPopUpThemeDevice): this(
        config = SafeEventPopUpThemeDeviceConfig(origin.config)
    )
}
