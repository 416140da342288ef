/*
 * Feeds a RecyclerView from a RecyclerViewData, which is either a plain list or titled sections,
 * and asks it for each position's item, section title and view type. The view type goes to the
 * holder factory, so headers and items can get different holders. Binding uses the view type to
 * choose between bindSection and bindData. setData swaps the data with a full refresh or, when a
 * diff factory is given, diffs the flattened old and new lists first.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class GenericSectionedRecyclerViewAdapter<D, VH : GenericSectionedRecyclerViewHolder<D>>(
        val viewHolderProvider: (viewGroup: ViewGroup, viewType: Int) -> VH,
        private val diffUtilFactory: (((oldList: List<D>, newList: List<D>) -> GenericDiff<D>))? = null
    ) : RecyclerView.Adapter<VH>() {

    constructor(viewHolderProvider: (viewGroup: ViewGroup, viewType: Int) -> VH) :
            this(viewHolderProvider, null)

    /**
     * A factory that takes no view type is wrapped so that it accepts the view type and ignores
     * it.
     */
    constructor(viewHolderProvider: (viewGroup: ViewGroup) -> VH) :
            this({ viewGroup: ViewGroup, _: Int -> viewHolderProvider.invoke(viewGroup) }, null)

    constructor(
        viewHolderProvider: (viewGroup: ViewGroup) -> VH,
        diffUtilFactory: (((oldList: List<D>, newList: List<D>) -> GenericDiff<D>))? = null
    ) : this({ viewGroup: ViewGroup, _: Int -> viewHolderProvider.invoke(viewGroup) }, diffUtilFactory)

    //it needs to keep all data as is cause of DiffUtil.Callback use it
    var recyclerData: RecyclerViewData<D> = ListRecyclerViewData(listOf())

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyAllWithoutDiffUtil(recyclerViewData: RecyclerViewData<D>) {
        recyclerData = recyclerViewData
        notifyDataSetChanged()
    }

    private fun notifyWithDiffUtil(
        diffUtilFactory: ((oldList: List<D>, newList: List<D>) -> GenericDiff<D>),
        newData: RecyclerViewData<D>
    ) {
        val result =
            DiffUtil.calculateDiff(diffUtilFactory(recyclerData.flatMap(), newData.flatMap()))
        recyclerData = newData
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = recyclerData.size

    override fun getItemViewType(position: Int): Int = recyclerData.getType(position)

    fun setData(data: List<D>) {
        setData(ListRecyclerViewData(data))
    }

    fun setData(data: Map<String, List<D>>) {
        setData(SectionRecyclerViewData(data))
    }

    private fun setData(data: RecyclerViewData<D>) {
        when (val diffUtilFactoryNotNull = diffUtilFactory) {
            null -> notifyAllWithoutDiffUtil(data)
            else -> notifyWithDiffUtil(diffUtilFactoryNotNull, data)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // view type 0 marks a section header
        if (getItemViewType(position) == 0) {
            holder.bindSection(recyclerData.getSection(position))
        } else {
            holder.bindData(recyclerData.getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
            viewHolderProvider.invoke(parent, viewType)
}
