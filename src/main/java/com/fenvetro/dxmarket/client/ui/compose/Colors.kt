/*
 * Palette contract implemented by each theme object and returned by ColorsFactory.
 */
package com.fenvetro.dxmarket.client.ui.compose

import androidx.compose.ui.graphics.Color

interface Colors {
    val avaTextBase04: Color
    val avaBase02: Color
    val iconTint: Color
}
