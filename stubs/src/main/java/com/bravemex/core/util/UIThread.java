// Stand-in for the session-recording SDK's main-thread helper (com.bravemex.core.util.UIThread), which no registry here serves. Only the members the in-tree SDK pieces call.
package com.bravemex.core.util;

import android.os.Handler;
import android.os.Looper;

public final class UIThread {
    private UIThread() {
    }

    public static void postAtFrontOfQueue(Runnable runnable) {
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(runnable);
    }
}
