package com.fenvetro.dxmarket.client.ui.debug.menu

/**
 * Implementors of this interface represent data objects typed by [T].
 */
interface TypedData<out T> {
    /**
     * DebugTypedRecyclerViewAdapter uses type.index as the item's view type.
     */
    val type: T
}
