/*
 * Background setting holding an enabled flag, a color code and a shadow. By default it is
 * disabled, has an empty color code and has a disabled shadow.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigBackground
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigShadow

class SafeEventPopUpThemeDeviceConfigBackground(
    override val isEnabled: Boolean = false,
    override val colorCode: String = "",
    override val shadow: IEventPopUpThemeDeviceConfigShadow = SafeEventPopUpThemeDeviceConfigShadow()
): IEventPopUpThemeDeviceConfigBackground {
    /**
     * A null shadow on origin becomes a default disabled shadow; a non-null one is rebuilt through
     * SafeEventPopUpThemeDeviceConfigShadow.
     */
    constructor(origin: IEventPopUpThemeDeviceConfigBackground): this(
        isEnabled = origin.isEnabled,
        colorCode = origin.colorCode,
        shadow = origin.shadow?.let { SafeEventPopUpThemeDeviceConfigShadow(it) } ?: SafeEventPopUpThemeDeviceConfigShadow()
    )
}
