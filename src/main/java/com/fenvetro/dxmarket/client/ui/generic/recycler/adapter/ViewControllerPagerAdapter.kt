/*
 * Extends the generic adapter by recording each bound holder's view controller under its adapter
 * position, so destroyAll can tear down every recorded controller at once. Binding overwrites the
 * entry for that position. Recycling detaches and destroys the holder and removes every map entry
 * that points at its controller.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

import android.view.ViewGroup

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController

class ViewControllerPagerAdapter<D : Any, VH : LifecycleGenericRecyclerViewHolder<D>>(
        createViewHolder: (ViewGroup) -> VH,
        diffUtilFactory: ((List<D>, List<D>) -> GenericDiff<D>)? = null
) : GenericRecyclerViewAdapter<D, VH>(createViewHolder, diffUtilFactory) {

    private val controllers = mutableMapOf<Int, ViewController>()

    /**
     * The map is not cleared here, so destroyed controllers stay referenced until their holders
     * are recycled.
     */
    fun destroyAll() {
        controllers.forEach {
            it.value.destroy()
        }
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        val controller = holder.viewController
        holder.detach()
        holder.destroy()
        // The entries removed are those holding this holder's controller, captured before the holder
        // is detached and destroyed.
        val position = holder.absoluteAdapterPosition
        controllers.values.removeAll { it === controller }
        holder.absoluteAdapterPosition
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        super.onBindViewHolder(holder, position)
        controllers[position] = holder.viewController
    }
}
