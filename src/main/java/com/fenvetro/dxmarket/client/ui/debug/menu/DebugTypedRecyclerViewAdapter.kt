package com.fenvetro.dxmarket.client.ui.debug.menu

import android.view.ViewGroup
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericTypedRecyclerViewAdapter

/**
 * @param viewTypeMapper Function with signature `(parent: ViewGroup, viewType: Int) -> ViewHolder`, which returns
 * [GenericRecyclerViewHolder] for a given viewType.
 */
class DebugTypedRecyclerViewAdapter<D : TypedData<ItemViewType>, VH : GenericRecyclerViewHolder<D>>(
    viewTypeMapper: (ViewGroup, Int) -> VH,
) : GenericTypedRecyclerViewAdapter<D, VH>(
    viewTypeMapper = viewTypeMapper,
    getType = { it.type.index },
)
