/*
 * Stand-in for Pushwoosh's logger (com.pushwoosh.internal.utils.PWLog in com.pushwoosh:pushwoosh), which no
 * registry here serves in the version the tree needs. Only the member the tree calls: it logs to logcat.
 */
package com.pushwoosh.internal.utils;

import android.util.Log;

public final class PWLog {
    private PWLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
