// Stand-in for the session-recording SDK's repeating task (com.bravemex.core.util.IntervalExecutor), which no registry here serves. Only the members the in-tree SDK pieces call.
package com.bravemex.core.util;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class IntervalExecutor {
    private final ScheduledExecutorService executor;
    private final Runnable task;
    private final long initialDelayMs;
    private final long periodMs;
    private ScheduledFuture<?> future;

    public IntervalExecutor(ScheduledExecutorService executor, Runnable task, long initialDelayMs, long periodMs) {
        this.executor = executor;
        this.task = task;
        this.initialDelayMs = initialDelayMs;
        this.periodMs = periodMs;
    }

    /** Runs the task every period until stop; a second start while running does nothing. */
    public synchronized void start() {
        if (future == null) {
            future = executor.scheduleAtFixedRate(task, initialDelayMs, periodMs, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void stop() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }
}
