package com.fenvetro.dxmarket.client.ui.summary.editorder

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * SpanCollector collects next events in Observables
 * It is used to collect only one event in a bunch of Observables,
 *  all observables should at least once emmit event, in order to allow
 *  further collection to go through
 *  @see withSpanCollector
 */
class SpanCollector {
    private val subj = MutableStateFlow<Map<Observable<*>, Boolean>>(emptyMap())

    /**
     * True when every registered observable is marked; an empty map also yields true.
     */
    val isCollected: Flow<Boolean> = subj
        .map { values -> values.values.all { value -> value } }

    private fun addListener(observable: Observable<*>) {
        observable.updateWithValue(false)
    }

    internal fun updateCollection(observable: Observable<*>) {
        observable.updateWithValue(true)
    }

    private fun Observable<*>.updateWithValue(value: Boolean) {
        // update retries atomically, so concurrent marks are not lost.
        subj.update { it + (this to value) }
    }

    companion object {
        /**
         * Creates observable, that after first emition,
         *  sets its entry in the map to true, allowing further collecti0n to go through,
         *  otherwise emition wont be passed on
         *  */
        fun <T> Observable<T>.withSpanCollector(
            spanCollector: SpanCollector
        ): Observable<T> {
            // Registration happens at this call, not on subscribe.
            spanCollector.addListener(this)
            // Keyed by the original observable, as at registration; completing without emitting
            // also marks it.
            return doOnNext { spanCollector.updateCollection(this) }
                .doOnComplete { spanCollector.updateCollection(this) }
        }
    }
}
