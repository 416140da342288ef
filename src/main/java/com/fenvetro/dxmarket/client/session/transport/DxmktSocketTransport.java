/*
 * Implements SessionTransport over a single TCP socket with a background reader thread.
 * establishSession connects to the host and port parsed from the session address, writes the
 * marshaller parameters as the first frame and starts a ReadingThread. sendRequests writes one
 * marshalled frame and signals readResponsesMonitor; the reader then reads one batch of replies,
 * waits on updateReponsesMonitor until the previous batch has been taken, and publishes the new
 * one in responses. readResponses takes that batch, clears it and signals the reader, and a reader
 * failure kept in readingException surfaces on the next readResponses.
 */
package com.fenvetro.dxmarket.client.session.transport;

import com.fenvetro.mobtr.api.IterativeInputStream;
import com.fenvetro.mobtr.api.IterativeOutputStream;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.MarshallerParamsStorer;
import com.fenvetro.mobtr.net.Condition;
import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.List;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DxmktSocketTransport implements SessionTransport {

    private static final Logger logger = LoggerFactory.getLogger("DXM-MOBTR");

    /**
     * Loops once per sent frame: wait for a send, read one batch, hand it over; any exception ends
     * the thread.
     */
    public class ReadingThread extends Thread {
        /**
         * Own stop flag, set by interrupt and checked by the loop, independent of the platform
         * interrupt status, which blocking calls may clear.
         */
        private boolean isInterrupted = false;

        private final ArrayList newResponses = new ArrayList();

        public ReadingThread() {
            super("read");
        }

        @Override
        public void interrupt() {
            isInterrupted = true;
            super.interrupt();
        }

        @Override
        public boolean isInterrupted() {
            return isInterrupted;
        }

        @Override
        public void run() {
            try {
                while (!isInterrupted()) {
                    // Pairs with the signal in sendRequests, so one batch is read per frame sent.
                    readResponsesMonitor.await(0L);
                    if (isInterrupted()) {
                        throw new InterruptedException("Reading thread interrupted");
                    }
                    input.next();
                    marshaller.readObjects(newResponses, input);
                    synchronized (updateReponsesMonitor) {
                        // Pairs with the signal in readResponses or establishSession, so a new
                        // batch is published only after the previous one was taken.
                        updateReponsesMonitor.await(0L);
                        if (responses != null) {
                            // Publishing over an untaken batch ends the loop; the exception is
                            // recorded for readResponses by the catch below.
                            throw new IllegalStateException(
                                    "Old responses weren't acquired!!! responses.size() = " + responses.size());
                        }
                        responses = newResponses.removeAll();

                        if (listener != null) {
                            listener.onResponseAvailable();
                        }
                    }

                }
            } catch (Exception e) {
                logger.warn("Filed to read responses", e);
                synchronized (DxmktSocketTransport.this) {
                    // Only the current reader records its failure; a thread from a closed session,
                    // whose rthread closeSession cleared, cannot overwrite the state of a newer
                    // session.
                    if (rthread == this) {
                        readingException = e;
                    }
                }
            }
        }
    }

    private final String host;
    private final int port;
    private Socket socket;
    private IterativeOutputStream output;
    private IterativeInputStream input;

    private Marshaller marshaller;
    /**
     * Batch published by the reader and taken by readResponses, both under updateReponsesMonitor;
     * null means nothing is waiting.
     */
    private List responses;
    private ReadingThread rthread;

    private final Condition readResponsesMonitor = new Condition("ReadResponses");
    private final Condition updateReponsesMonitor = new Condition("UpdateResponses");

    /**
     * Set when a frame is sent and cleared when its replies are taken or the session closes; lets
     * sendRequests skip empty frames while a reply is outstanding.
     */
    private boolean isWaitingForResponse;
    private final SessionParamProvider param;

    private SessionTransportListener listener;

    /**
     * Failure of the current reader thread; cleared on close and on successful establishment.
     */
    private Exception readingException;

    public DxmktSocketTransport(SessionParamProvider param) {
        this.param = param;
        String addr = param.getSocketAddress();
        // Splits at the first colon, so "h:8080" gives host "h" and port 8080. A null address or
        // one without a colon throws IllegalArgumentException, and a non-numeric port makes
        // parseInt throw NumberFormatException.
        int index = addr != null ? addr.indexOf(':') : -1;
        if (index == -1) {
            throw new IllegalArgumentException();
        }
        host = addr.substring(0, index);
        port = Integer.parseInt(addr.substring(index + 1));
    }

    /**
     * Connected means socket, marshaller and reader thread all exist, the state establishSession
     * leaves and closeSession undoes.
     */
    private void checkConnected() throws TransportException {
        if (socket == null || marshaller == null || rthread == null) {
            throw new TransportException("Not connected");
        }
    }

    @Override
    public synchronized void closeSession() {
        // Clears every per-session field so establishSession can run again; the reader is
        // interrupted and detached so its later failure is not recorded, and a failing socket
        // close is printed and ignored.
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        socket = null;
        readingException = null;
        isWaitingForResponse = false;
        marshaller = null;
        if (rthread != null) {
            rthread.interrupt();
            rthread = null;
        }
    }

    @Override
    public synchronized boolean isSessionEstablished() {
        return socket != null && socket.isConnected();
    }

    @Override
    public synchronized boolean establishSession() throws TransportException {
        // A second call without closeSession in between throws IllegalStateException.
        if (socket != null) {
            throw new IllegalStateException();
        }
        IOException ex = null;
        try {
            socket = new Socket();
            // The connect attempt times out after 2000 ms.
            socket.connect(new InetSocketAddress(host, port), 2000);
            output = new IterativeOutputStream(socket.getOutputStream());
            input = new IterativeInputStream(socket.getInputStream());

            marshaller = param.getMarshaller();
            MarshallerParams params = marshaller.getParams();
            // The marshaller parameters go out as the first frame, before any requests, and
            // output.next() ends that frame.
            MarshallerParamsStorer.writeParams(output, params);
            output.next();
            // Clearing responses and signalling updateReponsesMonitor lets the new reader publish
            // its first batch.
            responses = null;
            updateReponsesMonitor.signal();
            rthread = new ReadingThread();
            rthread.start();
        } catch (IOException e) {
            logger.warn("IOException caught [" + host + ":" + port + "]", e);
            ex = e;
            // closeSession clears the partly set fields, so a later establishSession is allowed.
            closeSession();
        }
        if (ex != null) {
            throw new TransportException("Connection failed", ex);
        }
        readingException = null;
        return true;
    }

    @Override
    public synchronized void startNegotiation() throws TransportException {
        checkConnected();
    }

    @Override
    public synchronized void sendRequests(List latestVersionRequests) throws TransportException {
        // An empty list while a reply is outstanding sends nothing; an empty list otherwise still
        // goes out as a frame.
        if (latestVersionRequests.size() == 0 && isWaitingForResponse) {
            return;
        }
        checkConnected();
        try {
            isWaitingForResponse = true;
            marshaller.writeObjects(latestVersionRequests, output);
            output.next();
            readResponsesMonitor.signal();
        } catch (IOException e) {
            closeSession();
            throw new TransportException("Failed to send requests", e);
        }
    }

    @Override
    public synchronized List readResponses() throws TransportException {
        // A reader failure is reported on every call until the session is closed or established
        // again.
        if (readingException != null) {
            throw new TransportException("Cannot read responses", readingException);
        }
        List result = null;
        synchronized (updateReponsesMonitor) {
            // null is returned while the reader has not published a batch.
            if (responses != null) {
                result = responses;
                responses = null;
                isWaitingForResponse = false;
            }
            updateReponsesMonitor.signal();

        }
        return result;
    }

    @Override
    public synchronized void endNegotiation() {
        // Do nothing
    }

    @Override
    public void setSessionTransportListener(SessionTransportListener listener) {
        // The listener is called on the reader thread, while it holds updateReponsesMonitor, each
        // time a batch is published.
        this.listener = listener;
    }

}
