/*
 * Base for input wrappers that carry suggested values. Each subclass picks the SuggestedValues
 * kind, and showKeyboard sends the current values to the custom keyboard.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.view.View
import android.widget.EditText

import com.fenvetro.dxmarket.client.ui.widgets.input.SuggestedValues

abstract class SuggestedValuesEditTextWrapper(
    editText: EditText,
    errorAnchorView: View?,
    vararg companionViews: View
) : EditTextWrapper(editText, errorAnchorView, *companionViews) {

    abstract var suggestedValues: SuggestedValues

    abstract fun setSuggestedValues(values: List<String>)

    /**
     * Reads suggestedValues at call time, so values set after construction are the ones the
     * keyboard shows.
     */
    override fun showKeyboard() = customKeyboard.show(suggestedValues)
}
