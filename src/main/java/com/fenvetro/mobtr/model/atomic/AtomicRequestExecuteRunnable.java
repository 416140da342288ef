package com.fenvetro.mobtr.model.atomic;

/**
 * Sends the prepared request of a performer once the request is confirmed.
 */
class AtomicRequestExecuteRunnable implements Runnable {

    private AtomicRequestPerformer performer;

    public AtomicRequestExecuteRunnable(AtomicRequestPerformer performer) {
        this.performer = performer;
    }

    public void run() {
        performer.performRequestImpl();
    }
}
