/*
 * Carries request and response batches over a plain TCP socket with a Marshaller, while a
 * background ReadingThread does all reads. establishSession connects, performs the SocketProtocol
 * handshake and starts the reader, and sendRequests writes a batch and signals
 * readResponsesMonitor so the reader parses the next reply. The reader stores each parsed batch in
 * responses only after updateResponsesMonitor is signalled, which establishSession does once and
 * readResponses does on each call, so at most one unread batch is held. readResponses does not
 * wait for data: it returns null when nothing has arrived and reports a reader failure as a
 * TransportException.
 */
package com.fenvetro.mobtr.net.socket;

import com.fenvetro.mobtr.api.IterativeInputStream;
import com.fenvetro.mobtr.api.IterativeOutputStream;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.SocketProtocol;
import com.fenvetro.mobtr.net.Condition;
import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.List;

import java.io.IOException;
import java.net.Socket;

import org.apache.log4j.Category;

public class SocketTransport implements SessionTransport {

    static Class selfClass;
    private static final Category LOG = Category.getInstance(selfClass == null ? (selfClass = classForName("com.fenvetro.mobtr.net.socket.SocketTransport")) : selfClass);
    private SessionTransportListener listener;
    /**
     * readResponsesMonitor tells the reader a batch was written; updateResponsesMonitor lets it
     * store the next reply once the previous one was taken.
     */
    private final Condition readResponsesMonitor = new Condition("readResponses");
    private final Condition updateResponsesMonitor = new Condition("updateResponses");
    /**
     * At most one parsed batch awaiting readResponses; null means nothing new.
     */
    private List responses;
    // set after requests are sent, cleared when their responses have been read
    private boolean isWaitingForResponse;
    private Socket socket;
    private Marshaller marshaller;
    // string for prefixing messages to log
    private String debugPrefix = "(unconnected)";

    private IterativeOutputStream output;
    private final SessionParamProvider param;
    private IterativeInputStream input;
    private ReadingThread rthread;
    private int port;
    private String host;
    /**
     * Set by the reader when it ends for a reason other than closeSession; volatile because
     * readResponses checks it from another thread.
     */
    private volatile Exception readingException;

    /**
     * One reader per session; establishSession starts a new one for each connection.
     */
    public static class ReadingThread extends Thread {

        private final SocketTransport transport;
        /**
         * isInterrupted reports this flag, which interrupt sets and nothing clears, unlike the
         * thread's own status, which a thrown InterruptedException clears.
         */
        private boolean isInterrupted;
        /**
         * Reused buffer the marshaller fills with each reply's objects.
         */
        private ArrayList newResponses;

        public void interrupt() {
            isInterrupted = true;
            super.interrupt();
        }

        public boolean isInterrupted() {
            return isInterrupted;
        }

        private ReadingThread(SocketTransport transport) {
            super("SocketReader");
            this.transport = transport;
            this.isInterrupted = false;
            this.newResponses = new ArrayList();
        }

        public void run() {
            try {
            while (!isInterrupted()) {
                // Waits for sendRequests' signal, so the reader only reads when a reply is
                // expected.
                transport.readResponsesMonitor.await(0);
                if (isInterrupted()) {
                    throw new InterruptedException("Reading thread interrupted");
                }
                transport.input.next();
                if (SocketTransport.LOG.isDebugEnabled())
                    SocketTransport.LOG.debug(transport.debugPrefix + " io: start reading");

                transport.marshaller.readObjects(newResponses, transport.input);

                if (SocketTransport.LOG.isDebugEnabled())
                    SocketTransport.LOG.debug(transport.debugPrefix + "io responses: " + newResponses);
                if (SocketTransport.LOG.isDebugEnabled())
                    SocketTransport.LOG.debug(transport.debugPrefix + " io: read size=" + newResponses.size());

                synchronized (transport.updateResponsesMonitor) {
                    // Waits for readResponses or establishSession to signal that the slot is free.
                    transport.updateResponsesMonitor.await(0);
                    if (SocketTransport.LOG.isDebugEnabled())
                        SocketTransport.LOG.debug(transport.debugPrefix + " io: storing responses=" + newResponses.size());
                    // A batch still held here ends the reader through the catch below, and
                    // readResponses then reports it.
                    if (transport.responses != null) {
                        throw new IllegalStateException("Responses weren't acquired: " + transport.responses);
                    }
                    transport.responses = newResponses.removeAll();
                    if (transport.listener != null) {
                        transport.listener.onResponseAvailable();
                    }
                }
            }
            } catch (Exception e) {
                // Any failure ends the thread. A failure not caused by closeSession is reported
                // by readResponses as a TransportException.
                synchronized (transport) {
                    // Holding the transport lock orders this check against the interrupt in
                    // closeSession, so a failure caused by closing is never recorded.
                    if (!isInterrupted()) {
                        transport.readingException = e;
                    }
                }
            }
        }
    }

    /**
     * Splits the address at its first colon into host and port, so a value ending in :5000 gives
     * port 5000. No colon throws IllegalArgumentException, a non-numeric port
     * NumberFormatException; nothing connects until establishSession.
     */
    public SocketTransport(SessionParamProvider param) {
        this.param = param;
        String address = param.getSocketAddress();
        int colon = address.indexOf(":");
        if (colon == -1) {
            throw new IllegalArgumentException();
        }
        host = address.substring(0, colon);
        String portAddr = address.substring(colon + 1);
        port = Integer.parseInt(portAddr);
    }

    public static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void setSessionTransportListener(SessionTransportListener listener) {
        this.listener = listener;
    }

    public void startNegotiation() throws TransportException {
    }

    public void sendRequests(List requests) throws TransportException {
        // An empty heartbeat batch is skipped while an earlier batch is unanswered, so polls add
        // no requests while a reply is outstanding.
        if (requests.size() == 0 && isWaitingForResponse) {
            if (LOG.isDebugEnabled())
                LOG.debug(debugPrefix + " send requests: skip polling");
            return;
            
        }
        try {
            if (LOG.isDebugEnabled())
                LOG.debug(debugPrefix + " send requests: size=" + requests.size());
            // readResponses clears this once a batch is taken, and closeSession clears it too.
            isWaitingForResponse = true;
            marshaller.writeObjects(requests, output);
            // Server must return answer, but when will it be read by different thread -
            // there is no guarantee without signaling
            output.next();
            readResponsesMonitor.signal();
        } catch (IOException e) {
            // A write failure closes the whole session before reporting it, so the next
            // establishSession starts from a null socket.
            closeSession();
            throw new TransportException("Failed to send requests", e);
        }
    }

    public boolean establishSession() throws TransportException {
        // Calling this again without closeSession throws.
        if (socket != null) {
            throw new IllegalStateException();
        }
        Exception ioException = null;
        try {
            socket = new Socket(host, port);
            output = new IterativeOutputStream(socket.getOutputStream());
            input = new IterativeInputStream(socket.getInputStream());
            marshaller = param.getMarshaller();
            SocketProtocol.ClientInfo clientInfo = new SocketProtocol.ClientInfo(marshaller.getParams());
            SocketProtocol.ServerInfo serverInfo = SocketProtocol.handshake(clientInfo, input, output);
            debugPrefix = "(" + serverInfo.sessionId + ")";
            if (LOG.isDebugEnabled())
                LOG.debug(debugPrefix + " connection established to " + param.getSocketAddress());
            // Drops any leftover batch and gives the reader its first permit to store a reply.
            responses = null;
            updateResponsesMonitor.signal();
            rthread = new ReadingThread(this);
            rthread.start();
        } catch (IOException e) {
            ioException = e;
            // The partly opened socket is closed before the TransportException is thrown.
            closeSession();
        }
        if (ioException != null) {
            throw new TransportException("Connection failed", ioException);
        }
        readingException = null;
        return true;
    }

    public void closeSession() {
        // Uses the same lock the reader takes when recording its failure.
        synchronized (this) {
            if (rthread != null) {
                rthread.interrupt();
                rthread = null;
            }
        }
        try {
            if (socket != null) {
                // Close errors are printed and ignored. The fields below are cleared either
                // way, and the reader has already been interrupted.
                try {
                    socket.shutdownInput();
                    socket.shutdownOutput();
                } finally {
                    socket.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Cleared even if closing failed, so isSessionEstablished reports false and no stale
        // waiting flag survives.
        socket = null;

        readingException = null;
        isWaitingForResponse = false;
        marshaller = null;
    }

    public void endNegotiation() {
    }

    public boolean isSessionEstablished() {
        // False before establishSession and after closeSession, since both leave socket null.
        return socket != null && socket.isConnected();
    }

    public List readResponses() throws TransportException {
        // A reader failure is reported on every call until closeSession or establishSession clears
        // it.
        if (readingException != null) {
            throw new TransportException("Cannot read responses", readingException);
        }
        List tmp;
        synchronized (updateResponsesMonitor) {
            tmp = responses;
            if (tmp != null) {
                responses = null;
                isWaitingForResponse = false;
                if (LOG.isDebugEnabled())
                    LOG.debug(debugPrefix + " read responses: size=" + tmp.size());
            } else {
                if (LOG.isDebugEnabled())
                    LOG.debug(debugPrefix + " read responses: nothing new");
            }
            // Signalled whether or not a batch was taken, releasing the reader to store its next
            // batch.
            updateResponsesMonitor.signal();
        }
        // Null means no reply has been parsed since the last call.
        return tmp;
    }
}
