/*
 * Contract for a flat list of section headers and items addressed by position, each position typed
 * TYPE_SECTION or TYPE_ITEM.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

interface RecyclerViewData<T> {
    fun flatMap(): List<T>
    fun getSection(position: Int): String
    fun getItem(position: Int): T
    fun getType(position: Int): Int
    val size: Int

    companion object {
        const val TYPE_SECTION = 0
        const val TYPE_ITEM = 1
    }
}
