/*
 * Wraps stopAction as a Runnable, used as the reject action and as the data-change callback.
 */
package com.fenvetro.mobtr.model.atomic;

public class AtomicRequestStopRunnable implements Runnable {

    private AtomicRequestPerformer performer;

    public AtomicRequestStopRunnable(AtomicRequestPerformer performer) {
        this.performer = performer;
    }

    public void run() {
        performer.stopAction();
    }

}
