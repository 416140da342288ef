/*
 * Binds a category string to a row whose root view must be a TextView, shows selection through the
 * view's selected state, and reports taps as the row's position.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.generic

import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder

class CategoryViewHolder(
    view: View,
    private val onClick: (Int) -> Unit,
) : GenericRecyclerViewHolder<String>(view) {
    private val textView = view as TextView

    fun select(isSelected: Boolean) {
        textView.isSelected = isSelected
    }

    override fun bindData(itemData: String) {
        textView.text = itemData
        textView.setOnClickListener { handleClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleClick(it: View) {
        // Position is read at tap time, so it reflects where the row is now, not where it was
        // bound.
        onClick(absoluteAdapterPosition)
    }
}
