package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.util.List;

/**
 * Told about the life of a session: establishment, each negotiation, resets and failures.
 */
public interface SessionListener {

    void establismentFailed(TransportException e);

    void establismentSucceded();

    /**
     * @return the delay in milliseconds before a failed establishment is tried again.
     */
    int getDelay();

    void negotiationComplete(List responses);

    void negotiationStarted(List requests);

    void sessionReset(TransportException e);

    void setSessionNotResponding(boolean notResponding);

    void unrecoverableError(RuntimeException e);
}
