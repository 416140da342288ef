/*
 * Carries one HTTP POST exchange: the constructor opens an instrumented connection to the session
 * URL, sendRequests writes the marshalled requests as the body, and getResponses reads the status
 * and, on 200, unmarshals the replies. sendRequests must come before getResponses, since
 * getResponses closes the output and asks for the status, which completes the request. close
 * releases both streams, and a failure during send or read disconnects the connection and is
 * rethrown as TransportException.
 */
package com.fenvetro.dxmarket.client.session.transport;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.List;
import com.fullstory.FS;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpNegotiation {
    private static final Logger logger = LoggerFactory.getLogger("DXM-MOBTR");

    private HttpURLConnection con;
    private InputStream con_input;
    private OutputStream con_output;
    private final Marshaller marshaller;


    public HttpNegotiation(URL session_url, Marshaller marshaller) throws TransportException {
        try {
            this.marshaller = marshaller;
            // The connection is wrapped by the FS and Firebase performance instrumentation before
            // use.
            con = createConnection(session_url);
            con.setRequestMethod("POST");
            con.setUseCaches(false);
        } catch (IOException e) {
            // close finds no streams open yet and only clears the connection.
            close();
            throw new TransportException("Failed to establish connection to " + session_url, e);
        }
    }

    private void closeInput() {
        if (con_input != null) {
            try {
                con_input.close();
            } catch (IOException e) {
                logger.warn("Failed to close input stream.", e);
            } finally {
                con_input = null;
            }
        }
    }

    private void closeOutput() {
        if (con_output != null) {
            try {
                con_output.close();
            } catch (IOException e) {
                logger.warn("Failed to close outputstream.", e);
            } finally {
                con_output = null;
            }
        }
    }

    private HttpURLConnection createConnection(URL session_url) throws IOException {
        return (HttpURLConnection) FirebasePerfUrlConnection.instrument(FS.urlconnection_wrapInstance(session_url.openConnection()));
    }

    public void close() {
        closeInput();
        closeOutput();
        con = null;
    }

    public void sendRequests(List requests) throws TransportException {
        try {
            con.setRequestProperty("Content-Type", "application/octet-stream");
            con.setDoOutput(true);
            con_output = con.getOutputStream();
            // send requests
            marshaller.writeObjects(requests, con_output);
        } catch (IOException e) {
            // Dropping the stream first turns closeOutput in the finally block into a no-op.
            con_output = null;
            con.disconnect();
            throw new TransportException("Failed to send requests", e);
        } finally {
            // The output is closed after every attempt so the body is complete before the status
            // is requested.
            closeOutput();
        }
    }

    public List getResponses() throws TransportException {
        try {
            closeOutput();
            // getResponseCode sends the request if it has not been sent and blocks for the status
            // line.
            int responseCode = con.getResponseCode();
            String responseMessage = con.getResponseMessage();
            // Statuses of 400 and above become an IOException carrying the server's error body
            // line by line, which leaves as a TransportException.
            if (responseCode >= 400) {
                // there was an error with request
                StringBuilder strBuf = new StringBuilder();
                InputStream errorStream = con.getErrorStream();
                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        strBuf.append(line).append('\n');
                    }
                }
                throw new IOException(responseCode + "  " + responseMessage
                        + "\nserver stacktrace follows: \n>====================\n" + strBuf.toString()
                        + "<======================");
            } else if (responseCode == HttpURLConnection.HTTP_OK) {
                con_input = con.getInputStream();
                // The initial capacity only sizes the list; the marshaller adds however many
                // objects it reads.
                ArrayList responses = new ArrayList(10);
                marshaller.readObjects(responses, con_input);
                return responses;
            } else {
                // Any status below 400 other than 200, for example 204 or 302, ends here.
                throw new IOException("Unexpected reply from server: " + responseCode + " " + responseMessage);
            }
        } catch (IOException e) {
            con_input = null;
            con.disconnect();
            throw new TransportException("Failed to read responses", e);
        } finally {
            closeInput();
        }
    }
}
