/*
 * Builds the signal call-to-action data from live quotes and signal levels, and turns button
 * presses into trade-screen openings. Each press logs an event and pushes a Side into a subject.
 * That subject is joined with the latest signal, and the presenter is called once the clicks
 * stream is subscribed. The data stream pairs each quote with the signal so that buy shows the ask
 * and sell shows the bid.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import com.fenvetro.dxmarket.client.model.signals.SignalSpecificData
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.signal.SignalTradeButtonClickedLog
import com.fenvetro.dxmarket.client.util.printer.LongDecimalPrinter

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalDetailsCtaModel.SideData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalDetailsCtaModel.Data

class SignalDetailsCtaModelImpl(
    private val instrument: Instrument,
    signalObservable: Observable<SignalSpecificData>,
    quoteObservable: Observable<Quote>,
    private val presenter: SignalDetailsPresenter
) : SignalDetailsCtaModel {

    override fun onBuy() {
        LandabexLogger.log(SignalTradeButtonClickedLog("buy"))
        _clicks.onNext(Side.BUY)
    }

    override fun onSell() {
        LandabexLogger.log(SignalTradeButtonClickedLog("sell"))
        _clicks.onNext(Side.SELL)
    }

    /**
     * Declared before clicks, whose initializer reads it; property initializers run in declaration
     * order.
     */
    private val _clicks = PublishSubject.create<Side>()

    /**
     * withLatestFrom drops a press made before signalObservable has emitted; each later press uses
     * the newest signal.
     */
    override val clicks = _clicks.withLatestFrom(signalObservable,
        BiFunction<Side, SignalSpecificData, Unit> { side, signalConfiguration ->
            presenter.openTradeScreen(instrument, signalConfiguration, side.isBuy)
        })

    private val decimalPrinter = LongDecimalPrinter()

    /**
     * Emits only after both streams have produced a value, then again on every new quote or
     * signal.
     */
    override val data = Observable.combineLatest(quoteObservable, signalObservable,
        BiFunction { quote: Quote, signal: SignalSpecificData ->
            buildCtaData(quote, signal)
        })

    private fun buildCtaData(quote: Quote, signal: SignalSpecificData): Data {
        // A NaN level counts as unset and becomes null text.
        val buyTpText = if (signal.buyTpPrice.isSet()) decimalPrinter.print(signal.buyTpPrice) else null
        val buySlText = if (signal.buySlPrice.isSet()) decimalPrinter.print(signal.buySlPrice) else null
        val sellTpText = if (signal.sellTpPrice.isSet()) decimalPrinter.print(signal.sellTpPrice) else null
        val sellSlText = if (signal.sellSlPrice.isSet()) decimalPrinter.print(signal.sellSlPrice) else null

        // Buying fills at the ask, so the buy side shows the ask price and direction.
        val buy = SideData(
            priceValue = quote.ask,
            direction = quote.askDirection,
            takeProfit = buyTpText,
            stopLoss = buySlText
        )
        val sell = SideData(
            priceValue = quote.bid,
            direction = quote.bidDirection,
            takeProfit = sellTpText,
            stopLoss = sellSlText
        )

        return Data(buy, sell)
    }

    enum class Side(val isBuy: Boolean) {
        BUY(true), SELL(false)
    }

}
