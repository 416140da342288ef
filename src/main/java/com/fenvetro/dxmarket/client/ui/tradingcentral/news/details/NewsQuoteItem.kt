/*
 * Wraps a Quote so a news detail row can pass its bid and ask to SignalCtaTextPrinter as Price
 * objects, and exposes the quote's instrument and percent change.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.details

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.util.printer.SignalCtaTextPrinter

data class NewsQuoteItem(private val quote: Quote) {
    /**
     * These getters read the wrapped quote each time they are called, so they return the quote's
     * current values, not copies taken at construction.
     */
    val bid = object : SignalCtaTextPrinter.Price {
        override fun getDirection(): Int {
            return quote.bidDirection
        }

        override fun getPriceValue(): Int {
            return quote.bid
        }
    }
    val ask = object : SignalCtaTextPrinter.Price {
        override fun getDirection(): Int {
            return quote.askDirection
        }

        override fun getPriceValue(): Int {
            return quote.ask
        }
    }
    val instrument: Instrument
        get() = quote.instrument
    val percentChange: Int
        get() = quote.percentChange
}
