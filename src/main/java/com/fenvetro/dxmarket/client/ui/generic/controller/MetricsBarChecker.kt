package com.fenvetro.dxmarket.client.ui.generic.controller

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ScrollView

import androidx.core.view.ScrollingView
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2

import com.fenvetro.dxmarket.library.R

class MetricsBarChecker {

    /**
     * Collects scrollables under the point (x, y) in global coordinates. It stops at the first
     * scrollable on each branch and does not search inside it.
     */
    private fun findScrollableView(view: ViewGroup, x: Int, y: Int): List<View> {
        val scrolls = mutableListOf<View>()
        if (isScrollingView(view)) {
            scrolls.add(view)
            return scrolls
        }
        view.children.forEach { childView ->
            val rect = Rect()
            childView.getGlobalVisibleRect(rect)
            if (rect.contains(x, y)) {
                if (isViewPager2RecyclerViewImpl(childView).not() &&
                        (childView is ScrollingView || childView is ScrollView)) {
                    scrolls.add(childView)
                } else if (childView is ViewGroup) scrolls.addAll(findScrollableView(childView, x, y))
            }
        }
        return scrolls
    }

    private fun isScrollingView(view: View) =
        (view is ScrollingView || view is ScrollView || view is AdapterView<*>) && !isViewPager2RecyclerViewImpl(view)

    /**
     * The RecyclerView inside a ViewPager2 has the ViewPager2 as its parent. It is skipped so the
     * search goes on into its pages.
     */
    private fun isViewPager2RecyclerViewImpl(view: View) = view.parent is ViewPager2

    private fun verifyScrollingEndPosition(view: ViewGroup, contentBottomPadding: Int, middleX: Int) {
        // The probe point sits one ear-height above the bottom, e.g. a height of 1000 with an ear
        // of 80 probes 920 px below the view's top, in window coordinates.
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val scrollingY = location[1] + view.height - contentBottomPadding
        val scrollableViews = findScrollableView(view, middleX, scrollingY)
        // Only a padding that differs is set: RecyclerView.setClipToPadding asks for a new layout, whose layout
        // change would run this check again.
        scrollableViews.filter { it.paddingBottom != contentBottomPadding }.forEach { scrollableView ->
            if (scrollableView is ViewGroup) scrollableView.clipToPadding = false
            scrollableView.setPadding(scrollableView.paddingLeft, scrollableView.paddingTop,
                scrollableView.paddingRight, contentBottomPadding)
        }
    }

    // pads the scrollable content under the bottom bar ear by the ear's height
    fun adjustPaddingForMetricsBar(context: Activity) {
        // Skipped when the bar is hidden or not yet laid out (height 0).
        context.findViewById<View>(R.id.bottom_bar)?.takeIf { it.height != 0 && it.visibility == View.VISIBLE }?.run {
            findViewById<View>(R.id.bottom_bar_ear_view)?.run {
                // Half the display width, not half the content width.
                val middleX = context.findViewById<View>(R.id.sidenav_content_container).findViewById<ViewGroup>(R.id.content)
                        .resources.displayMetrics.widthPixels / 2
                verifyScrollingEndPosition(context.findViewById<View>(R.id.sidenav_content_container)
                        .findViewById(R.id.content), height, middleX)
            }
        }
    }
}
