package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.model.Synchronizer;

/**
 * A running exchange of live object requests and responses with the server.
 */
public interface Session {

    void setListener(SessionListener listener);

    void setUISynchronizer(Synchronizer synchronizer);

    void start();

    void stop();
}
