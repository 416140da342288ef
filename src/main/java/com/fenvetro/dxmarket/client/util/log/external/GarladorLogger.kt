/*
 * Sends events to the Garlador SDK as JSON on a GlobalScope coroutine and tags each event with the
 * user id that onLogin stored. The user id is read inside the coroutine, so the value used is
 * whatever userId holds when the coroutine runs.
 */
package com.fenvetro.dxmarket.client.util.log.external

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.Debugger
import com.fenvetro.dxmarket.client.util.log.Logger
import com.fullstory.FS
import com.google.gson.Gson
import com.garlador.sdk.GarladorSDK
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GarladorLogger : Logger {

    companion object {
        private val gson = Gson()
    }

    private var userId: String = ""

    override fun log(avaLog: AvaLog) {
        avaLog.write(this)
    }

    fun logEvent(eventName: String, values: Map<String, Any> = emptyMap()): Job =
            GlobalScope.launch {
                // The caller's map is copied so that the added keys leave it unchanged, and any
                // caller value under user_id or source is overwritten.
                val transformedEvent = values.toMutableMap()
                        .apply {
                            put("user_id", userId)
                            put("source", "mobile")
                        }
                val json = gson.toJson(transformedEvent)
                try {
                    GarladorSDK.onEmitEvent(eventName, null, json)
                    Debugger.debug(this@GarladorLogger.javaClass.simpleName, eventName, transformedEvent)
                } catch (e: Exception) {
                    // Failures from the SDK call are sent to FullStory's error log and do not
                    // escape the coroutine.
                    FS.log_e(this@GarladorLogger.javaClass.simpleName, "Failed to log event: $eventName", e)
                }
            }

    fun onLogin(userId: String) {
        this.userId = userId
    }
}
