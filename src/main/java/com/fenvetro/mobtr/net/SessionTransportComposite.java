/*
 * Forwards every call to the single member held in active, which is the transport that last
 * established a session. closeSession clears active, so the next establishSession tries the whole
 * array again from index 0. Establishing, closing and ending negotiation are synchronized.
 * Reading, sending and starting negotiation go through active() without the lock and throw
 * TransportException while no transport is active.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.util.List;

/**
 * Several transports to one server, tried in order: the first that establishes a session carries
 * it until it is closed.
 */
public class SessionTransportComposite implements SessionTransport {

    private final SessionTransport[] transports;
    private SessionTransport active;

    public SessionTransportComposite(SessionTransport[] transports) {
        if (transports.length == 0)
            throw new IllegalArgumentException("No transports");
        this.transports = transports;
    }

    /**
     * Reads the field once, so the null check and the returned transport are the same object even
     * if another thread closes the session in between.
     */
    private SessionTransport active() throws TransportException {
        SessionTransport transport = active;
        if (transport == null)
            throw new TransportException("Not connected");
        return transport;
    }

    public synchronized void closeSession() {
        if (active != null) {
            active.closeSession();
            active = null;
        }
    }

    public synchronized void endNegotiation() {
        if (active != null)
            active.endNegotiation();
    }

    /**
     * Tries each transport in order; the failure of the last one is thrown when none succeeds.
     */
    public synchronized boolean establishSession() throws TransportException {
        // Once a transport is active, only that one is asked again.
        if (active != null)
            return active.establishSession();
        TransportException failure = null;
        // With three transports, if the first throws and the second and third return false, the
        // first one's exception is thrown, because failure keeps the last exception caught.
        for (int i = 0; i < transports.length; i++) {
            try {
                if (transports[i].establishSession()) {
                    active = transports[i];
                    return true;
                }
            } catch (TransportException e) {
                failure = e;
            }
        }
        if (failure != null)
            throw failure;
        // Reached only when every transport returned false without throwing.
        return false;
    }

    public synchronized boolean isSessionEstablished() {
        return active != null && active.isSessionEstablished();
    }

    public List readResponses() throws TransportException {
        return active().readResponses();
    }

    public void sendRequests(List requests) throws TransportException {
        active().sendRequests(requests);
    }

    /**
     * Every member gets the listener, not just the active one, so whichever transport connects
     * later already has it.
     */
    public void setSessionTransportListener(SessionTransportListener listener) {
        for (int i = 0; i < transports.length; i++)
            transports[i].setSessionTransportListener(listener);
    }

    public void startNegotiation() throws TransportException {
        active().startNegotiation();
    }
}
