package com.fenvetro.mobtr.api;

/**
 * Thrown by {@link MarshallerFactory} when it cannot build a marshaller for the given parameters.
 */
public class UnsupportedMarshallerParamsException extends Exception {

    public UnsupportedMarshallerParamsException(String message) {
        super(message);
    }
}
