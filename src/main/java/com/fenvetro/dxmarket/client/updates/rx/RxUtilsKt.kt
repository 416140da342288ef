/*
 * Observable extensions: one applies a subscribe and observe scheduler pair through compose, and
 * the other attaches the first-match side action through lift with DoOnFirstOperator.
 */
package com.fenvetro.dxmarket.client.updates.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@JvmOverloads
fun <T> Observable<T>.applyMainThreadSchedulers(
    schedulerToSubscribe: Scheduler = Schedulers.io(),
    schedulerToObserve: Scheduler = AndroidSchedulers.mainThread(),
): Observable<T> {
    // With the defaults, upstream work subscribes on the io pool and items are delivered on the
    // Android main thread.
    val transformer: (Observable<T>) -> ObservableSource<T> = {
        it.subscribeOn(schedulerToSubscribe)
            .observeOn(schedulerToObserve)
    }
    return compose(transformer)
}

fun <T : Any> Observable<T>.doOnFirst(
    condition: (T) -> Boolean,
    action: (T) -> Unit
): Observable<T> {
    return lift(DoOnFirstOperator(condition, action))
}
