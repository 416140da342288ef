/*
 * Adapts a Firebase Performance trace to DxTrace, copying the given attributes onto it at
 * construction. Starting launches a coroutine that calls stop after 60 seconds, and stop ends the
 * Firebase trace, marks the instance disposed and cancels that coroutine. Together the timer job
 * and the disposed flag let each instance run at most once.
 */
package com.fenvetro.androidGoogleServices.libs.trace

import com.fenvetro.dxmarket.client.performance.DxTrace
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FirebaseTrace(
    private val name: String,
    attributes: Map<String, String>
) : DxTrace {

    private var expiredTraceJob: Job? = null
    private var isDisposed: Boolean = false
    private var startTime: Long = 0L
    private val firebaseTrace: Trace = FirebasePerformance.getInstance().newTrace(name)

    init {
        attributes.forEach { (key, value) -> firebaseTrace.putAttribute(key, value) }
    }

    override fun putAttribute(attr: Pair<String, String>) {
        firebaseTrace.putAttribute(attr.first, attr.second)
    }

    override fun start() {
        // A second start while the timer runs is ignored, and so is any start after stop, because
        // the disposed flag never resets.
        if (expiredTraceJob?.isActive == true || isDisposed) {
            return
        }
        firebaseTrace.start()
        startTime = System.currentTimeMillis()
        Objects.toString(firebaseTrace.attributes)

        // Stops the trace automatically once TIME_TO_LIVE has passed
        expiredTraceJob = GlobalScope.launch(Dispatchers.IO) {
            delay(TIME_TO_LIVE)
            stop()
        }
    }

    override fun stop() {
        // Acts only while the timer job is active, so stop before start or a repeated stop does
        // nothing. When the timer itself calls stop, its job is still active, so this path runs.
        if (expiredTraceJob?.isActive != true) return

        firebaseTrace.stop()
        isDisposed = true
        val attributes = firebaseTrace.attributes
        System.currentTimeMillis()
        Objects.toString(attributes)
        expiredTraceJob?.cancel()
    }

    private companion object {
        /**
         * 60 seconds becomes 60000 ms, which delay reads as milliseconds.
         */
        val TIME_TO_LIVE = TimeUnit.SECONDS.toMillis(60L)
        const val TAG = "DxFirebaseTrace"
    }
}
