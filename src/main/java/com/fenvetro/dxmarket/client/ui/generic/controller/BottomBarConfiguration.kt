/*
 * Tells the bottom bar which tab to highlight and whether to show.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller

import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController

interface BottomBarConfiguration {
    fun currentTab(): BottomBarController.Tab
    fun shouldBeVisible(): Boolean
}
