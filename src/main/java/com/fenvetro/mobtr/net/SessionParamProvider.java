package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.api.Marshaller;

import java.io.IOException;

/**
 * Tells a transport where the server is and how to encode the data.
 */
public interface SessionParamProvider {

    Marshaller getMarshaller();

    /**
     * @return the URL of the HTTP session entry point, or null if there is none.
     */
    String getServerURL() throws IOException;

    /**
     * @return the socket address as "host:port".
     */
    String getSocketAddress();
}
