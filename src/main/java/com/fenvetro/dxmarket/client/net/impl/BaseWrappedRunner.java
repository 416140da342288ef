/*
 * Runs a runnable once and lets another thread block until that run ends. It records any throwable
 * and notifies the error listener.
 */
package com.fenvetro.dxmarket.client.net.impl;

import com.fenvetro.dxmarket.client.session.transport.SynchronizerErrorListener;

public abstract class BaseWrappedRunner {
    private final SynchronizerErrorListener errorListener;
    private final Runnable runnable;

    /**
     * Guarded by this object's monitor; `await` reads it and `doWork` sets it.
     */
    private boolean done = false;
    /**
     * Written before the synchronized completion block, so a thread returning from `await` sees
     * it.
     */
    private Throwable throwable = null;

    public BaseWrappedRunner(SynchronizerErrorListener errorListener, Runnable runnable) {
        this.errorListener = errorListener;
        this.runnable = runnable;
    }

    public synchronized void await() throws InterruptedException {
        // The loop rechecks `done`, so spurious wakeups do not end the wait early.
        while (!done) {
            wait();
        }
    }

    public void doWork() {
        try {
            runnable.run();
        } catch (Throwable e) {
            throwable = e;
            errorListener.onError();
        } finally {
            // Reached on success and failure alike; `notify` wakes one waiting thread.
            synchronized (this) {
                done = true;
                notify();
            }
        }
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
