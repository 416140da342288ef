/*
 * Stand-in for the session-recording SDK's network request capture (com.bravemex.core.network), which no
 * registry here serves. Only the members the app calls.
 */
package com.bravemex.core.network;

import java.util.Map;

public interface IRequestBuilder {
    IRequestBuilder setUrl(String url);

    IRequestBuilder setMethod(String method);

    IRequestBuilder setHeaders(Map<String, String> headers);

    IRequestBuilder setBody(String body);

    /** Records the request and gives the builder for its response. */
    IResponseBuilder capture();
}
