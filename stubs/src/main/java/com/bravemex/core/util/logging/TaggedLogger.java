// Stand-in for the session-recording SDK's logger (com.bravemex.core.util.logging.TaggedLogger), which no registry here serves. Only the members the in-tree SDK pieces call; it writes to logcat.
package com.bravemex.core.util.logging;

import android.util.Log;

public class TaggedLogger {
    private final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void warn(String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void error(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
