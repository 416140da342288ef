/*
 * Fixed palette for theme 1869, which ColorsFactory also returns for any unknown theme id.
 */
package com.fenvetro.dxmarket.client.ui.compose

import androidx.compose.ui.graphics.Color

object Colors1869 : Colors {
    override val avaTextBase04: Color = Color(0xA6FFFFFF)
    override val avaBase02: Color = Color(0xFF061D31)
    override val iconTint: Color = Color(0xA6FFFFFF)
}
