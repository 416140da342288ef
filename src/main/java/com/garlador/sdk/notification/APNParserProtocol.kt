package com.garlador.sdk.notification

import android.content.Context
import android.content.Intent

/**
 * Protocol defining methods for parsing push notification data
 */
interface APNParserProtocol {
    
    /**
     * Check if this parser can handle the notification intent
     */
    fun canHandleNotification(intent: Intent): Boolean
    
    /**
     * Extract analytics data from notification intent
     */
    fun extractPushAnalyticsData(intent: Intent): APNAnalyticsData?
    
    /**
     * Extract additional analytics data
     */
    fun extractAdditionalPushAnalyticsData(intent: Intent): APNAnalyticsData?
    
    /**
     * Check if additional notification event should be sent
     */
    fun shouldSendAdditionalNotificationEvent(intent: Intent, context: Context): Boolean
    
    /**
     * PUSH_RECEIVED is the Firebase Cloud Messaging receive broadcast action; parsers compare
     * intent.action with it to tell deliveries from clicks.
     */
    companion object {
        const val PUSH_RECEIVED = "com.google.android.c2dm.intent.RECEIVE"
    }
}
