/*
 * Row divider decoration built through its Builder. getItemOffsets makes room below each
 * qualifying row, and onDraw paints a filled rectangle into that room. Both ask the same providers
 * by adapter position, and both use hasDivider, so the reserved space and the drawn line follow
 * the same rule. The Builder defaults are light grey, no margins and a thickness of about one dp.
 */
package com.fenvetro.dxmarket.client.ui.misc.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line below each row, with colour, side margins and thickness asked per position from
 * the providers. Space for the line is reserved under each row. The last row gets one only when
 * showLastDivider was set.
 */
class HorizontalDividerItemDecoration private constructor(
    private val colorProvider: ColorProvider,
    private val marginProvider: MarginProvider,
    private val sizeProvider: SizeProvider,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    interface ColorProvider {
        fun dividerColor(position: Int, parent: RecyclerView): Int
    }

    interface MarginProvider {
        fun dividerLeftMargin(position: Int, parent: RecyclerView): Int
        fun dividerRightMargin(position: Int, parent: RecyclerView): Int
    }

    interface SizeProvider {
        fun dividerSize(position: Int, parent: RecyclerView): Int
    }

    private val paint = Paint().apply { style = Paint.Style.FILL }

    /**
     * Unknown positions get nothing. With a count of 5, rows 0 to 3 get a divider and row 4 gets
     * one only with showLastDivider. With no adapter the count is 0, so only showLastDivider gives
     * any row a line.
     */
    private fun hasDivider(position: Int, parent: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return showLastDivider || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (hasDivider(position, parent)) {
            // Only the bottom inset is set, using the same size that onDraw uses for the line's
            // height.
            outRect.set(0, 0, 0, sizeProvider.dividerSize(position, parent))
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!hasDivider(position, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts below the row's bottom margin and follows translationY, so the line moves
            // with a row during item animations.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            val bottom = top + sizeProvider.dividerSize(position, parent)
            val left = parent.paddingLeft + marginProvider.dividerLeftMargin(position, parent)
            val right = parent.width - parent.paddingRight - marginProvider.dividerRightMargin(position, parent)
            // Setting the colour resets the paint's alpha to the colour's own, so multiplying by
            // the child's alpha does not build up across rows. For example, opaque grey under a
            // row at alpha 0.5 is drawn at alpha 127.
            paint.color = colorProvider.dividerColor(position, parent)
            paint.alpha = (child.alpha * paint.alpha).toInt()
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }

    class Builder(context: Context) {
        /**
         * Rounds the density to whole pixels; for example, 2.75 gives 3 px, which is about one dp.
         */
        private val defaultSize = Math.round(context.resources.displayMetrics.density)
        private var colorProvider: ColorProvider = object : ColorProvider {
            override fun dividerColor(position: Int, parent: RecyclerView): Int = android.graphics.Color.LTGRAY
        }
        private var marginProvider: MarginProvider = object : MarginProvider {
            override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int = 0
            override fun dividerRightMargin(position: Int, parent: RecyclerView): Int = 0
        }
        private var sizeProvider: SizeProvider = object : SizeProvider {
            override fun dividerSize(position: Int, parent: RecyclerView): Int = defaultSize
        }
        /**
         * Stays off unless showLastDivider is called; until then the last row gets neither space
         * nor a line.
         */
        private var showLastDivider = false

        fun colorProvider(provider: ColorProvider) = apply { colorProvider = provider }

        fun marginProvider(provider: MarginProvider) = apply { marginProvider = provider }

        fun sizeProvider(provider: SizeProvider) = apply { sizeProvider = provider }

        fun showLastDivider() = apply { showLastDivider = true }

        fun build() = HorizontalDividerItemDecoration(colorProvider, marginProvider, sizeProvider, showLastDivider)
    }
}
