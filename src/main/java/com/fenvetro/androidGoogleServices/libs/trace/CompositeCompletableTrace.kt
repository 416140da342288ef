/*
 * Wraps another trace so that, once started, it stops itself after every given observable has
 * emitted at least one item. Attribute calls go straight to the wrapped trace, and all
 * subscriptions share one disposable that is cleared on stop.
 */
package com.fenvetro.androidGoogleServices.libs.trace

import com.fenvetro.dxmarket.client.performance.DxTrace
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

internal class CompositeCompletableTrace(
    private val dxTrace: DxTrace,
    vararg observables: Observable<*>
) : DxTrace {

    // Each completable finishes as soon as its observable emits its first item
    private val completables = observables.map { observable ->
        Completable.create { emitter -> disposable.add(observable.doOnNext { emitter.onComplete() }.subscribe()) }
    }

    private val disposable = CompositeDisposable()

    override fun putAttribute(attr: Pair<String, String>) = dxTrace.putAttribute(attr)

    override fun start() {
        dxTrace.start()
        // The merge completes only when all completables do; with no observables it completes at
        // once, so the trace stops right after it starts.
        disposable.add(Completable.merge(completables).subscribe { stop() })
    }

    override fun stop() {
        dxTrace.stop()
        disposable.dispose()
    }
}
