package com.fenvetro.mobtr.model;

/**
 * Told when a {@link LiveObject} has a change request waiting to be sent.
 */
public interface ChangeRequestListener {

    void changeRequested(LiveObject liveObject);
}
