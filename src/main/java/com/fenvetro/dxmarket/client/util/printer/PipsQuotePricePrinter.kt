/*
 * Prints a quote's bid or ask, chosen by PrintType, through one PipsPrinter built with the given
 * span.
 */
package com.fenvetro.dxmarket.client.util.printer

import android.text.ParcelableSpan
import com.fenvetro.dxmarket.client.session.objects.QuotePrice

class PipsQuotePricePrinter(
    private val printType: PrintType,
    parcelableSpan: ParcelableSpan
) : Printer<QuotePrice> {

    private val pipsPrinter = PipsPrinter(parcelableSpan)

    override fun print(data: QuotePrice): CharSequence {
        // Set on every call, because the one PipsPrinter is reused for every quote this printer
        // prints.
        pipsPrinter.setPipCount(data.pipCount)
        return pipsPrinter.print(printType.value(data).toLong())
    }

    enum class PrintType {

        BID,
        ASK;

        fun value(quote: QuotePrice): Int = when (this) {
            BID -> quote.bid
            ASK -> quote.ask
        }

    }

}
