/*
 * Records, for each observable passed to withSpanCollector, whether it has emitted or completed
 * yet, and publishes whether all of them have. Registration stores false under that observable,
 * and each onNext or onComplete stores true. isCollected is recomputed from the whole map on every
 * change.
 */
package com.fenvetro.dxmarket.client.tracing

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Хранилище которое собирает информацию о коллекции спанов.
 */
class SpanCollector {

    private val subj = MutableStateFlow<Map<Observable<*>, Boolean>>(emptyMap())

    /**
     * An empty map, with nothing registered yet, yields true, because all() on no values is true.
     */
    val isCollected: Flow<Boolean> = subj.map { it.values.all { it } }

    private fun addListener(observable: Observable<*>) {
        updateWithValue(observable, false)
    }

    private fun updateCollection(observable: Observable<*>) {
        updateWithValue(observable, true)
    }

    private fun updateWithValue(observable: Observable<*>, value: Boolean) {
        while (true) {
            val state = subj.value

            // If another thread replaced the map between the read and this write, compareAndSet
            // fails and the loop retries, so no update is lost. Registering the same observable
            // again overwrites its entry back to false.
            if (subj.compareAndSet(state, state + (observable to value))) break
        }
    }

    companion object {

        /**
         * Connects [spanCollector] with [Observable].
         */
        fun <T> Observable<T>.withSpanCollector(spanCollector: SpanCollector): Observable<T> {
            // Registration happens as soon as the operator is applied, before anyone subscribes,
            // so isCollected is false from that point.
            spanCollector.addListener(this)

            return this
                .doOnNext { spanCollector.updateCollection(this) }
                .doOnComplete { spanCollector.updateCollection(this) }
        }
    }
}
