// Stand-in for the session-recording SDK's clock (com.bravemex.core.util.Clock), which no registry here serves. Only the members the in-tree SDK pieces call.
package com.bravemex.core.util;

public interface Clock {
    long millis();

    /** Wall-clock time in UTC milliseconds. */
    static long now() {
        return System.currentTimeMillis();
    }

    class SystemUTCClock implements Clock {
        @Override
        public long millis() {
            return now();
        }
    }
}
