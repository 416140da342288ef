package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.model.Synchronizer;

/**
 * Runs each task at once in the calling thread.
 */
public class NullSynchronizer implements Synchronizer {

    private static final NullSynchronizer INSTANCE = new NullSynchronizer();

    public static NullSynchronizer getInstance() {
        return INSTANCE;
    }

    public void invokeAndWait(Runnable task) {
        task.run();
    }
}
