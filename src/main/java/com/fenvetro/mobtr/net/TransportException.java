package com.fenvetro.mobtr.net;

/**
 * A failure of the connection to the server: the session cannot go on as it is.
 */
public class TransportException extends Exception {

    public TransportException(String message) {
        super(message);
    }

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The failure that caused this one, or null.
     */
    public Throwable getParentException() {
        return getCause();
    }
}
