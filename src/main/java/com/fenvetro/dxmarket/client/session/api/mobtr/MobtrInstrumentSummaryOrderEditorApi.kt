/*
 * Adapts a two-click order editor model to reactive streams for the instrument summary flow.
 * startUpdates attaches the model to the live object with an inner listener, and stopUpdates
 * detaches it. While attached, the listener's callbacks push amount, lots, presets, quote and
 * state values into subjects that the observable getters expose. Amount edits and one-click orders
 * go back through the same model, and action failures that carry a validation error are published
 * on the error stream.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.dxmarket.api.QuoteTO
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO
import com.fenvetro.dxmarket.client.model.order.OrderEditorState
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider
import com.fenvetro.dxmarket.client.model.order.twoclick.BaseTwoClickOrderEditorModel
import com.fenvetro.dxmarket.client.model.order.twoclick.EmptyTwoClickOrderEditorListener
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderEditorModel
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderValidationError
import com.fenvetro.dxmarket.client.model.util.currency.formatting.DefaultAccountCurrencyFormattingParameters
import com.fenvetro.dxmarket.client.session.api.Actions
import com.fenvetro.dxmarket.client.session.api.InstrumentSummaryOrderEditorApi
import com.fenvetro.dxmarket.client.session.api.rxapi.RxActions
import com.fenvetro.dxmarket.client.session.objects.Quote
import com.fenvetro.dxmarket.client.session.objects.toQuote

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Order editor API to be used inside instrument summary flow
 */
internal class MobtrInstrumentSummaryOrderEditorApi(
        private val orderEditorLO: OrderEditorLO,
        private val actions: RxActions,
        orderErrorStringProvider: OrderErrorStringProvider,
        private val settings: SummarySettings
) : InstrumentSummaryOrderEditorApi {

    /**
     * No default value, so until the listener reports a state, subscribers see only the starting
     * value that stateObservable prepends.
     */
    private val stateSubject : Subject<OrderEditorState> = BehaviorSubject.create()
    /**
     * Amount and lots start at "0", so subscribers get a value before the model reports anything.
     */
    private val amountSubject: Subject<String> = BehaviorSubject.createDefault("0")
    private val lotsSubject : Subject<String> = BehaviorSubject.createDefault("0")
    private val quotesSubject : Subject<QuoteTO> = BehaviorSubject.create()
    private val presetsSubject : Subject<List<String>> = BehaviorSubject.create()

    /**
     * A PublishSubject does not replay, so only subscribers present when an order fails receive
     * its error.
     */
    private  val errorSubject : Subject<TwoClickOrderValidationError> = PublishSubject.create()

    /**
     * Built from the instrument symbol, the dynamic trade size flag and account-currency
     * formatting, and shared by every editing and trading call below.
     */
    private val twoClickOrderEditorModel : TwoClickOrderEditorModel = BaseTwoClickOrderEditorModel(
            settings.instrument.symbol,
            settings.isDynamicTradeSizeEnabled,
            orderErrorStringProvider,
            DefaultAccountCurrencyFormattingParameters(settings.accountCurrency)
    )

    private val modelListener = TwoClickOrderEditorListenerImpl()

    override fun amountObservable(): Observable<String> = amountSubject

    override fun close() = twoClickOrderEditorModel.close()

    override fun errorObservable(): Observable<TwoClickOrderValidationError>  = errorSubject

    override fun lotsObservable(): Observable<String> = lotsSubject

    /**
     * doOnError does not consume the failure, so the returned Completable still fails. Only
     * ActionFailed carries an error that is also pushed to errorSubject, and other failures are
     * not published there.
     */
    override fun oneClickTradingAction(isBuy: Boolean): Completable = actions
            .oneClickIssueOrder(twoClickOrderEditorModel, isBuy)
            .doOnError {
                if(it is Actions.OneClickOrderActionFailure.ActionFailed) {
                    errorSubject.onNext(it.error)
                }
            }

    override fun presetsObservable(): Observable<List<String>> = presetsSubject

    /**
     * Each QuoteTO the listener emits is converted to a Quote for every subscriber.
     */
    override fun quoteObservable(): Observable<Quote> = quotesSubject.map { it.toQuote() }

    /**
     * Returns the model's own result for the new amount.
     */
    override fun setAmount(newAmount: String): Boolean = twoClickOrderEditorModel.setAmount(newAmount)

    override fun startUpdates(){
        twoClickOrderEditorModel.attachLiveObject(orderEditorLO, modelListener)
    }

    // initial state flags: 0 when trading is open, 2 otherwise
    override fun stateObservable(): Observable<OrderEditorState> =
            stateSubject.startWith(OrderEditorState(if(settings.instrument.isTradingOpened) 0
            else 2))

    override fun stepAmount(forward: Boolean): String = twoClickOrderEditorModel.stepAmount(forward)

    override fun stopUpdates() {
        twoClickOrderEditorModel.detach()
    }

    /**
     * Inner, so the callbacks can reach the enclosing subjects. Callbacks not overridden here keep
     * the behaviour of the empty base listener.
     */
    inner class TwoClickOrderEditorListenerImpl : EmptyTwoClickOrderEditorListener() {


        override fun amountChanged(amount: String) {
            amountSubject.onNext(amount)
        }

        /**
         * The array is copied into a List before emission, matching the subject's element type.
         */
        override fun amountPresetsChanged(amountPresets: Array<out String>) {
            presetsSubject.onNext(amountPresets.toList())
        }

        override fun lotsChanged(lots: String) {
            lotsSubject.onNext(lots)
        }

        override fun quoteChanged(quoteTO: QuoteTO) {
            quotesSubject.onNext(quoteTO)
        }

        override fun stateChanged(state: OrderEditorState) {
            stateSubject.onNext(state)
        }
    }

}
