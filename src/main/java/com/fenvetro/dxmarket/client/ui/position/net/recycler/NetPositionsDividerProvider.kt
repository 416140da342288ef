package com.fenvetro.dxmarket.client.ui.position.net.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.client.ui.misc.decoration.HorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R

/**
 * Divider of the positions, orders and trade lists: a one pixel line in the theme's common divider
 * colour, running the full width of the list.
 */
class NetPositionsDividerProvider(context: Context) :
    HorizontalDividerItemDecoration.ColorProvider,
    HorizontalDividerItemDecoration.MarginProvider,
    HorizontalDividerItemDecoration.SizeProvider {

    private val color = context.getAttributeColor(R.attr.common_divider_color)

    override fun dividerColor(position: Int, parent: RecyclerView): Int = color

    override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int = 0

    override fun dividerRightMargin(position: Int, parent: RecyclerView): Int = 0

    override fun dividerSize(position: Int, parent: RecyclerView): Int = 1
}
