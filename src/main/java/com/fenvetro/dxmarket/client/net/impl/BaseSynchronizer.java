/*
 * Gives `Synchronizer` a blocking `invokeAndWait` on top of subclass hooks. The caller may first
 * wait for a UI permit. The runnable is wrapped by `newWrappedRunner`, handed to `post`, and the
 * caller then blocks until the wrapper reports completion. A failure captured by the wrapper is
 * not thrown in the calling thread but handed to `postError` as a rethrowing runnable.
 */
package com.fenvetro.dxmarket.client.net.impl;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.session.transport.SynchronizerErrorListener;
import com.fenvetro.dxmarket.client.session.transport.WeightedRunnable;
import com.fenvetro.mobtr.model.Synchronizer;
import com.fullstory.FS;

public abstract class BaseSynchronizer<WR extends BaseWrappedRunner> implements Synchronizer {
    private final SynchronizerErrorListener errorListener;

    public BaseSynchronizer(SynchronizerErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public abstract void post(WR runnable);

    public abstract void postError(Runnable runnable);

    public abstract WR newWrappedRunner(SynchronizerErrorListener errorListener, Runnable runnable);

    /**
     * Blocks until `DXMarketApplication.acuireUIPermit` returns. On interrupt it logs through
     * `FS`, restores the interrupt flag and lets the run go ahead.
     */
    private void checkUIAvailability() {
        try {
            DXMarketApplication.acuireUIPermit();
        } catch (InterruptedException e) {
            FS.log_e("DXM-MOBTR", "UI intensive await interrupted");
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void invokeAndWait(Runnable runnable) {
        // Plain runnables and heavy weighted ones wait for the permit; only weighted runnables
        // with `isHeavy()` false skip it.
        if (!(runnable instanceof WeightedRunnable) || ((WeightedRunnable) runnable).isHeavy()) {
            checkUIAvailability();
        }
        // The error listener goes into the wrapper so it can call `onError` at the moment the
        // runnable fails, before this method resumes.
        WR wrappedRunnable = newWrappedRunner(errorListener, runnable);
        post(wrappedRunnable);
        try {
            // Returns once doWork has finished, including when the runnable threw. An interrupt
            // (the session's stop) ends the wait early and stays set for the caller.
            wrappedRunnable.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

        // Read only after `await` returns, so the value set in `doWork` before signalling is
        // visible here.
        Throwable unexpectedError = wrappedRunnable.getThrowable();
        if (unexpectedError != null) {
            // rethrow the runner's failure on the error channel
            postError(() -> rethrow(unexpectedError));
        }
    }

    /**
     * Wraps any throwable, checked or not, in a `RuntimeException` whose cause is the original, so
     * it can escape a `Runnable`.
     */
    public static void rethrow(Throwable e) {
        throw new RuntimeException(e);
    }
}
