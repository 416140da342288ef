/*
 * Spreads this layout's measured width evenly across the tabs by raising each tab's minimum width
 * before the normal TabLayout measurement runs. The first child is taken as the strip that holds
 * the tab views, and the pixels left over from integer division go one each to the leading tabs.
 */
package com.fenvetro.dxmarket.client.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout that automatically resizes tabs to squeeze parent
 */
class ScalableTabLayout : TabLayout {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parent = getChildAt(0) as ViewGroup
        val tabs = parent.childCount
        if (tabs > 0) {
            val parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            // For example, 1000 px over 3 tabs gives a base of 333 with a remainder of 1, so the
            // first tab gets 334 and the others get 333, which totals exactly 1000.
            val baseWidth = parentWidth / tabs
            var remain = parentWidth % tabs
            for (i in parent.children) {
                if (remain > 0) {
                    i.minimumWidth = baseWidth + 1
                    remain -= 1
                } else {
                    i.minimumWidth = baseWidth
                }
            }
        }
        // Runs after the minimums are set so this same pass measures with them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
