/*
 * Adapts an IconWithCounter to TabImage so its icon can be swapped for tab highlighting.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar

import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter

internal class IconWithCounterTab(private val iconWithCounter: IconWithCounter) : TabImage {
    override fun setIcon(icon: Int) =
        iconWithCounter.setIcon(icon)
}
