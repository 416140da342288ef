package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

class ListRecyclerViewData<T>(private val section: List<T>) : RecyclerViewData<T> {

    override fun getItem(position: Int): T = section[position]

    // every position is a plain item, never a section header
    override fun getType(position: Int): Int = 1

    /**
     * A plain list has no sections, so the title is empty.
     */
    override fun getSection(position: Int): String = ""

    /**
     * This returns the backing list itself, so positions match getItem.
     */
    override fun flatMap(): List<T> = section

    override val size: Int = section.size
}
