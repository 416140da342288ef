/*
 * Pairs a raw suggested value with the printer that turns it into the text shown on its button.
 */
package com.fenvetro.dxmarket.client.ui.widgets.input

import com.fenvetro.dxmarket.client.util.printer.Printer

data class SuggestedValue(
    val value: String,
    private val suggestedValuePrinter: Printer<String>
) {
    fun getFormattedString(): CharSequence {
        return suggestedValuePrinter.print(value)
    }
}
