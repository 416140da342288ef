/*
 * Defines the signal's buy and sell call-to-action panel: trade handlers, a stream of price data
 * for each side, and a stream of click results.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.client.util.printer.SignalCtaTextPrinter

import io.reactivex.Observable

interface SignalDetailsCtaModel {

    fun onBuy()

    fun onSell()

    val data: Observable<Data>

    val clicks: Observable<Unit>

    data class Data(val buy: SideData, val sell: SideData)

    /**
     * Passes the private price and direction to SignalCtaTextPrinter through its getters; a null
     * take-profit or stop-loss means no level is set.
     */
    data class SideData(
        private val priceValue: Int,
        private val direction: Int,
        val takeProfit: CharSequence?,
        val stopLoss: CharSequence?
    ) : SignalCtaTextPrinter.Price {
        override fun getPriceValue() = priceValue
        override fun getDirection() = direction
    }
}
