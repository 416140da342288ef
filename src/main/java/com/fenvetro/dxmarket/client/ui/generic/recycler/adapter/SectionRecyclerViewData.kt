/*
 * Flattens a map of titled lists into one positional sequence: each non-empty section contributes
 * a header slot followed by its items, and empty sections are dropped. A type list built once at
 * construction answers getType and size directly. getItem and getSection instead walk the
 * sections, adding up offsets until they reach the section holding the position.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.RecyclerViewData.Companion.TYPE_ITEM
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.RecyclerViewData.Companion.TYPE_SECTION

class SectionRecyclerViewData<T>(sections: Map<String, List<T>>) : RecyclerViewData<T> {

    private val nonEmptySections = sections.filterValues { list -> list.isNotEmpty() }
    /**
     * Example: {"A":[x,y], "B":[z]} gives types [0,1,1,0,1], so size is 5.
     */
    private val types = nonEmptySections.flatMap { (_, list) -> listOf(TYPE_SECTION) + List(list.size) { TYPE_ITEM } }
    private val entries = nonEmptySections.entries
    override val size = types.size

    override fun flatMap(): List<T> {
        return nonEmptySections.flatMap { it.value }
    }

    override fun getItem(position: Int): T {
        if (position >= size) throw IndexOutOfBoundsException()
        if (getType(position) != TYPE_ITEM) throw IllegalArgumentException("wrong item position")
        var sum = 0
        for ((_, list) in entries) {
            // A section's header sits at sum and its items at sum+1..sum+size. For position 4
            // above, A gives 4<=2 false and sum becomes 3; B gives 4<=4 true, so the result is
            // list[4-3-1], which is z.
            if (position <= sum + list.size) {
                return list[position - sum - 1]
            } else {
                sum += list.size + 1
            }
        }
        throw IllegalArgumentException("wrong item position")
    }

    override fun getSection(position: Int): String {
        if (position >= size) throw IndexOutOfBoundsException()
        if (getType(position) != TYPE_SECTION) throw IllegalArgumentException("wrong section position")
        var sum = 0
        for ((key, list) in entries) {
            if (position <= sum + list.size) {
                return key
            } else {
                sum += list.size + 1
            }
        }
        throw IllegalArgumentException("wrong section position")
    }

    override fun getType(position: Int): Int {
        return types[position]
    }
}
