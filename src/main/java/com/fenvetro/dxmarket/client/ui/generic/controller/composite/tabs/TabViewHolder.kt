/*
 * Binds a TabLayout and ViewPager from the given view to a TabConfiguration through a
 * TabViewPageAdapter, keeping the adapter's current position in step with swipes and programmatic
 * selection. accept swaps in a configuration, refreshes the adapter, moves the pager and relinks
 * the tab bar, then sets bar visibility and ripple by tab count. start and stop subscribe or
 * unsubscribe this holder to each page's current view controller and start or stop those
 * controllers. pause and resume are delegated to the configuration. Selected and unselected tabs
 * switch their first TextView between two text appearances.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.composite.tabs

import android.content.res.ColorStateList
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.configuration.PageTab
import com.fenvetro.dxmarket.client.ui.generic.configuration.TabConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.IndieViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.HomeTabCategorySelector
import com.fenvetro.dxmarket.client.ui.misc.tab.TabViewPageAdapter
import com.fenvetro.dxmarket.library.R
import com.google.android.material.tabs.TabLayout

/**
 * View holder mostly for dealing with a tab view
 */
class TabViewHolder<T : TabConfiguration>(
    context: ControllerActivity<*>,
    view: View, listener: UIEventListener,
    private var tabConfiguration: T
) : GenericViewHolder<T>(context, view, listener) {

    /**
     * Ripple read from the tab layout at construction, kept so accept can restore it after a
     * single-tab configuration has set it to null.
     */
    private var rippleColor: ColorStateList?
    private val tabLayout: TabLayout = view.findViewById(R.id.pager_tabs)
    /**
     * Built from the constructor configuration; accept later replaces it through
     * updateTabConfiguration.
     */
    private val tabViewPageAdapter: TabViewPageAdapter = TabViewPageAdapter(tabConfiguration)
    private val viewPager: ViewPager = view.findViewById(R.id.pager)
    private val onPageChangeListener: ViewPager.SimpleOnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the adapter's current position equal to the page shown after a swipe or a
                // change of currentItem.
                tabViewPageAdapter.updateCurrentPosition(position)
            }
        }

    fun findTabPosition(tabId: String): Int? = tabConfiguration.findTabPosition(tabId)

    init {
        viewPager.adapter = tabViewPageAdapter
        viewPager.addOnPageChangeListener(onPageChangeListener)
        rippleColor = tabLayout.tabRippleColor
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // first() throws NoSuchElementException if the tab view has no TextView child.
                val childTextView = tab.view.children.filterIsInstance<TextView>().first()
                childTextView.setTextAppearance(R.style.SelectedTabTextAppearance)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val childTextView = tab.view.children.filterIsInstance<TextView>().first()
                childTextView.setTextAppearance(R.style.DefaultTabTextAppearance)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun notifyDataSetChanged() = tabViewPageAdapter.notifyDataSetChanged()

    fun pause() {
        tabConfiguration.pauseCurrent()
    }

    fun resume() {
        tabConfiguration.resumeCurrent(viewPager)
    }

    fun selectTab(position: Int) {
        var nextPage = position
        // getTabAt returns null for an index out of range, in which case the first tab is selected
        // and position 0 is used, e.g. position 5 with three tabs falls back to 0.
        val tab = tabLayout.getTabAt(nextPage)
        if (tab != null) {
            tab.select()
        } else {
            nextPage = 0
            val firstTab = tabLayout.getTabAt(nextPage)
            if (firstTab != null) {
                firstTab.select()
            }
        }
        // The configuration may adjust the position, and the returned value drives both the
        // adapter and the page lookup below.
        nextPage = tabConfiguration.updatePosition(nextPage)
        tabViewPageAdapter.updateCurrentPosition(nextPage)
        // Guards the list index because the adjusted position is not checked against pageTabs; the
        // category is reset to 0 only for pages whose controller is a HomeTabCategorySelector.
        if (tabConfiguration.pageTabs.size > nextPage) {
            val viewController =
                tabConfiguration.pageTabs[nextPage].currentViewController
            if (viewController is HomeTabCategorySelector) {
                viewController.selectCategory(0)
            }
        }
    }

    fun setTabsFading(@DimenRes fadingRes: Int) {
        tabLayout.isHorizontalFadingEdgeEnabled = true
        tabLayout.setFadingEdgeLength(context.resources.getDimension(fadingRes).toInt())
    }

    fun setTabsScrollable(isScrollable: Boolean) {
        // Only the tab mode differs between the branches; gravity is GRAVITY_FILL in both.
        if (isScrollable) {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        } else {
            tabLayout.tabMode = TabLayout.MODE_FIXED
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        }
    }

    fun start() {
        // Collects the non-null current controllers first, then subscribes this holder to each and
        // starts only attached ones inside the pager.
        val viewControllers = mutableListOf<ViewController?>()
        for (pageTab in tabConfiguration.pageTabs) {
            val currentViewController = pageTab.currentViewController
            if (currentViewController != null) {
                viewControllers.add(currentViewController)
            }
        }
        for (viewController in viewControllers) {
            viewController?.performer?.addListener(this)
            if (viewController?.isAttached == true) viewController.start(viewPager)
        }
    }

    fun startTabsShakingAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.shake)
        tabLayout.startAnimation(animation)
    }

    fun stop() {
        val viewControllers = mutableListOf<ViewController>()
        for (pageTab in tabConfiguration.pageTabs) {
            val currentViewController = pageTab.currentViewController
            if (currentViewController != null) {
                viewControllers.add(currentViewController)
            }
        }
        // Every collected controller is unsubscribed, but stop is called only on those that are
        // started.
        for (viewController in viewControllers) {
            viewController.performer.removeListener(this)
            if (viewController.isStarted) viewController.stop()
        }
    }

    override fun accept(tabConfiguration: T) {
        this.tabConfiguration = tabConfiguration
        tabViewPageAdapter.updateTabConfiguration(tabConfiguration)
        tabViewPageAdapter.notifyDataSetChanged()
        // The pager moves to the configured page before the tab bar is relinked, and
        // setupWithViewPager rebuilds the tabs from the refreshed adapter.
        viewPager.currentItem = tabConfiguration.currentPosition
        tabLayout.setupWithViewPager(viewPager)

        // One tab: hidden if the configuration asks for it, otherwise shown without ripple. With
        // zero or several tabs the saved ripple comes back, and several tabs show the bar again.
        if (tabConfiguration.pageTabs.size == 1 && tabConfiguration.isSingleTabShouldBeHidden) {
            tabLayout.visibility = View.GONE
        } else if (tabConfiguration.pageTabs.size == 1) {
            tabLayout.visibility = View.VISIBLE
            tabLayout.tabRippleColor = null
        } else {
            tabLayout.tabRippleColor = rippleColor
            if (tabConfiguration.pageTabs.size > 1) tabLayout.visibility = View.VISIBLE
        }
    }
}
