/*
 * Presents a quote as QuotePrice, rereading its fields on every access.
 */
package com.fenvetro.dxmarket.client.session.objects

class FullQuotePrice(private val quote: Quote) : QuotePrice {
    override val ask: Int get() = quote.ask
    override val bid: Int get() = quote.bid
    override val pipCount: Int get() = quote.instrument.pipCount
}
