/*
 * Buffers log messages in storage and uploads them to a web service when a trigger fires. All
 * trigger channels are merged into one flow and paired with the latest upload count from the
 * processing channel. A trigger starts an upload only while that count is zero and a validated
 * network exists. An upload reads every stored log, publishes its count, sends the batch, deletes
 * it on success and then publishes zero so later triggers pass again.
 */
package com.fenvetro.logservice.webservice

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.fenvetro.logservice.Appender
import com.fenvetro.logservice.LogMessage
import com.fenvetro.logservice.ServerConfig
import com.fenvetro.logservice.TriggerStrategy
import com.fullstory.FS
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

internal class WebServiceAppender(
    webServiceConfig: ServerConfig,
    private val storage: WebServiceStorage,
    private val triggers: List<TriggerStrategy>,
    val context: Context
) : Appender {
    private val tag: String = "DXLOG-WebServiceAppender"

    private val webServiceRestAPI: WebServiceRestAPI = WebServiceRestAPI(
        webServiceConfig.webServiceUrl,
        webServiceConfig.authName,
        webServiceConfig.authPassword,
        webServiceConfig.userAgent
    )

    // 0 - is idle, otherwise the number of logs being sent
    private val processing = Channel<Int>()
    private val appenderJob: Job

    init {
        // consumeAsFlow lets each channel be consumed only once, so the merged flow is built once
        // here and collected by the single appender job.
        val triggerFlow = triggers.map { it.triggerChannel.consumeAsFlow() }.merge()
        appenderJob = GlobalScope.launch(
            // uncaught errors of the appender job are swallowed
            CoroutineExceptionHandler { _, _ -> } + Dispatchers.IO) {
            // Triggers that arrive while an upload is in flight are dropped, not queued.
            triggerFlow
                .withLatestFrom(processing.consumeAsFlow().onStart { emit(0) }
                ) { _, sendingCount ->
                    sendingCount == 0
                }.filter { it }
                .collect { _ ->
                    if (hasInternetConnection()) {
                        handleTriggerEvent()
                    }
                }
        }
    }

    /**
     * Handles the 'triggered' change event.
     * Then [WebServiceRestAPI] object tries to send logs to a web-service.
     * Logs that were sent successfully are deleted from the database.
     */
    private suspend fun handleTriggerEvent() {
        val logs = storage.getLogs()
        if (logs.isEmpty()) {
            FS.log_d(tag, "Nothing to log. Storage is empty")
            return
        }
        // processing is a rendezvous channel, so this blocking send waits until the collector
        // inside withLatestFrom takes the value, which blocks further triggers before the upload
        // begins.
        updateChannel(logs.size)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                webServiceRestAPI.print(logs)
                storage.deleteAll(logs)
            } catch (ex: Exception) {
                FS.log_e(tag, "Error. Sending logs (size=${logs.size}) failed; reason: ${ex.message}")
            }
            // Runs after success and after a caught failure alike, so the appender always returns
            // to idle. Logs that were not deleted remain in storage for a later trigger.
            updateChannel(0)
        }
    }

    private fun hasInternetConnection(): Boolean {
        val cm = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val network = cm.activeNetwork
        val networkCapabilities = cm.getNetworkCapabilities(network)
        // If there is no active network the capabilities are null, and the result is false.
        return networkCapabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED
        ) ?: false
    }

    private fun updateChannel(value: Int) {
        processing.trySendBlocking(value)
    }

    /**
     * Emits transform(a, b) for each upstream value a, using the most recent value b from other.
     * For example, if other emitted 0 and then 3, a trigger arriving afterwards yields
     * transform(trigger, 3). Upstream values that arrive before other has emitted anything are
     * skipped.
     */
    private fun <A, B, R> Flow<A>.withLatestFrom(
        other: Flow<B>,
        transform: suspend (A, B) -> R
    ): Flow<R> = flow {
        coroutineScope {
            val latestB = AtomicReference<B>()
            val outerScope = this
            launch {
                try {
                    other.collect { latestB.set(it) }
                } catch (e: CancellationException) {
                    outerScope.cancel(e)
                }
            }
            collect { a ->
                latestB.get()?.let { emit(transform(a, it)) }
            }
        }
    }

    /**
     * Only persists the entry. Sending waits for the next trigger.
     */
    override fun append(log: LogMessage) {
        storage.addLog(
            LogMessageEntry (
                log.timestamp,
                log.message,
                log.details,
                log.level
            )
        )
    }

    override fun shutdown() {
        // Stops the trigger collector before the channels that feed it are closed.
        appenderJob.cancel()
        // close all trigger channels
        triggers.map { it.triggerChannel }.forEach { it.close() }
    }
}
