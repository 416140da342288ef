/*
 * View type constants for header and child rows, plus a helper that replaces a mutable list's
 * contents in place.
 */
@file:JvmName("ExpandableRecyclerViewAdapterKt")

package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable

internal const val PARENT = 0

internal const val CHILD = 1

internal fun <D : Any> MutableList<D>.setData(data: List<D>) {
    clear()
    addAll(data)
}
