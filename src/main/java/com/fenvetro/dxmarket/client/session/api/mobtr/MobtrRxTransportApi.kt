package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.mobtr.model.LiveObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Subscription to the live object and delivery of results both happen on the Android main thread.
 */
internal fun <T> LiveObject.toObservable(): Observable<T> = RxObservableLO.create<T>(this)
    .subscribeOn(AndroidSchedulers.mainThread())
    .observeOn(AndroidSchedulers.mainThread())
