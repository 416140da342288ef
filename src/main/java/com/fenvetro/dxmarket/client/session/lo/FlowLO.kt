/*
 * Turns live objects into Kotlin Flows. Each flow is a callbackFlow that subscribes a listener
 * through LiveObjectSubscriberImpl when collected, sends the object's current value on selected
 * events, and unsubscribes when collection ends. create caches one flow per LiveObject, so the
 * listener creator from the first call for an object wins. createWithUpdate skips the cache and
 * also emits on up-to-date and not-up-to-date transitions.
 */
package com.fenvetro.dxmarket.client.session.lo

import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal object FlowLO {
    /**
     * Keyed by the LiveObject; entries are only added, by create.
     */
    private val loToFlowCache: MutableMap<LiveObject, Flow<*>> = ConcurrentHashMap()

    private fun <T> createUpdateListener(emitter: ((T) -> Unit)): LiveObjectListener {
        return object : EmptyLiveObjectListener() {
            /**
             * The cast is unchecked because of erasure, so a wrong T shows up only where the
             * collector uses the value.
             */
            @Suppress("UNCHECKED_CAST")
            override fun becomeNotUpToDate(liveObject: LiveObject) {
                emitter(liveObject.current as T)
            }

            @Suppress("UNCHECKED_CAST")
            override fun dataChanged(liveObject: LiveObject) {
                emitter(liveObject.current as T)
            }

            @Suppress("UNCHECKED_CAST")
            override fun becomeUpToDate(liveObject: LiveObject) {
                emitter(liveObject.current as T)
            }
        }
    }

    private fun <T> createListener(emitter: ((T) -> Unit)): LiveObjectListener {
        return object : EmptyLiveObjectListener() {
            @Suppress("UNCHECKED_CAST")
            override fun dataChanged(liveObject: LiveObject) {
                emitter(liveObject.current as T)
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun <T> createFlow(
        lo: LiveObject,
        listenerCreator: ((T) -> Unit) -> LiveObjectListener
    ): Flow<T> {
        return callbackFlow {
            val impl = LiveObjectSubscriberImpl(lo)
            // trySendBlocking blocks the notifying thread while the channel buffer is full, rather
            // than dropping the value.
            impl.subscribe(listenerCreator { trySendBlocking(it) })
            // Keeps the producer open until the collector cancels, then unsubscribes so the live
            // object stops calling this listener.
            awaitClose {
                impl.unsubscribe()
            }
        }
    }

    fun <T> create(lo: LiveObject): Flow<T> {
        return create(lo, ::createListener)
    }

    /**
     * Not cached with the data-only flows; the flow is cold, so each call may build its own.
     */
    fun <T> createWithUpdate(lo: LiveObject): Flow<T> {
        return createFlow(lo, ::createUpdateListener)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(lo: LiveObject, listenerCreator: ((T) -> Unit) -> LiveObjectListener): Flow<T> {
        // computeIfAbsent builds at most one flow per key, and a later call with a different
        // listenerCreator still gets the first flow. Because the flow is cold, each collector
        // still opens its own subscription.
        return loToFlowCache.computeIfAbsent(lo) { createFlow(lo, listenerCreator) } as Flow<T>
    }
}
