/*
 * Fixed palette returned by ColorsFactory for theme id 2053, as an alternative to Colors1869.
 */
package com.fenvetro.dxmarket.client.ui.compose

import androidx.compose.ui.graphics.Color

object Colors2053 : Colors {
    override val avaTextBase04: Color = Color(0xA5FFFFFF)
    override val avaBase02: Color = Color(0xFF0A0F14)
    override val iconTint: Color = Color(0x72FFFFFF)
}
