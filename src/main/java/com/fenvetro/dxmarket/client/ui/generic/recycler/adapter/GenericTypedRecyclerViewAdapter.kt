/*
 * Shows mixed items whose view type comes from the supplied getType function, and that type is
 * passed to viewTypeMapper to build a matching holder. Each setData call replaces the whole list
 * and refreshes every row.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GenericTypedRecyclerViewAdapter<D, VH : GenericRecyclerViewHolder<D>>(
        private val viewTypeMapper: (viewGroup: ViewGroup, position: Int) -> VH,
        private val getType: (data: D) -> Int) : RecyclerView.Adapter<VH>() {
    private val data = mutableListOf<D>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<D>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    final override fun getItemCount(): Int = data.size

    final override fun onBindViewHolder(holder: VH, position: Int) = holder.bindData(data[position])

    /**
     * This value reaches viewTypeMapper as its second argument whenever a new holder is created.
     */
    final override fun getItemViewType(position: Int): Int = getType(data[position])

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = viewTypeMapper(parent, viewType)
}
