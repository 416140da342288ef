package com.fenvetro.dxmarket.client.ui.settings

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.fenvetro.dxmarket.client.ui.compose.Colors1869
import com.fenvetro.dxmarket.client.ui.compose.Colors2053
import com.fenvetro.dxmarket.library.R

/**
 * Text style of a settings row label per theme: the app font in the theme's secondary text colour.
 */
val settingsItemTextStyle1869: TextStyle = TextStyle(
    color = Colors1869.avaTextBase04,
    fontSize = 16.sp,
    fontFamily = FontFamily(Font(R.font.suisse_intl))
)

val settingsItemTextStyle2053: TextStyle = settingsItemTextStyle1869.copy(color = Colors2053.avaTextBase04)
