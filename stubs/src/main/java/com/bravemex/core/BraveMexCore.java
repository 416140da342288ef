// Stand-in for the session-recording SDK's internal core (com.bravemex.core.BraveMexCore), which no registry here serves. Only the members the in-tree SDK pieces call; no recorder runs, so there is never a core instance.
package com.bravemex.core;

import android.util.Log;

public final class BraveMexCore {
    private static final String TAG = "BraveMex";

    private final Session session = new Session();

    private BraveMexCore() {
    }

    /** The running core, or null when recording is not running (always, in this stand-in). */
    public static BraveMexCore maybeGetInstance() {
        return null;
    }

    public static void debugLog(String message) {
        Log.d(TAG, message);
    }

    /** The current session. */
    public Session d() {
        return session;
    }

    /** Moves the recording on to the given, higher, session id. */
    public void b(int sessionID) {
        session.sessionID = sessionID;
    }
}
