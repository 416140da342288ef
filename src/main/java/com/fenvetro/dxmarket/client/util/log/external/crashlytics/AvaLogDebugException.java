/*
 * Abstract unchecked base for these debug exceptions, built from a message or a wrapped cause.
 */
package com.fenvetro.dxmarket.client.util.log.external.crashlytics;

public abstract class AvaLogDebugException extends RuntimeException {
    public AvaLogDebugException(String message) {
        super(message);
    }
    public AvaLogDebugException(Throwable throwable) {
        super(throwable);
    }
}
