package com.fenvetro.mobtr.net;

/**
 * Told by a {@link SessionTransport} that responses can be read.
 */
public interface SessionTransportListener {

    void onResponseAvailable();
}
