package com.fenvetro.dxmarket.client.util.recyclerview

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical linear layout that never scrolls by itself, for a list laid out in full inside a
 * scrolling parent.
 */
class NoScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
