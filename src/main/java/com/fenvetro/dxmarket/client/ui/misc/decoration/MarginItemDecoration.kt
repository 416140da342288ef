/*
 * Adds a fixed gap after each RecyclerView item, below it for vertical lists and at the end edge
 * for any other orientation, with getItemOffsets picking the side and Direction.isLtr deciding
 * whether the end edge is right or left.
 */
package com.fenvetro.dxmarket.client.ui.misc.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.direction.Direction

class MarginItemDecoration(
        private val margin: Int,
        private val orientation: Int = LinearLayoutManager.VERTICAL
) : RecyclerView.ItemDecoration() {

    /**
     * Resolves a dimension resource to pixels; getDimension returns a float and toInt truncates
     * it, so 8.75px becomes 8.
     */
    constructor(context: Context, @DimenRes margin: Int, orientation: Int = LinearLayoutManager.VERTICAL) : this(context.resources.getDimension(margin).toInt(), orientation)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = margin
        } else {
            outRect.setEndMargin(margin)
        }
    }

    @Suppress("DEPRECATION")
    private fun Rect.setEndMargin(margin: Int) {
        if (Direction.isLtr()) {
            right = margin
        } else {
            left = margin
        }
    }
}
