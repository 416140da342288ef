/*
 * Base holder for a group header: it is bound to the group's full child list and told whether it
 * is expanded.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable

import android.view.View

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder

abstract class ExpandableParent<T>(itemView: View): GenericRecyclerViewHolder<T>(itemView) {

    abstract fun updateToggleState(isExpanded: Boolean)
}
