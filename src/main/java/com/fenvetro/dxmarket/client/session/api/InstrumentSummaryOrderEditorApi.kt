/*
 * Describes the order editor behind an instrument summary. Quote, editor state, amount, lots,
 * validation errors and presets are pushed to callers as RxJava Observables, while setAmount,
 * stepAmount and oneClickTradingAction drive the editor. startUpdates and stopUpdates bracket the
 * period of updates, and close ends the editor.
 */
package com.fenvetro.dxmarket.client.session.api

import com.fenvetro.dxmarket.client.model.order.OrderEditorState
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderValidationError
import com.fenvetro.dxmarket.client.session.objects.Quote
import io.reactivex.Completable
import io.reactivex.Observable

interface InstrumentSummaryOrderEditorApi {
    fun quoteObservable(): Observable<Quote>

    fun stateObservable(): Observable<OrderEditorState>

    fun amountObservable(): Observable<String>

    fun lotsObservable(): Observable<String>

    fun errorObservable(): Observable<TwoClickOrderValidationError>

    fun presetsObservable(): Observable<List<String>>

    fun setAmount(newAmount: String): Boolean

    fun stepAmount(forward: Boolean): String

    fun startUpdates()

    fun stopUpdates()

    fun close()

    fun oneClickTradingAction(isBuy: Boolean): Completable
}
