/*
 * Emits a trigger on a fixed timer and ignores storage size updates entirely. The timer coroutine
 * starts at construction, so ticks do not wait for start().
 */
package com.fenvetro.logservice

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class TimeBasedTriggerStrategy(
        onStorageUpdateObservable: Flow<Int>,
        timerPeriodSeconds: Long
) : TriggerStrategy(onStorageUpdateObservable) {

    /**
     * Converts the period from seconds to milliseconds, e.g. 30 becomes 30000.
     */
    private val period: Long = TimeUnit.SECONDS.toMillis(timerPeriodSeconds)

    /**
     * The initial delay equals the period, so the first tick comes one full period after
     * construction.
     */
    private val timer: Flow<Unit> = ticker(
            delayMillis = this.period,
            initialDelayMillis = this.period,
            context = GlobalScope.coroutineContext
    ).consumeAsFlow()

    /**
     * Size updates are ignored; only the timer causes triggers.
     */
    override suspend fun logSizeUpdated(size: Int) {
        // nothing
    }

    init {
        // exceptions from the timer are swallowed
        GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
        }) {
            timer.collect {
                // This suspends until triggerChannel is received from, so each tick waits for that
                // receiver.
                trigger()
            }
        }
    }
}
