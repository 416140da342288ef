/*
 * An order-editor input wrapper whose suggested values are tagged as amounts. It starts with an
 * empty Amount list, and the base class hands the current value to the custom keyboard.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.view.View
import android.widget.EditText

import com.fenvetro.dxmarket.client.ui.widgets.input.SuggestedValues

class AmountSuggestedValuesEditTextWrapper(
    editText: EditText,
    errorAnchorView: View? = null,
    vararg companionViews: View
) : SuggestedValuesEditTextWrapper(editText, errorAnchorView, *companionViews) {

    // Like EditTextWrapper, Java callers get (editText) and (editText, errorAnchor, companions...).
    constructor(editText: EditText) : this(editText, null)

    /**
     * Starts empty, so a keyboard opened before any values are set receives an Amount holding no
     * entries.
     */
    override var suggestedValues: SuggestedValues = SuggestedValues.Amount(emptyList())

    override fun setSuggestedValues(values: List<String>) {
        suggestedValues = SuggestedValues.Amount(values)
    }
}
