package com.fenvetro.mobtr.model;

/**
 * Told when the session of a {@link LiveObject} was reset.
 */
public interface SessionResetListener {

    void onSessionReset(LiveObject liveObject);
}
