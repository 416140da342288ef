/*
 * Contract for page tabs with a selected position: add, find and replace tabs, and pause or resume
 * the selected tab's controller.
 */
package com.fenvetro.dxmarket.client.ui.generic.configuration

import androidx.viewpager.widget.ViewPager

interface TabConfiguration {
    val pageTabs: List<PageTab>
    val currentPosition: Int
    val isSingleTabShouldBeHidden: Boolean

    fun addTab(pageTab: PageTab)
    fun findTabPosition(tabId: String): Int?
    fun pauseCurrent()
    fun replaceTabs(tabs: List<PageTab>)
    fun resumeCurrent(viewPager: ViewPager)
    fun updatePosition(defaultOpenTabPosition: Int): Int
}
