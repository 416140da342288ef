/*
 * Maps a theme id to its settings item text style, falling back to the 1869 style for any other
 * id.
 */
package com.fenvetro.dxmarket.client.ui.settings

import androidx.compose.ui.text.TextStyle

object SettingsItemTextStyleFactory {

    fun provideSettingsItemTextStyle(themeId: Int): TextStyle {
        return when (themeId) {
            1869 -> settingsItemTextStyle1869
            2053 -> settingsItemTextStyle2053
            else -> settingsItemTextStyle1869
        }
    }
}
