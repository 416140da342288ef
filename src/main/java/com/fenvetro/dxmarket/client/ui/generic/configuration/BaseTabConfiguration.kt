/*
 * Keeps an ordered list of page tabs and the index of the selected one, and drives the selected
 * tab's view controller through pause, stop, start and resume. Tabs enter only through the
 * two-argument addTab, which drops a tab whose title is already present. updatePosition is the
 * only writer of the selected index. replaceTabs stops the old selected controller but leaves the
 * index unchanged, so callers set it again through updatePosition.
 */
package com.fenvetro.dxmarket.client.ui.generic.configuration

import androidx.viewpager.widget.ViewPager

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController

import kotlin.math.min

abstract class BaseTabConfiguration : TabConfiguration {
    override val pageTabs: MutableList<PageTab> = mutableListOf()

    abstract override val isSingleTabShouldBeHidden: Boolean

    private var _currentPosition: Int = 0

    override val currentPosition: Int
        get() = _currentPosition

    override fun addTab(pageTab: PageTab) {
        addTab(pageTab, pageTabs.size)
    }

    override fun findTabPosition(tabId: String): Int? {
        // indexOfFirst's -1 becomes null, so a missing id reads as absent rather than as a
        // position.
        return pageTabs.indexOfFirst { tabId == it.id }.takeIf { it != -1 }
    }

    override fun pauseCurrent() {
        if (pageTabs.isNotEmpty()) {
            val currentTab = pageTabs[_currentPosition]
            currentTab.currentViewController?.pause()
        }
    }

    override fun replaceTabs(tabs: List<PageTab>) {
        pageTabs.getOrNull(currentPosition)?.currentViewController?.stop()
        pageTabs.clear()
        tabs.forEach {
            addTab(it, pageTabs.size)
        }
    }

    override fun resumeCurrent(viewPager: ViewPager) {
        if (pageTabs.isNotEmpty()) {
            val currentTab = pageTabs[_currentPosition].currentViewController
            if (currentTab != null) {
                if (currentTab.isDetached || currentTab.isAttached) {
                    currentTab.start(viewPager)
                }
                currentTab.resume()
            }
        }
    }

    override fun updatePosition(defaultOpenTabPosition: Int): Int {
        // An out-of-range request falls back to the first tab, e.g. 5 with three tabs gives 0.
        val safeOpenTabPosition = if (defaultOpenTabPosition < 0 || defaultOpenTabPosition >= pageTabs.size) {
            0
        } else {
            defaultOpenTabPosition
        }
        _currentPosition = safeOpenTabPosition
        return safeOpenTabPosition
    }

    fun addTab(pageTab: PageTab, index: Int) {
        // tabs with an already present title are ignored
        if (pageTabs.isNotEmpty()) {
            pageTabs.forEach {
                if (it.title == pageTab.title) {
                    return
                }
            }
        }

        // The index is capped at the list size, so an index past the end appends.
        pageTabs.add(min(index, pageTabs.size), pageTab)
    }
}
