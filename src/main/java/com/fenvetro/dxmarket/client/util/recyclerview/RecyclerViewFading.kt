package com.fenvetro.dxmarket.client.util.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Turns the fading edge on along the scroll direction only while the content can scroll there,
 * so a list that fits shows no fade.
 */
fun enableFadingIfNecessary(recyclerView: RecyclerView) {
    if (recyclerView.layoutManager?.canScrollHorizontally() == true) {
        recyclerView.isHorizontalFadingEdgeEnabled =
            recyclerView.canScrollHorizontally(-1) || recyclerView.canScrollHorizontally(1)
    } else {
        recyclerView.isVerticalFadingEdgeEnabled =
            recyclerView.canScrollVertically(-1) || recyclerView.canScrollVertically(1)
    }
}
