/*
 * Exit-button style with flags for enabled, inside the dialog and border, plus a color code and a
 * size; all default to false, empty or zero.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeExitButton

class SafeEventPopUpThemeExitButton(
    override val isEnabled: Boolean = false,
    override val insideDialog: Boolean = false,
    override val hasBorder: Boolean = false,
    override val colorCode: String = "",
    override val size: Int = 0
): IEventPopUpThemeExitButton
