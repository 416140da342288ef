/*
 * Base for strategies that signal through triggerChannel, with subclasses reacting to storage size
 * updates in logSizeUpdated.
 */
package com.fenvetro.logservice

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class TriggerStrategy(private val logStorageAmountUpdated: Flow<Int>) {

    val tag = BASE_TAG + javaClass.simpleName

    /**
     * This is a rendezvous channel with no buffer, so trigger() suspends until a receiver takes
     * the value.
     */
    val triggerChannel = Channel<Boolean>()

    /**
     * Each call launches another collector of the size flow.
     */
    fun start() {
        GlobalScope.launch {
            logStorageAmountUpdated.collect { logSizeUpdated(it) }
        }
    }

    abstract suspend fun logSizeUpdated(size: Int)

    suspend fun trigger() = triggerChannel.send(true)
}
