/*
 * Shows data grouped by string key as collapsible header rows, each followed by its child rows
 * when expanded. setData stores the raw list and rebuilds the flat row list, and clicking a header
 * flips its state in expandedMap before rebuilding again. Each rebuild groups the raw data, drops
 * expansion state for keys that vanished, and emits a header plus, if expanded, its children. The
 * new rows replace the old through a DiffUtil pass when a diff factory is given, and otherwise
 * through a full dataset change notification.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import androidx.recyclerview.widget.DiffUtil

class ExpandableRecyclerViewAdapter<D : Any, CVH : GenericRecyclerViewHolder<D>, PVH : ExpandableParent<List<D>>>(
    private val createChildViewHolder: (ViewGroup) -> CVH,
    private val createParentViewHolder: (ViewGroup) -> PVH,
    private val group: (List<D>) -> Map<String, List<D>>,
    private val diffUtilFactory: ((oldData: List<RecyclerItem<D>>, newData: List<RecyclerItem<D>>) -> GenericExpandableDiff<D>)? = null,
    private val forceExpandIfOneParent: Boolean = true
) : RecyclerView.Adapter<GenericRecyclerViewHolder<*>>() {

    /**
     * Expansion state survives setData for keys still produced by grouping; a key with no entry
     * counts as collapsed.
     */
    private val expandedMap: MutableMap<String, Boolean> = mutableMapOf()
    private val rawData: MutableList<D> = mutableListOf()
    private val recyclerItemList = mutableListOf<RecyclerItem<D>>()

    override fun getItemCount(): Int = recyclerItemList.size

    /**
     * Headers get PARENT and children CHILD, which onCreateViewHolder maps back to the matching
     * factory.
     */
    override fun getItemViewType(position: Int): Int =
            when (recyclerItemList[position]) {
                is RecyclerItem.ParentItem -> PARENT
                else -> CHILD
            }

    fun setData(data: List<D>) {
        rawData.setData(data)
        updateData(forceExpandIfOneParent)
    }

    override fun onBindViewHolder(holder: GenericRecyclerViewHolder<*>, position: Int) {
        val recyclerItem = recyclerItemList[position]
        when (recyclerItem) {
            is RecyclerItem.ParentItem -> {
                val viewHolder = holder as ExpandableParent<List<D>>
                viewHolder.bindData(recyclerItem.data)
                viewHolder.updateToggleState(expandedMap[recyclerItem.key] ?: false)
                // The listener captures the item bound here, and only its key is used to flip
                // expansion.
                holder.itemView.setOnClickListener {
                    expandOrCollapse(recyclerItem)
                }
            }
            is RecyclerItem.ChildItem -> (holder as GenericRecyclerViewHolder<D>).bindData(recyclerItem.data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericRecyclerViewHolder<*> =
        when (viewType) {
            CHILD -> createChildViewHolder(parent)
            else -> createParentViewHolder(parent)
        }

    private fun expandOrCollapse(parentItem: RecyclerItem.ParentItem<D>) {
        // A key never toggled reads as not expanded, so the first click expands it. Passing false
        // stops a lone group from being forced open again during this rebuild.
        val isExpanded = expandedMap[parentItem.key] == true
        expandedMap[parentItem.key] = !isExpanded
        updateData(false)
    }

    private fun generateRecyclerList(data: List<D>, forceExpandIfOneParent: Boolean): List<RecyclerItem<D>> {
        val parentMap = group(data)
        updateExpandedMap(parentMap.keys)
        return parentMap.flatMap { (key, value) ->
            val parentItem =
                RecyclerItem.ParentItem(value, isParentExpanded(key, parentMap, forceExpandIfOneParent), key)
            // Example: groups {A:[a1,a2], B:[b1]} with only A expanded produce [Parent A, Child
            // a1, Child a2, Parent B].
            value.takeIf { parentItem.isExpanded }?.run {
                listOf(parentItem).plus(map { RecyclerItem.ChildItem(it) })
            } ?: listOf(parentItem)
        }
    }

    private fun isParentExpanded(key: String, groupedData: Map<String, List<D>>, forceExpandIfOneParent: Boolean): Boolean {
        // Forcing applies only when grouping yields exactly one group and no rows are currently
        // shown. It writes true into expandedMap, so later rebuilds keep that group open until it
        // is clicked.
        if (forceExpandIfOneParent && groupedData.size == 1 && recyclerItemList.size == 0) {
            expandedMap[key] = true
        }
        return expandedMap[key] ?: false
    }

    private fun updateExpandedMap(keys: Set<String>) =
        expandedMap.keys
            .minus(keys)
            .forEach { expandedMap.remove(it) }

    private fun updateData(forceExpandIfOneParent: Boolean) {
        val newData = generateRecyclerList(rawData, forceExpandIfOneParent)
        diffUtilFactory?.let {
            notifyWithDiffUtil(it, newData)
        } ?: notifyAllWithoutDiffUtil(newData)
    }

    private fun notifyAllWithoutDiffUtil(newData: List<RecyclerItem<D>>) {
        // notifyDataSetChanged rebinds every row with no item animations.
        recyclerItemList.setData(newData)
        notifyDataSetChanged()
    }

    private fun notifyWithDiffUtil(
        diffUtilFactory: (
            oldData: List<RecyclerItem<D>>,
            newData: List<RecyclerItem<D>>
        ) -> GenericExpandableDiff<D>,
        newData: List<RecyclerItem<D>>
        ) {
        // The factory may hold recyclerItemList itself, so the diff must be fully calculated
        // before setData overwrites it. The diff is dispatched afterwards, so the adapter reports
        // the new rows while the updates are applied.
        val diff = DiffUtil.calculateDiff(diffUtilFactory(recyclerItemList, newData))
        recyclerItemList.setData(newData)
        diff.dispatchUpdatesTo(this)
    }
}
