/*
 * Lays suggestion buttons out in one non-scrolling horizontal row, with each item sized to an
 * equal share of the RecyclerView width. Both generateLayoutParams overloads route through
 * spanLayoutSize, so every params path gets the same sizing.
 */
package com.fenvetro.dxmarket.client.ui.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.util.UIUtils
import kotlin.math.roundToInt

class SuggestedValuesLayoutManager(
    private val context: Context
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    // Gives every item an equal share of the available width.
    private fun spanLayoutSize(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        params.apply {
            // For example, a width of 1000 with 4 items gives a share of 250. If dpToPx yields 4
            // here and 2 for each margin, the width of 246 plus both margins fills the 250 share
            // exactly.
            width = (this@SuggestedValuesLayoutManager.width.toDouble() / itemCount).roundToInt() -
                UIUtils.dpToPx(context, 2 * 2.0f)
            marginStart = UIUtils.dpToPx(context, 2.0f)
            marginEnd = UIUtils.dpToPx(context, 2.0f)
        }

        return params
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateLayoutParams(c, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateLayoutParams(lp))
    }
}
