/*
 * Holds a flat item list for a RecyclerView and binds each item through holders from a supplied
 * factory. setData replaces the list in one of two ways: a full refresh, or, when a diff factory
 * was given, a DiffUtil result that sends fine-grained updates. moveItem reorders the stored list
 * and reports a single move.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class GenericRecyclerViewAdapter<D, VH : GenericRecyclerViewHolder<D>>(
        val viewHolderProvider: (viewGroup: ViewGroup) -> VH,
        private val diffUtilFactory: (((oldList: List<D>, newList: List<D>) -> GenericDiff<D>))? = null) : RecyclerView.Adapter<VH>() {

    /**
     * Leaving out the diff factory makes every setData call do a full refresh.
     */
    constructor(viewHolderProvider: (viewGroup: ViewGroup) -> VH) : this(viewHolderProvider, null)

    //it needs to keep all data as is cause of DiffUtil.Callback use it
    val recyclerData = mutableListOf<D>()

    fun moveItem(from: Int, to: Int) {
        // For example, with items A, B, C, moveItem(0, 2) removes A and inserts it at index 2,
        // giving B, C, A.
        val temp = recyclerData.removeAt(from)
        recyclerData.add(to, temp)
        notifyItemMoved(from, to)
    }

    fun setData(data: List<D>) {
        when(val diffUtilFactoryNotNull = diffUtilFactory) {
            null -> notifyAllWithoutDiffUtil(data)
            else -> notifyWithDiffUtil(diffUtilFactoryNotNull, data)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyAllWithoutDiffUtil(newData: List<D>) {
        recyclerData.clear()
        recyclerData.addAll(newData)
        notifyDataSetChanged()
    }

    private fun notifyWithDiffUtil(diffUtilFactory: ((oldList: List<D>, newList: List<D>) -> GenericDiff<D>), newData: List<D>) {
        // The diff is computed before recyclerData is replaced, because the callback reads the old
        // contents. Dispatch comes after the swap, so the item counts already match the new list.
        val result = DiffUtil.calculateDiff(diffUtilFactory(recyclerData, newData))
        recyclerData.clear()
        recyclerData.addAll(newData)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = recyclerData.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindData(recyclerData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = viewHolderProvider.invoke(parent)
}
