/*
 * Trigger strategy that fires once at startup, then whenever the reported log count reaches
 * batchAmount while the network is connected. Counts arrive through logSizeUpdated into a channel
 * and are deduplicated. They are then combined with a connection status that starts as offline
 * until the observer emits. The loop runs in GlobalScope on the IO dispatcher.
 */
package com.fenvetro.logservice

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.fenvetro.logservice.webservice.NetworkConnectionObserver
import com.fullstory.FS
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EventBasedTriggerStrategy(
    context: Context,
    onStorageUpdateObservable: Flow<Int>,
    private val batchAmount: Int
) : TriggerStrategy(onStorageUpdateObservable), LifecycleObserver {

    private val connectionStatusFlow = NetworkConnectionObserver(context).connectionStatusFlow

    /**
     * Unbuffered channel, so logSizeUpdated suspends until the collector launched in init takes
     * the value.
     */
    private val logSizeChannel = Channel<Int>()

    init {
        val logSize = logSizeChannel.consumeAsFlow().distinctUntilChanged()
        // Seeding false lets combine emit before the first real status; without it no batch could
        // trigger until connectivity was first reported.
        val connection = connectionStatusFlow.onStart { emit(false) }.distinctUntilChanged()

        // Errors are swallowed; only the tag is read.
        val handler = CoroutineExceptionHandler { _, _ ->
            tag
        }

        GlobalScope.launch(Dispatchers.IO + handler) {
            // Fires one trigger before any count arrives, whatever the connection state.
            onStrategyInitialized()
            logSize.combine(connection) { size, connectionStatus ->
                connectionStatus to size
            }.collect { (connectionStatus, size) ->
                if (size >= batchAmount) {
                    tag
                    // Example: with batchAmount 10, a count of 10 while offline is only logged. A
                    // later switch to online re-emits (true, 10) from combine and triggers.
                    if (connectionStatus) {
                        trigger()
                    } else {
                        FS.log_e(tag, "No internet connection. Waiting for restoring internet connection")
                    }

                }

            }
        }
    }

    private suspend fun onStrategyInitialized() {
        tag
        trigger()
    }

    override suspend fun logSizeUpdated(size: Int) {
        logSizeChannel.send(size)
    }
}
