package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.util.List;

/**
 * A way to exchange batches of requests and responses with the server (socket or HTTP).
 */
public interface SessionTransport {

    void closeSession();

    void endNegotiation();

    boolean establishSession() throws TransportException;

    boolean isSessionEstablished();

    /**
     * @return the responses received since the last call, or null if none arrived.
     */
    List readResponses() throws TransportException;

    void sendRequests(List requests) throws TransportException;

    void setSessionTransportListener(SessionTransportListener listener);

    void startNegotiation() throws TransportException;
}
