/*
 * Expandable list rows: parents hold a group, an expanded flag and a key; children hold one item.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable

sealed class RecyclerItem<D> {

    class ParentItem<D>(val data: List<D>, val isExpanded: Boolean, val key: String) : RecyclerItem<D>()
    class ChildItem<D>(val data: D) : RecyclerItem<D>()
}
