/*
 * Called when the performer's live object has a session reset: runs the disconnect hook with sync
 * false, then stops the action.
 */
package com.fenvetro.mobtr.model.atomic;

class AtomicRequestDisconnectRunnable implements Runnable {

    private AtomicRequestPerformer performer;

    public AtomicRequestDisconnectRunnable(AtomicRequestPerformer performer) {
        this.performer = performer;
    }

    public void run() {
        performer.onDisconnectDetection(false);
        performer.stopAction();
    }

}
