/*
 * Wraps two item lists and two caller-supplied comparison functions in a DiffUtil.Callback, so
 * DiffUtil can compare old and new items by their positions.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

class GenericDiff<D>(private val oldData: List<D>,
                     private val newData: List<D>,
                     private val areItemsTheSame: (oldItem: D, newItem: D) -> Boolean,
                     private val areContentsTheSame: (oldItem: D, newItem: D) -> Boolean) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areContentsTheSame(oldData[oldItemPosition], newData[newItemPosition])

    /**
     * DiffUtil checks identity first and compares contents only for pairs that this reports as the
     * same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areItemsTheSame(oldData[oldItemPosition], newData[newItemPosition])

    override fun getNewListSize(): Int = newData.size

    override fun getOldListSize(): Int = oldData.size
}
