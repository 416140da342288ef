/*
 * DiffUtil callback comparing two flattened header/child row lists. Rows of different item classes
 * never match. Headers match by key, and children hand identity and content checks to the supplied
 * lambdas. A header's content also covers its expansion state and every child compared pairwise,
 * so toggling a group or editing any of its children rebinds the header.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable

import androidx.recyclerview.widget.DiffUtil

class GenericExpandableDiff<D : Any>(
    private val oldData: List<RecyclerItem<D>>,
    private val newData: List<RecyclerItem<D>>,
    private val areItemsSame: (oldPosition: D, newPosition: D) -> Boolean,
    private val areContentsSame: (oldPosition: D, newPosition: D) -> Boolean,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData[oldItemPosition]
        val newItem = newData[newItemPosition]

        // Checking the class first makes the casts below succeed, and it means a header is never
        // matched with a child.
        return if (oldItem::class.java != newItem::class.java) {
            false
        } else {
            when (oldItem) {
                is RecyclerItem.ParentItem -> checkParentsSame(oldItem, newItem as RecyclerItem.ParentItem)
                is RecyclerItem.ChildItem -> checkChildrenAreSame(oldItem.data, (newItem as RecyclerItem.ChildItem).data)
            }
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData[oldItemPosition]
        val newItem = newData[newItemPosition]

        return if (oldItem::class.java != newItem::class.java) {
            false
        } else {
            when (oldItem) {
                is RecyclerItem.ParentItem -> checkParentsContentsSame(oldItem, newItem as RecyclerItem.ParentItem)
                is RecyclerItem.ChildItem -> checkChildrenContentsAreSame(oldItem.data, (newItem as RecyclerItem.ChildItem).data)
            }
        }
    }

    /**
     * Only the key decides identity, so a header whose children changed is still the same item and
     * is reported as a change.
     */
    private fun checkParentsSame(
        oldPosition: RecyclerItem.ParentItem<D>,
        newPosition: RecyclerItem.ParentItem<D>
    ) =
        oldPosition.key == newPosition.key

    private fun checkChildrenAreSame(oldPosition: D, newPosition: D) =
            areItemsSame(oldPosition, newPosition)

    private fun checkChildrenContentsAreSame(oldPosition: D, newPosition: D) =
            areContentsSame(oldPosition, newPosition)

    private fun checkParentsContentsSame(
        oldPosition: RecyclerItem.ParentItem<D>,
        newPosition: RecyclerItem.ParentItem<D>
    ): Boolean {
        // Checking sizes first matters because zip stops at the shorter list and would miss added
        // or removed trailing children.
        if (oldPosition.data.size != newPosition.data.size) return false
        // Different expansion state means different content, so the header rebinds and
        // updateToggleState runs.
        if (oldPosition.isExpanded != newPosition.isExpanded) return false
        // Children are compared in order: [a,b] against [b,a] differs unless areContentsSame
        // accepts both of those pairs.
        return oldPosition.data.zip(newPosition.data)
            .none { !checkChildrenContentsAreSame(it.first, it.second) }
    }
}
