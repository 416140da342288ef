/*
 * Turns the listener-based TradingConditionsModel for one symbol into a shared Rx stream and
 * builds the terms action from that stream. The model is created once, with the device's current
 * UTC offset. Each upstream emitter registers as the model's listener and clears it again on
 * cancel.
 */
package com.fenvetro.dxmarket.client.ui.conditions.details

import com.fenvetro.dxmarket.client.model.conditions.TradingConditionsModel
import com.fenvetro.dxmarket.client.model.conditions.data.TradingConditions
import com.fenvetro.dxmarket.client.model.lo.TradingConditionsLO
import com.fenvetro.dxmarket.client.session.api.TransportApi
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import java.util.Calendar

class InstrumentDetailsModelImpl(transportApi: TransportApi,
                                 private val symbol: String,
                                 private val termsOpener: (Single<String>) -> Unit) : InstrumentDetailsModel {

    private val tradingConditionsLO: TradingConditionsLO = transportApi.tradingConditions

    // A single model is shared by all subscribers through one listener; the latest value is replayed.
    override val instrumentDetails: Observable<TradingConditions> = run {
        // Offset in milliseconds, including daylight saving at this instant. For example, UTC+2
        // gives 7200000.
        val value = Calendar.getInstance().timeZone.getOffset(System.currentTimeMillis())
        val model = TradingConditionsModel(tradingConditionsLO, symbol, value)
        Observable.create { emitter: ObservableEmitter<TradingConditions> ->
            emitter.attachListener(model)
        }.replay(1).refCount()
    }

    /**
     * The Single is lazy, so the terms URL is read from the first value only when termsOpener
     * subscribes.
     */
    override fun openTerms() = termsOpener(instrumentDetails.firstOrError().map { it.termsUrl })

    private fun ObservableEmitter<TradingConditions>.emitConditions(tradingConditions: TradingConditions): Unit {
        // An exception thrown while delivering a value becomes a stream error instead of escaping
        // the model's callback.
        try {
            onNext(tradingConditions)
        } catch (e: Exception) {
            onError(e)
        }
    }

    private fun ObservableEmitter<TradingConditions>.attachListener(model: TradingConditionsModel): Unit {
        model.setListener { emitConditions(it) }
        setCancellable { model.setListener(null) }
    }
}
