/*
 * Stand-in for Pushwoosh's FCM service (com.pushwoosh:pushwoosh-firebase), which no registry here serves.
 * An open service that hands messages and new tokens to PushwooshFcmHelper.
 */
package com.pushwoosh.firebase;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class PushFcmIntentService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        PushwooshFcmHelper.onMessageReceived(this, remoteMessage);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        PushwooshFcmHelper.onTokenRefresh(token);
    }
}
