package com.fenvetro.dxmarket.client.ui.generic.controller

import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController

/**
 * Fixed bottom bar settings; by default the bar is visible with tab UNDEFINED, and JvmOverloads
 * lets Java callers omit trailing arguments.
 */
data class DefaultBottomBarConfiguration @JvmOverloads constructor(private val isVisible: Boolean = true,
                                         private val currentTab: BottomBarController.Tab = BottomBarController.Tab.UNDEFINED) : BottomBarConfiguration {

    override fun currentTab(): BottomBarController.Tab = currentTab
    override fun shouldBeVisible(): Boolean = isVisible
}
