package com.fenvetro.mobtr.model;

/**
 * Told each time a {@link LiveObject} has applied a complete update.
 */
public interface UpdateResponseListener {

    void updateReceived(LiveObject liveObject);
}
