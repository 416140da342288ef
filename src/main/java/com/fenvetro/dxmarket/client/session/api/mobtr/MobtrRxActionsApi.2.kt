package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.dxmarket.client.session.api.ActionException
import com.fenvetro.dxmarket.client.session.api.Actions
import com.fenvetro.dxmarket.client.session.objects.Status
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Wraps a callback-style action in a Single. The action runs again for every subscription, and
 * nothing runs until someone subscribes.
 */
fun <T> createSingleForAction(action: (Actions.ActionResultCallback<T, ActionException>) -> Unit): Single<T> {
    return Single.create { emitter -> invokeSingleAction(action, emitter) }
}

private fun <T> invokeSingleAction(
    function: (Actions.ActionResultCallback<T, ActionException>) -> Unit,
    emitter: SingleEmitter<T>,
) {
    val callback = Actions.ActionResultCallback<T, ActionException>(
        { result -> emitSingleSuccess(emitter, result) },
        { exception -> emitSingleError(emitter, exception) },
    )

    function(callback)
}

private fun <T> emitSingleSuccess(emitter: SingleEmitter<T>, result: T) {
    emitter.onSuccess(result)
}

private fun emitSingleError(emitter: SingleEmitter<*>, exception: ActionException) {
    // tryOnError drops an error that arrives after the Single has been disposed or has already
    // finished. It is not passed to the global RxJava error handler.
    emitter.tryOnError(exception)
}

/**
 * Cold observable. Each subscriber starts the action afresh and always gets Loading, then one
 * Loaded or Error.
 */
fun <T> createStatusActionObservable(
    action: (Actions.ActionResultCallback<T, ActionException>) -> Unit,
): Observable<Status<T>> {
    // Completes as soon as the first non-loading status is emitted.
    return Observable.create { emitter -> invokeStatusAction(action, emitter) }
        .takeUntil { status -> (status !is Status.Loading) }
}

private fun <T> invokeStatusAction(function: (Actions.ActionResultCallback<T, ActionException>) -> Unit, emitter: ObservableEmitter<Status<T>>) {
    function(getStatusCallback(emitter))
}

internal fun <T> getStatusCallback(emitter: ObservableEmitter<Status<T>>): Actions.ActionResultCallback<T, ActionException> {
    // Runs before the action is invoked, because the callback argument is built first. So Loading
    // always comes ahead of any result.
    emitter.onNext(Status.Loading)

    return Actions.ActionResultCallback(
        { result: T -> emitLoadedStatus(emitter, result) },
        { exception: ActionException -> emitErrorStatus(emitter, exception) },
    )
}

private fun <T> emitLoadedStatus(emitter: ObservableEmitter<Status<T>>, result: T) {
    // The observable completes right after the single result. Any later callback on this emitter
    // is ignored.
    emitter.onNext(Status.Loaded(result))
    emitter.onComplete()
}

private fun <T> emitErrorStatus(emitter: ObservableEmitter<Status<T>>, exception: ActionException) {
    emitter.onNext(Status.Error(exception))
    emitter.onComplete()
}
