package com.fenvetro.mobtr.model;

/**
 * Runs a task in the thread that owns the data (the UI thread) and waits until it is done.
 */
public interface Synchronizer {

    void invokeAndWait(Runnable task);
}
