/*
 * Adapts a lean quote transfer object to QuotePrice. Each getter reads bid, ask and pip count from
 * the wrapped object on every access, so no values are cached here.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO

class LeanQuotePrice(private val quote: LeanQuoteTO) : QuotePrice {

    override val bid: Int
    get() = quote.bid

    override val ask: Int
    get() = quote.ask

    override val pipCount: Int
    get() = quote.symbolTO.pipCount
}
