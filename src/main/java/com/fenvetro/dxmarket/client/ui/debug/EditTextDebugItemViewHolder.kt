/*
 * Binds a debug item to a text-input row and forwards typed text to the item's EDITTEXT type.
 */
package com.fenvetro.dxmarket.client.ui.debug

import android.view.View
import android.widget.EditText

import androidx.core.widget.doAfterTextChanged

import com.fenvetro.dxmarket.client.ui.debug.menu.DebugItem
import com.fenvetro.dxmarket.client.ui.debug.menu.ItemViewType
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

import com.google.android.material.textfield.TextInputLayout

/**
 * Editable row: the title is the field's hint, the value its text; edits go to the item's type.
 */
class EditTextDebugItemViewHolder(view: View) : GenericRecyclerViewHolder<DebugItem>(view) {
    private val layoutView: TextInputLayout = view.findViewById(R.id.edit_text_debug_item_layout)
    private val editTextView: EditText = view.findViewById(R.id.edit_text_debug_item)
    private var type: ItemViewType.EDITTEXT? = null

    init {
        // Set up once per holder; it reports to whichever type is bound now, and a null text
        // reaches it as an empty string.
        editTextView.doAfterTextChanged { text -> type?.onTextChanged(text?.toString().orEmpty()) }
    }

    override fun bindData(itemData: DebugItem) {
        // Cleared before setText so that binding's own text change is not reported as an edit to
        // any item.
        type = null
        layoutView.hint = itemData.title
        editTextView.setText(itemData.value)
        // Other item types leave it null, so their edits reach no one.
        type = itemData.type as? ItemViewType.EDITTEXT
    }
}
