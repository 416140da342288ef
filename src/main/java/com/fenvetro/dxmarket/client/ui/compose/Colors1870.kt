/*
 * Overrides three Colors palette entries with fixed ARGB values in a singleton object.
 */
package com.fenvetro.dxmarket.client.ui.compose

import androidx.compose.ui.graphics.Color

object Colors1870 : Colors {

    override val avaBase02 = Color(0xFF0A0F14)

    override val avaTextBase04 = Color(0xA5FFFFFF)

    override val iconTint = Color(0x72FFFFFF)

}
