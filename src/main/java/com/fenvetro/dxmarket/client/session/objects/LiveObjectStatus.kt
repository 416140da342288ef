/*
 * Turns a live object's updates into an Rx stream of Status values and adds operators over such
 * streams. asStatusObservable classifies each update as Loading, Error or Loaded. The other
 * extensions then drop, unwrap, filter or transform those statuses further downstream.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.client.session.api.mobtr.RxObservableLO
import com.fenvetro.mobtr.model.LiveObject

import io.reactivex.Observable

/**
 * With the default getError, no error is ever reported, so every up-to-date update becomes Loaded.
 */
fun <T : Any> LiveObject.asStatusObservable(getError: (T) -> ErrorTO? = { null }): Observable<Status<T>> {
    return RxObservableLO.createWithUpdate<T>(this)
            .map { resolveStatus(this, getError, it) }
}

// Loading until the live object is up to date, then an error if getError reports a non-empty one, else the data.
private fun <T : Any> resolveStatus(liveObject: LiveObject, getError: (T) -> ErrorTO?, it: T): Status<T> {
    if (!liveObject.isUpToDate()) {
        return Status.Loading
    }

    val errorTO = getError(it)
    // An ErrorTO that is present but empty counts as no error.
    if (errorTO != null && !errorTO.isEmpty) {
        return Status.Error(Throwable(errorTO.message), errorTO.errorCode)
    }

    return Status.Loaded(it)
}

fun <T> Observable<Status<T>>.dataOnlyObservable(): Observable<T> {
    // Loading and Error statuses are dropped, so subscribers receive nothing until data is loaded.
    return filter { it is Status.Loaded }.map { (it as Status.Loaded<T>).data }
}

fun <T> Observable<Status<T>>.filterData(filter: (T) -> Boolean): Observable<Status<T>> {
    // Loading and Error statuses always pass, and only Loaded data is tested by the predicate.
    return filter { it !is Status.Loaded || filter(it.data) }
}

fun <T : Any> Status<Observable<T>>.flatten(): Observable<Status<T>> {
    return when (this) {
        is Status.Error -> Observable.just<Status<T>>(this)
        is Status.Loaded -> data.map<Status<T>> { Status.Loaded(it) }
        Status.Loading -> Observable.just<Status<T>>(Status.Loading)
    }
}

fun <T, R : Any> Observable<Status<T>>.statusMap(mapper: (T) -> R): Observable<Status<R>> {
    return map { status -> status.map { mapper(it) } }
}
