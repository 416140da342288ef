package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

import android.view.ViewGroup

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController

class ViewControllerPagerAdapter<D : Any, VH : LifecycleGenericRecyclerViewHolder<D>>(
        createViewHolder: (ViewGroup) -> VH,
        diffUtilFactory: ((List<D>, List<D>) -> GenericDiff<D>)? = null
) : GenericRecyclerViewAdapter<D, VH>(createViewHolder, diffUtilFactory) {

    /**
     * Controllers are keyed by the adapter position they were last bound at.
     */
    private val controllers = mutableMapOf<Int, ViewController>()

    fun destroyAll() {
        controllers.forEach {
            it.value.destroy()
        }
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.detach()
        holder.destroy()
        // The entry removed is the one under the holder's current position, read after the holder
        // is detached and destroyed.
        val position = holder.absoluteAdapterPosition
        controllers.remove(position)
        holder.absoluteAdapterPosition
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        super.onBindViewHolder(holder, position)
        // Binding the same position again replaces the controller stored there.
        controllers[position] = holder.viewController
    }
}
