/*
 * Lets the view holder set a tab's drawable whichever widget shows it.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar

import androidx.annotation.DrawableRes

internal interface TabImage {
    fun setIcon(@DrawableRes icon: Int)
}
