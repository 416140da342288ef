/*
 * Recognises OneSignal-style push intents and turns their JSON extras into APNAnalyticsData
 * holding content, promotion and subscriber ids. It handles two intent shapes: a received push
 * with a "custom" JSON string extra, and a click intent with no action whose "onesignalData" JSON
 * holds "custom" as a nested JSON string. Both paths end at the same "a" object. Every parse and
 * lookup step is wrapped in runCatching, so a missing key or malformed JSON yields null instead of
 * throwing. canHandleNotification gates the intent, and the extract methods then choose a path by
 * which extra is present.
 */
package com.garlador.sdk.notification

import android.content.Context
import android.content.Intent
import org.json.JSONObject

/**
 * Parser for OneSignal push notifications
 */
class APNParserOneSignal : APNParser(), APNParserProtocol {
    
    /**
     * KEY_IS_RECEIVED and KEY_INFO share the value "custom": it is both the top-level extra of a
     * received push and the field inside the click payload that holds the nested JSON.
     */
    companion object {
        private const val KEY_INFO = "custom"
        private const val KEY_IS_CLICK = "onesignalData"
        private const val KEY_IS_RECEIVED = KEY_INFO
        private const val KEY_CONTENT = "a"
        private const val KEY_CONTENT_ID = "content_id"
        private const val KEY_PROMOTION_ID = "promotion_id"
        private const val KEY_SUBSCRIBER_ID = "subscriberId"
    }
    
    override fun canHandleNotification(intent: Intent): Boolean {
        // Received pushes need the PUSH_RECEIVED action, but clicks are accepted only when the
        // action is null, so a click intent with any action set is rejected.
        return (intent.action == APNParserProtocol.PUSH_RECEIVED && intent.hasExtra(KEY_IS_RECEIVED)) ||
                (intent.action == null && intent.hasExtra(KEY_IS_CLICK))
    }
    
    /**
     * Example: onesignalData
     * {"custom":"{\"a\":{\"content_id\":\"7\",\"promotion_id\":\"3\",\"subscriberId\":\"9\"}}"}
     * gives APNAnalyticsData("7","3","9"), because "custom" is read as a string and parsed a
     * second time.
     */
    private fun pushAnalyticsDataForClick(intent: Intent): APNAnalyticsData? {
        val onesignalData = intent.getStringExtra(KEY_IS_CLICK)
        return if (onesignalData != null) {
            runCatching {
                JSONObject(onesignalData)
            }.getOrNull()?.let { data ->
                runCatching { data.getString(KEY_INFO) }.getOrNull()?.let { info ->
                    runCatching { JSONObject(info) }.getOrNull()?.let { customData ->
                        runCatching { customData.getJSONObject(KEY_CONTENT) }.getOrNull()?.let { contentData ->
                            runCatching {
                                // getString turns numeric values into strings, so numeric ids
                                // pass. If any one of the three keys is missing, the whole result
                                // becomes null.
                                APNAnalyticsData(
                                    contentData.getString(KEY_CONTENT_ID),
                                    contentData.getString(KEY_PROMOTION_ID),
                                    contentData.getString(KEY_SUBSCRIBER_ID)
                                )
                            }.getOrNull()
                        }
                    }
                }
            }
        } else {
            null
        }
    }
    
    /**
     * "custom" is parsed once and "a" is read straight from it, one level shallower than the click
     * path.
     */
    private fun pushAnalyticsDataForReceived(intent: Intent): APNAnalyticsData? {
        val onesignalData = intent.getStringExtra(KEY_IS_RECEIVED)
        return if (onesignalData != null) {
            runCatching {
                JSONObject(onesignalData)
            }.getOrNull()?.let { data ->
                runCatching { data.getJSONObject(KEY_CONTENT) }.getOrNull()?.let { contentData ->
                    runCatching {
                        APNAnalyticsData(
                            contentData.getString(KEY_CONTENT_ID),
                            contentData.getString(KEY_PROMOTION_ID),
                            contentData.getString(KEY_SUBSCRIBER_ID)
                        )
                    }.getOrNull()
                }
            }
        } else {
            null
        }
    }
    
    override fun extractPushAnalyticsData(intent: Intent): APNAnalyticsData? {
        if (isLogEnabled) {
            intent.extras?.let { extras ->
                try {
                    extras.keySet().forEach { key ->
                        extras.getString(key)
                    }
                } catch (e: Exception) {
                }
            }
        }
        
        // Click is checked first, so an intent carrying both extras is parsed as a click.
        return when {
            intent.hasExtra(KEY_IS_CLICK) -> {
                val data = pushAnalyticsDataForClick(intent)
                data
            }
            intent.hasExtra(KEY_IS_RECEIVED) -> {
                val data = pushAnalyticsDataForReceived(intent)
                data
            }
            else -> null
        }
    }
    
    /**
     * Only the received path is used here, whatever the action, so the onesignalData extra is
     * ignored.
     */
    override fun extractAdditionalPushAnalyticsData(intent: Intent): APNAnalyticsData? {
        return if (intent.hasExtra(KEY_IS_RECEIVED)) {
            val data = pushAnalyticsDataForReceived(intent)
            data
        } else {
            null
        }
    }
    
    /**
     * This needs the same action and extra as the received case of canHandleNotification, plus
     * isAppInForeground from APNParser, so action-less click intents never qualify.
     */
    override fun shouldSendAdditionalNotificationEvent(intent: Intent, context: Context): Boolean {
        return intent.action == APNParserProtocol.PUSH_RECEIVED && 
               intent.hasExtra(KEY_IS_RECEIVED) && 
               isAppInForeground(context)
    }
}
