/*
 * Serves ViewPager pages from a TabConfiguration, using each PageTab's ViewController view as the
 * page object. instantiateItem reuses or creates the controller, starts it in the container and
 * resumes it only at the configuration's current position. destroyItem destroys the controller and
 * detaches its view, and updateCurrentPosition moves the resumed state from the old tab to the new
 * one.
 */
package com.fenvetro.dxmarket.client.ui.misc.tab

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fenvetro.dxmarket.client.ui.generic.configuration.PageTab
import com.fenvetro.dxmarket.client.ui.generic.configuration.TabConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController

class TabViewPageAdapter(private var tabConfiguration: TabConfiguration) : PagerAdapter() {

    override fun getCount(): Int = tabConfiguration.pageTabs.size

    override fun getPageTitle(position: Int): CharSequence {
        return tabConfiguration.pageTabs.getOrNull(position)?.title
            ?: tabConfiguration.pageTabs[position].title
    }

    override fun getItemPosition(obj: Any): Int {
        val view = obj as? View
        // A view that no tab's current controller owns, or a non-View object, yields
        // POSITION_NONE, and the pager then drops that page.
        return tabConfiguration.pageTabs
                .indexOfFirst { it.currentViewController?.view == view }
                .takeIf { it != -1 }
                ?: POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        check(position < count) {
            "There isn't ViewController for position: $position"
        }
        val viewController = getFromPosition(position) ?: getTab(position).createViewController()

        if (!viewController.isStarted) { viewController.start(container) }
        if (position == tabConfiguration.currentPosition && !viewController.isResumed) {
            viewController.resume()
        }

        return viewController.view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        getTab(position).destroyViewController()
        (obj as? View)?.let { container.removeView(it) }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    private fun getFromPosition(position: Int): ViewController? = tabConfiguration.pageTabs.getOrNull(position)?.currentViewController
    /**
     * Positions outside the list fall back to the first tab; with no tabs at all, the index access
     * throws.
     */
    private fun getTab(position: Int): PageTab = tabConfiguration.pageTabs.getOrElse(position) { tabConfiguration.pageTabs[0] }

    fun updateCurrentPosition(currentPosition: Int) {
        // If the current tab has no controller yet, nothing happens, not even updatePosition;
        // otherwise the index that updatePosition returns picks the controller to resume.
        getFromPosition(tabConfiguration.currentPosition)?.let {
            if (it.isResumed) { it.pause() }

            getFromPosition(tabConfiguration.updatePosition(currentPosition))?.apply {
                if (isStarted && !isResumed) { resume() }
            }
        }
    }

    fun updateTabConfiguration(tabConfiguration: TabConfiguration) { this.tabConfiguration = tabConfiguration }
}
