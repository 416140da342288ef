/*
 * Border style with color, radius and width, each defaulting to an empty string or zero.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeBorder

class SafeEventPopUpThemeBorder(
    override val color: String = "",
    override val radius: Int = 0,
    override val width: Int = 0
): IEventPopUpThemeBorder
