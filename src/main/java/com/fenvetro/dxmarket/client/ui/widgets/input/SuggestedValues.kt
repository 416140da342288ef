/*
 * Wraps a list of raw suggestion strings in SuggestedValue items, with each subtype attaching its
 * own printer so that amounts and lots are displayed differently while sharing one values type.
 */
package com.fenvetro.dxmarket.client.ui.widgets.input

import com.fenvetro.dxmarket.client.util.printer.AmountSuggestedValuePrinter
import com.fenvetro.dxmarket.client.util.printer.LotsSuggestedValuePrinter

sealed class SuggestedValues {

    class Amount(
        values: List<String>
    ) : SuggestedValues() {

        /**
         * A single printer is created per Amount instance and shared by all of its items.
         */
        private val printer: AmountSuggestedValuePrinter = AmountSuggestedValuePrinter()

        override val values: List<SuggestedValue> = values.map { value ->
            SuggestedValue(value, printer)
        }
    }

    class Lots(
        values: List<String>
    ) : SuggestedValues() {

        private val printer: LotsSuggestedValuePrinter = LotsSuggestedValuePrinter()

        override val values: List<SuggestedValue> = values.map { value ->
            SuggestedValue(value, printer)
        }
    }

    abstract val values: List<SuggestedValue>

}
