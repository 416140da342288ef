package com.garlador.sdk.notification

import android.content.Context
import android.content.Intent

/**
 * Parser for Firebase (FCM) push notifications: the ids are top-level data extras. A received
 * push carries the RECEIVE action; a click opens the app with the data extras and no action
 * other than MAIN.
 */
class APNParserFirebase : APNParser(), APNParserProtocol {

    companion object {
        private const val KEY_CONTENT_ID = "content_id"
        private const val KEY_PROMOTION_ID = "promotion_id"
        private const val KEY_SUBSCRIBER_ID = "subscriberId"
    }

    private fun hasIds(intent: Intent): Boolean =
        intent.hasExtra(KEY_CONTENT_ID) && intent.hasExtra(KEY_PROMOTION_ID) && intent.hasExtra(KEY_SUBSCRIBER_ID)

    override fun canHandleNotification(intent: Intent): Boolean = hasIds(intent)

    /**
     * Null when any id is missing or empty.
     */
    override fun extractPushAnalyticsData(intent: Intent): APNAnalyticsData? {
        val contentId = intent.getStringExtra(KEY_CONTENT_ID)
        val promotionId = intent.getStringExtra(KEY_PROMOTION_ID)
        val subscriberId = intent.getStringExtra(KEY_SUBSCRIBER_ID)
        if (contentId.isNullOrEmpty() || promotionId.isNullOrEmpty() || subscriberId.isNullOrEmpty()) return null
        return APNAnalyticsData(contentId, promotionId, subscriberId)
    }

    /**
     * Reads only a received push; click intents give null.
     */
    override fun extractAdditionalPushAnalyticsData(intent: Intent): APNAnalyticsData? =
        if (intent.action == APNParserProtocol.PUSH_RECEIVED) extractPushAnalyticsData(intent) else null

    /**
     * The extra event is sent only for a delivered push while the app is in the foreground.
     */
    override fun shouldSendAdditionalNotificationEvent(intent: Intent, context: Context): Boolean =
        intent.action == APNParserProtocol.PUSH_RECEIVED && hasIds(intent) && isAppInForeground(context)
}
