/*
 * Runs request dispatch on a background thread. DispatchThread waits on a shared Condition, which
 * change requests, responses and setTIMEOUT signal, then pauses briefly and asks the
 * RequestDispatcher to dispatch. The wait times out after TIMEOUT ms, so dispatch also runs with
 * no signal. The loop ends on stopRunning, an interrupt or a runtime exception, and drops the
 * transport on exit. The listener and synchronizer setters also pass their values to the
 * dispatcher.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.model.ChangeRequestListener;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Synchronizer;

import org.apache.log4j.Category;

public class DefaultSession implements Session, ChangeRequestListener, SessionTransportListener {
    private final RequestDispatcher dispatcher;
    private Synchronizer synchronizer;
    private DispatchThread dispatcherThread;
    SessionListener listener;
    /**
     * Wait limit in ms, read at each await, so a new value takes effect on the next pass.
     */
    static private long TIMEOUT = 300;
    private static final long AGGREGATION_TIMEOUT = 50;
    /**
     * Static, so every DefaultSession shares it: a signal from any instance wakes whatever
     * dispatch threads are waiting.
     */
    private static final Condition monitor;
    private static final Category log;

    static Class class$com$fenvetro$mobtr$net$DefaultSession;
    static {
        Class tmpClass;
        if (class$com$fenvetro$mobtr$net$DefaultSession == null)
            tmpClass = class$com$fenvetro$mobtr$net$DefaultSession = DefaultSession.class$("com.fenvetro.mobtr.net.DefaultSession");
        else
            tmpClass = class$com$fenvetro$mobtr$net$DefaultSession;
        log = Category.getInstance(tmpClass);
        monitor = new Condition("DefaultSession");
    }

    public static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public synchronized static long getTIMEOUT() {
        return TIMEOUT;
    }

    /**
     * The signal cuts short the current wait, so the new timeout is read at once.
     */
    public synchronized static void setTIMEOUT(long timeout) {
        TIMEOUT = timeout;
        monitor.signal();
    }

    /**
     * Registers as the transport listener so responses signal the monitor. With waitForChanges
     * false, no change listener is installed, and only responses, timeouts and setTIMEOUT drive
     * dispatch.
     */
    public DefaultSession(LiveObjectRegistry registry, SessionTransport sessionTransport, boolean waitForChanges) {
        sessionTransport.setSessionTransportListener(this);
        dispatcher = new RequestDispatcher(sessionTransport, registry);
        if (waitForChanges)
            registry.setChangeRequestListener(this);
    }

    public void changeRequested(LiveObject lo) {
        monitor.signal();
        log.debug((new StringBuffer()).append("change requested for ").append(lo.getId()).toString());
    }

    public void onResponseAvailable() {
        monitor.signal();
    }

    public void setListener(SessionListener sessionListener) {
        dispatcher.setSessionListener(sessionListener);
        listener = sessionListener;
    }

    public void setUISynchronizer(Synchronizer synchronizer) {
        dispatcher.setUISynchronizer(synchronizer);
        this.synchronizer = synchronizer;
    }

    /**
     * Does nothing while the current thread still reports keepRunning. A stopped session gets a
     * new DispatchThread, since a Thread can start only once.
     */
    public void start() {
        if (dispatcherThread != null)
            if (dispatcherThread.keepRunning()) {
                return;
            }
        dispatcherThread = new DispatchThread(this);
        log.debug("Starting dispatch thread");
        dispatcherThread.start();
    }

    /**
     * The thread's finally block drops the transport after it leaves the loop.
     */
    public void stop() {
        dispatcherThread.stopRunning();
        dispatcher.stopTimer();
    }

    public static class DispatchThread extends Thread {
        final DefaultSession session;
        private boolean keepRunning;

        public DispatchThread(DefaultSession s) {
            super("Dispatcher");
            session = s;
            keepRunning = true;
        }

        /**
         * Reports only when listener and synchronizer are both set; otherwise the exception is
         * dropped, though the loop still ends.
         */
        private void reportExceptionIfNecessary(final RuntimeException ex) {
            if (session.listener != null && session.synchronizer != null) {
                session.synchronizer.invokeAndWait(new Runnable() {

                    public void run() {
                        session.listener.unrecoverableError(ex);
                    }
                });
            }
        }

        public boolean keepRunning() {
            boolean flag;
            synchronized (this) {
                flag = keepRunning;
            }
            return flag;
        }

        /**
         * The interrupt breaks a pending await or sleep with InterruptedException, so stopping
         * does not wait out TIMEOUT.
         */
        public void stopRunning() {
            synchronized (this) {
                keepRunning = false;
                interrupt();
            }
        }

        /**
         * Each pass waits for a signal, sleeps, then dispatches, checking keepRunning between
         * steps so a stop skips pending work. With TIMEOUT 300 and no signals, dispatch starts
         * about every 350 ms plus dispatch time.
         */
        public void run() {
            try {
                do {
                    if (!keepRunning())
                        break;
                    try {
                        log.debug("Waiting for change...");
                        DefaultSession.monitor.await(DefaultSession.TIMEOUT);
                        if (!keepRunning())
                            break;
                        // The AGGREGATION_TIMEOUT pause lets changes arriving close together be
                        // handled by one dispatch.
                        sleep(AGGREGATION_TIMEOUT);
                        if (!keepRunning())
                            break;
                        log.debug("Start dispatching");
                        session.dispatcher.dispatchRequests();
                        log.debug("Finish dispatching");
                    } catch (InterruptedException ex) {
                        log.info("Stopping request dispatching thread due to interrupt");
                        break;
                    } catch (RuntimeException ex) {
                        reportExceptionIfNecessary(ex);
                        break;
                    }
                    if (!keepRunning())
                        break;
                } while (true);
            } finally {
                // Runs however the loop ended; a failure here is reported like one in the loop.
                try {
                    session.dispatcher.dropTransport();
                } catch (RuntimeException ex) {
                    reportExceptionIfNecessary(ex);
                }
            }
        }
    }

}
