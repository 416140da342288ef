/*
 * Implements SessionTransport over plain HTTP, where a session is only a URL handed out by the
 * server. establishSession asks the server URL for a session URL once, passing the marshaller's
 * serialization, encryption and key as query parameters. Each round then opens a fresh
 * HttpNegotiation in startNegotiation, uses it for one send and one read, and endNegotiation
 * closes it. closeSession forgets the URL and marshaller, so the next round establishes again.
 */
package com.fenvetro.dxmarket.client.session.transport;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.List;
import com.fullstory.FS;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpTransport implements SessionTransport {
    private static final Logger logger = LoggerFactory.getLogger("DXM-MOBTR");

    private final SessionParamProvider param;


    private Marshaller marshaller;
    private URL session_url;
    /**
     * Set only between startNegotiation and endNegotiation.
     */
    private HttpNegotiation httpNegotiation = null;


    public HttpTransport(SessionParamProvider param) {
        this.param = param;
    }

    public void closeSession() {
        // No connection is held between rounds, so closing only clears the state that
        // isSessionEstablished and establishSession check.
        session_url = null;
        marshaller = null;
    }

    public void setSessionTransportListener(SessionTransportListener listener) {
        //Do nothing
    }


    public void endNegotiation() {
        if (httpNegotiation != null) {
            httpNegotiation.close();
            httpNegotiation = null;
        }
    }

    public boolean establishSession() throws TransportException {
        // When a session URL is already known nothing is sent and true is returned.
        if (session_url == null) {
            marshaller = param.getMarshaller();
            MarshallerParams params = marshaller.getParams();

            HttpURLConnection conn = null;
            try {
                String serverURL = param.getServerURL();
                logger.info("Establishing session to " + serverURL + " with serialization=" +
                        params.getSerialization() + ", encryption=" + params.getEncryption());
                String params_url = serverURL +
                        "?serialization=" + params.getSerialization() +
                        "&encryption=" + params.getEncryption() +
                        "&key=" + params.getKey();
                URL url = new URL(params_url);
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(FS.urlconnection_wrapInstance(url.openConnection()));
                conn.connect();
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    // The first line of a 200 reply body is taken as the session URL; any other
                    // status becomes a TransportException.
                    session_url = new URL(reader.readLine());
                    logger.info("Session is established with " + session_url.getAuthority());
                    reader.close();
                } else {
                    throw new IOException(conn.getResponseCode() + " : " + conn.getResponseMessage());
                }
            } catch (IOException e) {
                throw new TransportException("Connection failed", e);
            } finally {
                if (conn != null) {
                    // The connection is released whether or not a session URL was obtained.
                    conn.disconnect();
                }
            }
        }
        return session_url != null;
    }

    public boolean isSessionEstablished() {
        return session_url != null;
    }

    public void startNegotiation() throws TransportException {
        // Opens a new negotiation each round, replacing the field; the dispatcher closes it
        // through endNegotiation in its finally block.
        httpNegotiation = new HttpNegotiation(session_url, marshaller);
    }

    public void sendRequests(List requests) throws TransportException {
        // sendRequests and readResponses need a prior startNegotiation and throw
        // IllegalStateException otherwise.
        if (httpNegotiation == null) {
            throw new IllegalStateException("you have no negotiation created");
        }
        httpNegotiation.sendRequests(requests);
    }

    public List readResponses() throws TransportException {
        if (httpNegotiation == null) {
            throw new IllegalStateException("You have no negotiation created");
        }
        return httpNegotiation.getResponses();
    }
}
