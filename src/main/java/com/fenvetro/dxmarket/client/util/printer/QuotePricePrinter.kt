/*
 * Prints either the bid or the ask of a quote, chosen once at construction. The selected value is
 * converted with toLong and printed as a LongDecimal, with no default text for zero.
 */
package com.fenvetro.dxmarket.client.util.printer

import com.fenvetro.dxmarket.client.session.objects.QuotePrice

class QuotePricePrinter(
    private val printType: PrintType
) : Printer<QuotePrice> {

    private val pipsPrinter = LongDecimalPrinter()

    enum class PrintType {
        BID, ASK;

        fun value(quote: QuotePrice) =
                when (this) {
                    BID -> quote.bid
                    ASK -> quote.ask
                }
    }

    override fun print(data: QuotePrice): CharSequence {
        val value = printType.value(data)
        return pipsPrinter.print(value.toLong())
    }
}
