// Stand-in for the session-recording SDK's thread naming (com.bravemex.core.util.NamedThreadFactory), which no registry here serves. Only the members the in-tree SDK pieces call.
package com.bravemex.core.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class NamedThreadFactory {
    private NamedThreadFactory() {
    }

    /** One daemon thread with the given name. */
    public static ScheduledExecutorService singleThreadScheduler(String name) {
        return Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }
}
