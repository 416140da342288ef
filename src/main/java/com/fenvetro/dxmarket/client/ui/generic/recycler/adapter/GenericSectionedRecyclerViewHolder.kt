package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

import android.view.View

/**
 * Base class for ViewHolders of sectioned lists, rendering
 * either a section title or a data item.
 * @param T Data used for rendering on View
 */
abstract class GenericSectionedRecyclerViewHolder<T>(view: View)
    : GenericRecyclerViewHolder<T>(view) {
    /**
     * Both are no-ops, so a subclass overrides only the binding its view type needs.
     */
    open fun bindSection(section: String) {}

    override fun bindData(itemData: T) {}
}
