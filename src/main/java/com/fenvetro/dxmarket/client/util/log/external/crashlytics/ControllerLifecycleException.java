/*
 * Unchecked AvaLogDebugException subtype built only from a message, with no cause.
 */
package com.fenvetro.dxmarket.client.util.log.external.crashlytics;

public class ControllerLifecycleException extends AvaLogDebugException {
    public ControllerLifecycleException(String message) {
        super(message);
    }
}
