/*
 * Stand-in for the session-recording SDK's network response capture (com.bravemex.core.network.IResponseBuilder),
 * which no registry here serves. Only the members the app calls.
 */
package com.bravemex.core.network;

import java.util.Map;

public interface IResponseBuilder {
    IResponseBuilder setStatusCode(int statusCode);

    IResponseBuilder setDuration(long durationMs);

    IResponseBuilder setHeaders(Map<String, String> headers);

    IResponseBuilder setBody(String body);

    /** Records the response. */
    void capture();
}
