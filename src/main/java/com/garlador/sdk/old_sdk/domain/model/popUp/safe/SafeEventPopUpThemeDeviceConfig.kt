/*
 * Device-level pop-up settings: backdrop, background, fixed-size flag, size, border and exit
 * button. The secondary constructor turns an IEventPopUpThemeDeviceConfig whose nested parts may
 * be null into one where every part is set.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeBorder
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfig
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigBackdrop
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigBackground
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeExitButton

class SafeEventPopUpThemeDeviceConfig(
    override val backdrop: IEventPopUpThemeDeviceConfigBackdrop,
    override val background: IEventPopUpThemeDeviceConfigBackground,
    override val isFixedSize: Boolean = false,
    override val size: Int = 400,
    override val border: IEventPopUpThemeBorder,
    override val exitButton: IEventPopUpThemeExitButton,
): IEventPopUpThemeDeviceConfig {
    /**
     * An origin with a null backdrop and a null border gets
     * SafeEventPopUpThemeDeviceConfigBackdrop() (disabled, value 0) and
     * SafeEventPopUpThemeBorder() (empty color, radius and width 0). A non-null backdrop or
     * background is rebuilt, but a non-null border or exit button is kept as the same object.
     * isFixedSize and size are copied, so the 400 default does not apply here.
     */
    constructor(origin: IEventPopUpThemeDeviceConfig): this(
        backdrop = origin.backdrop?.let { SafeEventPopUpThemeDeviceConfigBackdrop(it) } ?: SafeEventPopUpThemeDeviceConfigBackdrop(),
        background = origin.background?.let { SafeEventPopUpThemeDeviceConfigBackground(it) } ?: SafeEventPopUpThemeDeviceConfigBackground(),
        isFixedSize = origin.isFixedSize,
        size = origin.size,
        border = origin.border ?: SafeEventPopUpThemeBorder(),
        exitButton = origin.exitButton ?: SafeEventPopUpThemeExitButton()
    )
}
