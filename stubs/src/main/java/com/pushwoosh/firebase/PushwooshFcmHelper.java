/*
 * Stand-in for Pushwoosh's FCM helper (com.pushwoosh:pushwoosh-firebase), which no registry here serves.
 * Only the members the app calls. A Pushwoosh message (one whose data carries "pw_msg") goes into the
 * inbox; a new token is stored where the registration preferences keep the push token.
 */
package com.pushwoosh.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.pushwoosh.inbox.PushwooshInbox;
import com.pushwoosh.repository.RepositoryModule;

import java.util.Date;
import java.util.Map;

public final class PushwooshFcmHelper {
    private PushwooshFcmHelper() {
    }

    public static boolean isPushwooshMessage(RemoteMessage remoteMessage) {
        return remoteMessage.getData().containsKey("pw_msg");
    }

    /** Returns false for a message that is not Pushwoosh's. */
    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        if (!isPushwooshMessage(remoteMessage)) {
            return false;
        }
        Map<String, String> data = remoteMessage.getData();
        long sent = remoteMessage.getSentTime();
        PushwooshInbox.add(data.get("header"), data.get("title"),
                new Date(sent > 0 ? sent : System.currentTimeMillis()));
        return true;
    }

    public static void onTokenRefresh(String token) {
        RepositoryModule.getRegistrationPreferences().pushToken().set(token);
    }
}
