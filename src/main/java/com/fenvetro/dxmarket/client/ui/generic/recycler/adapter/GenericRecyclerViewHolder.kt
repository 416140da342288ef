package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for simplify ViewHolder creating by providing
 * layoutId, parent view and data for latter render.
 * @param T Data used for rendering on View
 */
abstract class GenericRecyclerViewHolder<T>(
        val view: View
) : RecyclerView.ViewHolder(view) {
    /**
     * This is the context of the wrapped view, since itemView is the view passed to the base
     * holder.
     */
    val context: Context = itemView.context

    /**
     * Inflation uses the parent for layout params but does not attach the view, because
     * RecyclerView adds item views itself.
     */
    constructor(layoutId: Int, viewGroup: ViewGroup) : this(generateView(layoutId, viewGroup))

    /**
     * Bind data into View's
     * @param itemData Data used for rendering on View
     */
    abstract fun bindData(itemData: T)

    companion object {
        /**
         * Generate view for extended holder
         * @param viewId View identifier from xml
         * @param viewGroup Parent view
         * @return view
         */
        fun generateView(viewId: Int, viewGroup: ViewGroup): View =
            LayoutInflater.from(viewGroup.context).inflate(viewId, viewGroup, false)
    }
}
