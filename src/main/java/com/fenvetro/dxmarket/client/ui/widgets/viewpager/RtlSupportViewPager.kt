package com.fenvetro.dxmarket.client.ui.widgets.viewpager

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

/**
 * Pager of the tab screens. Pages keep the adapter's order in both layout directions.
 */
class RtlSupportViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
