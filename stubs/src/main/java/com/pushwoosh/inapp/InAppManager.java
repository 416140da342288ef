/*
 * Stand-in for Pushwoosh's in-app manager (com.pushwoosh:pushwoosh), which no registry here serves.
 * Only the member the app calls. Events go nowhere: there is no Pushwoosh service to post them to.
 */
package com.pushwoosh.inapp;

public final class InAppManager {
    private static final InAppManager INSTANCE = new InAppManager();

    private InAppManager() {
    }

    public static InAppManager getInstance() {
        return INSTANCE;
    }

    public void postEvent(String event) {
    }
}
