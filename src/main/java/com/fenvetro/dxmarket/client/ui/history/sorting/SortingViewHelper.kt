/*
 * Refreshes a sortable header row to match the chosen column, then jumps the list back to its top.
 */
package com.fenvetro.dxmarket.client.ui.history.sorting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SortingViewHelper<T>(
    private val rowView: View,
    private val headers: Map<Int, HistorySortedColumn<T>>,
    private val recyclerView: androidx.recyclerview.widget.RecyclerView
) {
    fun updateHeaders(selectedColumn: HistorySortedColumn<T>) {
        // Selection is found by comparing the map key with selectedColumn.key, so each map key
        // must be that column's anchorViewId. Only the selected arrow is shown, but every arrow's
        // rotation follows its own column's flag.
        headers.forEach { (id, column) ->
            val isSelected = id == selectedColumn.key

            rowView.findViewById<TextView>(column.textViewId).isSelected = isSelected
            rowView.findViewById<ImageView>(column.arrowId).apply {
                visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
                rotation =
                    if (column.isAscending) 0f
                    else 180f
            }
        }

        // Moves the list to its first row after each refresh, so the start of the newly sorted
        // list is shown.
        recyclerView.scrollToPosition(0)
    }
}
