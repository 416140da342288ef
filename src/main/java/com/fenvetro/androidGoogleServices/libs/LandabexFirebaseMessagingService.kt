/*
 * Receives Firebase Cloud Messaging events and passes Pushwoosh messages and token refreshes to
 * the Pushwoosh helper. Messages Pushwoosh does not recognise are ignored here.
 */
package com.fenvetro.androidGoogleServices.libs

import android.os.Handler
import android.os.Looper

import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.firebase.PushFcmIntentService
import com.pushwoosh.firebase.PushwooshFcmHelper

class LandabexFirebaseMessagingService : PushFcmIntentService() {

    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        // Clears anything posted to the main-thread handler so it cannot run after the service is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (PushwooshFcmHelper.isPushwooshMessage(message)) {
            // Line breaks in the title become <br> before Pushwoosh handles the message; a missing
            // title is written back as null.
            message.data["title"] = message.data["title"]?.replace("\n", "<br>")
            PushwooshFcmHelper.onMessageReceived(this, message)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushwooshFcmHelper.onTokenRefresh(token)
    }
}
