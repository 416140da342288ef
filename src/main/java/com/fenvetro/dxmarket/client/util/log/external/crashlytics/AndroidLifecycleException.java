/*
 * Unchecked AvaLogDebugException subtype built only from a message string.
 */
package com.fenvetro.dxmarket.client.util.log.external.crashlytics;

public class AndroidLifecycleException extends AvaLogDebugException {
    public AndroidLifecycleException(String message) {
        super(message);
    }
}
