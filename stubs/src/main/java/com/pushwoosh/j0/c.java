/*
 * Stand-in for an obfuscated Pushwoosh SDK class (com.pushwoosh.j0.c in com.pushwoosh:pushwoosh), which no
 * registry here serves: the member the tree calls, with its signature, not a decoding of it. It gives the
 * notification state as the tree's caller counts it: 6 when the app's notifications are enabled, 0 when not.
 */
package com.pushwoosh.j0;

import android.app.NotificationManager;

public final class c {
    private c() {
    }

    public static int a(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled() ? 6 : 0;
    }
}
