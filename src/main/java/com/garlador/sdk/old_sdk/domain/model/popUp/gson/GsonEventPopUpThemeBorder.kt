/*
 * Gson binding for border JSON; the color, radius and width keys match the property names.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.gson

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeBorder

class GsonEventPopUpThemeBorder(
    override val color: String,
    override val radius: Int,
    override val width: Int
) : IEventPopUpThemeBorder
