/*
 * Turns the callback-based session Actions into RxJava sources, so callers get lazy Singles,
 * Completables and Observables instead of passing callbacks. Each Rx method builds its source with
 * create, and the wrapped action runs once per subscription. Query methods deliver results in one
 * of two ways: as a Single that fails with the ActionException, or as an Observable of Status
 * values that emits Loading, then Loaded or Error, then completes. Order methods return a
 * Completable. Issuing or cancelling an order also detaches its tradeOrderEditor listener when the
 * subscription is disposed. Alert, watchlist, login, logout and close-all calls are forwarded
 * directly and return nothing.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.alert.AlertTemplateTO
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlResponseTO
import com.fenvetro.dxmarket.api.deposit.DepositPageResponseTO
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureResponseTO
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsResponseTO
import com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageResponseTO
import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentResponseTO
import com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageResponseTO
import com.fenvetro.dxmarket.client.application.auth.AuthManager
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderEditorModel
import com.fenvetro.dxmarket.client.session.api.ActionException
import com.fenvetro.dxmarket.client.session.api.Actions
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.RxActions
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.dataOnlyObservable
import com.fenvetro.dxmarket.client.session.objects.statusMap
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Rx frontend for session actions: each call becomes an Rx source that bridges the
 * callback-based [Actions] API and completes or errors with the action result.
 */
class MobtrRxActionsApi(val transportApi: TransportApi) : RxActions {

    /**
     * Read once at construction, so every call below goes through the same Actions instance that
     * transportApi exposed at that moment.
     */
    private val actions: Actions = transportApi.actions

    override fun newsRelatedInstruments(instruments: List<String>): Single<List<Instrument>> {
        // The response's instruments are copied to a list and each one is converted with
        // toInstrument, so an empty response yields an empty list; an ActionException fails the
        // Single instead.
        return createSingleForAction<TradingCentralNewsInstrumentsResponseTO> { callback ->
            actions.getNewsRelatedInstruments(instruments, callback)
        }.map { response ->
            val instrumentTOs = response.instruments.toList()
            instrumentTOs.map { it.toInstrument() }
        }
    }

    /**
     * This method and the others up to loginAction return nothing, so the caller cannot observe
     * whether the action succeeded; only closeAllPositions and loginAction accept callbacks.
     */
    override fun createAlert(alertTemplateTO: AlertTemplateTO) {
        actions.createAlert(alertTemplateTO)
    }

    override fun modifyAlert(alertTemplateTO: AlertTemplateTO, alertId: Long) {
        actions.modifyAlert(alertTemplateTO, alertId)
    }

    override fun cancelAlert(alertId: Long) {
        actions.cancelAlert(alertId)
    }

    override fun modifyWatchListAction(instrumentList: List<InstrumentTO>) {
        // The watchlist action takes session Instrument objects, so each transfer object is
        // converted first, keeping the list order.
        actions.modifyWatchListAction(instrumentList.map { it.toInstrument() })
    }

    override fun logout(authManager: AuthManager) {
        actions.logout(authManager)
    }

    override fun closeAllPositions(onDisconnect: () -> Unit) {
        actions.closeAllPositions(onDisconnect)
    }

    override fun loginAction(
        authManager: AuthManager,
        credentialsTO: CredentialsTO,
        watchlistId: String?,
        isDemoAccount: Boolean,
        traceId: String,
        supportedWhiteLabels: Array<String>,
        onFailure: () -> Unit
    ) {
        // Failure is reported only through onFailure; nothing is returned or thrown here.
        actions.loginAction(authManager, credentialsTO, watchlistId, isDemoAccount, traceId, supportedWhiteLabels, onFailure)
    }

    override fun oneClickIssueOrder(twoClickOrderEditorModel: TwoClickOrderEditorModel, isBuy: Boolean): Completable {
        // Completable.create defers the work, so each subscription issues a new order; subscribing
        // twice sends two orders.
        return Completable.create { emitter -> subscribeOneClickIssueOrder(twoClickOrderEditorModel, isBuy, emitter) }
    }

    override fun issueOrder(orderEditorModel: OrderEditorModel): Completable {
        return Completable.create { emitter -> subscribeIssueOrder(orderEditorModel, emitter) }
    }

    override fun cancelOrder(account: AccountTO, order: OrderTO): Completable {
        // Disposing this Completable removes the order editor listener registered by the cancel
        // action; see subscribeCancelOrder.
        return Completable.create { emitter -> subscribeCancelOrder(account, order, emitter) }
    }

    override fun getTradeHistory(
        accountId: Int,
        timeFromInMillis: Long,
        timeToInMillis: Long
    ): Observable<Status<TradeHistoryActionResponseTO>> {
        // getStatusCallback emits Loading while the callback is built, before the history request
        // starts, and the callback completes the stream after Loaded or Error.
        return Observable.create { emitter ->
            actions.getTradeHistory(accountId, timeFromInMillis, timeToInMillis, emitter.getStatusCallback())
        }
    }

    override fun getBalanceHistory(
        accountId: Int,
        timeFromInMillis: Long,
        timeToInMillis: Long
    ): Observable<Status<BalanceHistoryResponseTO>> {
        return Observable.create { emitter ->
            actions.getBalanceHistory(accountId, timeFromInMillis, timeToInMillis, emitter.getStatusCallback())
        }
    }

    override fun getDepositUrl(appName: String, lang: String, accountId: Int): Observable<Status<DepositPageResponseTO>> {
        return Observable.create { emitter ->
            actions.getDepositUrl(appName, lang, accountId, emitter.getStatusCallback())
        }
    }

    override fun getWithdrawUrl(appName: String, lang: String, accountId: Int): Observable<Status<String>> {
        // The lambda passed to statusMap extracts withdrawalPageAddress, so callers get the page
        // address string rather than the whole response object.
        return Observable.create<Status<WithdrawalPageResponseTO>> { emitter ->
            actions.getWithdrawUrl(appName, lang, accountId, emitter.getStatusCallback())
        }.statusMap { withdrawalPageResponseTO: WithdrawalPageResponseTO ->
            withdrawalPageResponseTO.withdrawalPageAddress
        }
    }

    override fun getUploadDocumentsUrl(lang: String): Observable<Status<UploadDocumentsPageResponseTO>> {
        return Observable.create { emitter ->
            actions.getUploadDocumentsUrl(lang, emitter.getStatusCallback())
        }
    }

    override fun getPagesForSpecificInstrument(
        symbol: String,
        accountId: Int,
        language: String,
        themeId: String
    ): Observable<Status<PagesForSpecificInstrumentResponseTO>> {
        return Observable.create { emitter ->
            actions.getPagesForSpecificInstrument(symbol, accountId, language, themeId, emitter.getStatusCallback())
        }
    }

    /**
     * Being a getter, each read builds a new Observable, and each subscription calls
     * getAvailableChats again.
     */
    override val availableChats: Observable<Status<WhatsAppUrlResponseTO>> get() {
        return createStatusActionObservable { callback -> actions.getAvailableChats(callback) }
    }

    override val indicators: Observable<ChartIndicatorResponseTO> get() {
        // The status stream is passed through dataOnlyObservable, which changes the element type
        // from Status to the plain response.
        return createStatusActionObservable<ChartIndicatorResponseTO> { callback ->
            actions.getIndicators(callback)
        }.dataOnlyObservable()
    }

    override val walkthroughAvailability: Single<WalkthroughFeatureResponseTO> get() {
        return createSingleForAction<WalkthroughFeatureResponseTO> { callback ->
            actions.getWalkthroughAvailable(callback)
        }
    }

    private fun subscribeIssueOrder(
        model: OrderEditorModel,
        emitter: CompletableEmitter
    ) {
        val callback = Actions.ActionResultCallback(
            { _: Unit -> emitter.onComplete() },
            { failure: Actions.OrderActionFailure -> emitter.tryOnError(failure) }
        )
        // The returned listener is kept so it can be unregistered when the subscriber disposes.
        val listener = actions.issueOrder(model, callback)

        // Without this, a disposed subscription would leave the listener attached to
        // tradeOrderEditor; tryOnError above also drops a failure that arrives after disposal
        // rather than sending it to the global RxJava error handler.
        emitter.setCancellable { transportApi.tradeOrderEditor.removeLiveObjectListener(listener) }
    }

    private fun subscribeCancelOrder(
        account: AccountTO,
        order: OrderTO,
        emitter: CompletableEmitter
    ) {
        val callback = Actions.ActionResultCallback(
            { _: Unit -> emitter.onComplete() },
            { failure: Actions.OrderActionFailure -> emitter.tryOnError(failure) }
        )
        val listener = actions.cancelOrder(account, order, callback)

        emitter.setCancellable { transportApi.tradeOrderEditor.removeLiveObjectListener(listener) }
    }

    /**
     * No cancellable is set here, so disposing the Completable detaches nothing; a later result is
     * just ignored by the disposed emitter.
     */
    private fun subscribeOneClickIssueOrder(
        editorModel: TwoClickOrderEditorModel,
        isUp: Boolean,
        emitter: CompletableEmitter
    ) {
        val callback = Actions.ActionResultCallback(
            { _: Unit -> emitter.onComplete() },
            { failure: Actions.OneClickOrderActionFailure -> emitter.tryOnError(failure) }
        )
        actions.oneClickIssueOrder(editorModel, isUp, callback)
    }
}

/**
 * The action receives a callback: a result becomes onSuccess and an ActionException becomes an
 * error, re-run for every subscription.
 */
fun <T : Any> createSingleForAction(action: (Actions.ActionResultCallback<T, ActionException>) -> Unit): Single<T> {
    return Single.create { emitter -> invokeSingleAction(action, emitter) }
}

private fun <T : Any> invokeSingleAction(
    function: (Actions.ActionResultCallback<T, ActionException>) -> Unit,
    emitter: SingleEmitter<T>,
) {
    val callback = Actions.ActionResultCallback<T, ActionException>(
        { result -> emitSingleSuccess(emitter, result) },
        { exception -> emitSingleError(emitter, exception) },
    )

    function(callback)
}

/**
 * T is non-null, which matches RxJava's rule that onSuccess must not receive null.
 */
private fun <T : Any> emitSingleSuccess(emitter: SingleEmitter<T>, result: T) {
    emitter.onSuccess(result)
}

private fun emitSingleError(emitter: SingleEmitter<*>, exception: ActionException) {
    // tryOnError drops an error arriving after disposal instead of routing it to the global error
    // handler.
    emitter.tryOnError(exception)
}

/**
 * For a successful action, the stream is Loading, Loaded(result), complete; for a failure it is
 * Loading, Error(e), complete, so an ActionException arrives as a value, not through onError.
 */
fun <T : Any> createStatusActionObservable(
    action: (Actions.ActionResultCallback<T, ActionException>) -> Unit,
): Observable<Status<T>> {
    // Completes as soon as the first non-loading status is emitted.
    return Observable.create { emitter -> invokeStatusAction(action, emitter) }
        .takeUntil { status -> (status !is Status.Loading) }
}

private fun <T : Any> invokeStatusAction(function: (Actions.ActionResultCallback<T, ActionException>) -> Unit, emitter: ObservableEmitter<Status<T>>) {
    function(emitter.getStatusCallback())
}

/**
 * Building the callback emits Loading on this emitter as a side effect, so call it once per
 * emitter inside the create block; calling it twice would emit Loading twice.
 */
internal fun <T : Any> ObservableEmitter<Status<T>>.getStatusCallback(): Actions.ActionResultCallback<T, ActionException> {
    val emitter = this
    emitter.onNext(Status.Loading)

    return Actions.ActionResultCallback(
        { result: T -> emitLoadedStatus(emitter, result) },
        { exception: ActionException -> emitErrorStatus(emitter, exception) },
    )
}

private fun <T : Any> emitLoadedStatus(emitter: ObservableEmitter<Status<T>>, result: T) {
    // Completing right after Loaded means each stream carries at most one result; any later
    // callback invocation is ignored by the finished emitter.
    emitter.onNext(Status.Loaded(result))
    emitter.onComplete()
}

private fun <T : Any> emitErrorStatus(emitter: ObservableEmitter<Status<T>>, exception: ActionException) {
    // The exception is wrapped as a value and the stream completes normally, so subscribers check
    // for Status.Error rather than handling onError.
    emitter.onNext(Status.Error(exception))
    emitter.onComplete()
}
