/*
 * Binds one SuggestedValue to a button, showing its formatted text and reporting the raw value
 * when the button is clicked.
 */
package com.fenvetro.dxmarket.client.ui.widgets.input

import android.view.View
import android.widget.Button
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.Fonts
import com.fenvetro.dxmarket.library.R

class SuggestedValuesRecyclerViewHolder(
    view: View,
    private val onItemClick: (String) -> Unit
) : GenericRecyclerViewHolder<SuggestedValue>(view) {

    private val button: Button = view.findViewById(R.id.suggested_value_button)

    init {
        // The font is set once per holder in init, not on every bind.
        button.typeface = Fonts.getDefaultFont(button.context)
    }

    override fun bindData(itemData: SuggestedValue) {
        button.text = itemData.getFormattedString()

        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        button.setOnClickListener {
            onItemClick(itemData.value)
        }
    }
}
