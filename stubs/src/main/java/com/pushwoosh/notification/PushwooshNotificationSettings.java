/*
 * Stand-in for Pushwoosh's notification settings (com.pushwoosh:pushwoosh), which no registry here serves.
 * Only the member the app calls.
 */
package com.pushwoosh.notification;

public final class PushwooshNotificationSettings {
    private static volatile boolean multiNotificationMode;

    private PushwooshNotificationSettings() {
    }

    public static void setMultiNotificationMode(boolean on) {
        multiNotificationMode = on;
    }
}
