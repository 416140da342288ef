/*
 * Maps a theme id to its palette object, falling back to Colors1869 otherwise.
 */
package com.fenvetro.dxmarket.client.ui.compose

object ColorsFactory {

    fun provideColor(themeId: Int): Colors {
        return when (themeId) {
            1869 -> Colors1869
            2053 -> Colors2053
            else -> Colors1869
        }
    }
}
