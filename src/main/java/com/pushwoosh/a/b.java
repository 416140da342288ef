/*
 * Reports a notification status code from a Context and an optional NotificationManager: a()
 * returns 0 whenever NotificationManagerCompat says notifications are disabled. Otherwise, on API
 * 26 and above it returns com.pushwoosh.j0.c.a(manager), or logs an error and returns 6 when no
 * manager was supplied; below API 26 it returns 6.
 */
package com.pushwoosh.a;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.pushwoosh.internal.utils.PWLog;

public final class b {
    public final Context b;
    public final String a = "b";
    public final NotificationManager c_2;

    public b(Context context, NotificationManager notificationManager) {
        this.b = context;
        this.c_2 = notificationManager;
    }

    public final int a() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!NotificationManagerCompat.from(this.b).areNotificationsEnabled()) {
                return 0;
            }

            NotificationManager notificationManager = this.c_2;
            if (notificationManager != null) {
                return com.pushwoosh.j0.c.a(notificationManager);
            }

            PWLog.error(this.a, "notificationManager is null");
            return 6;
        }

        return NotificationManagerCompat.from(this.b).areNotificationsEnabled() ? 6 : 0;
    }
}
