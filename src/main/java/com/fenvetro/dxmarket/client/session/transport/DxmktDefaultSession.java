/*
 * Runs request dispatching on a background thread that waits on a shared condition. Change
 * requests from the registry and responses from the transport both signal that condition. After
 * each wake-up the thread pauses briefly so that nearby requests go out together, then calls the
 * dispatcher under its lock. When a dispatch fails, the next attempt waits a random, growing
 * delay, and a success resets that delay to zero. stop resets the dispatcher under the same lock,
 * so it never overlaps a dispatch in progress. Runtime failures are reported to the session
 * listener on the UI synchronizer when both are set.
 */
package com.fenvetro.dxmarket.client.session.transport;

import com.fenvetro.dxmarket.client.session.LogTags;
import com.fenvetro.mobtr.model.ChangeRequestListener;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Synchronizer;
import com.fenvetro.mobtr.net.Condition;
import com.fenvetro.mobtr.net.Session;
import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportListener;

import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DxmktDefaultSession implements Session, ChangeRequestListener, SessionTransportListener {

    private static final Logger log = LoggerFactory.getLogger(LogTags.MOBTR_TAG);

    private final DxmktRequestDispatcher dispatcher;
    private DispatchThread dthread;
    /**
     * Volatile because the dispatch thread reads it while reporting errors and setListener can
     * change it from another thread.
     */
    private volatile SessionListener listener;
    private Synchronizer ui_synch;
    private final Condition monitor = new Condition("Dispatcher");
    private final Random random = new Random();
    /**
     * Sleep in milliseconds after each wake-up when no backoff is pending, so requests signalled
     * close together are dispatched in one pass.
     */
    private static final long AGGREGATION_TIMEOUT = 50;
    /**
     * Each failed dispatch adds DELAY_STEP_MIN plus a random value below the difference, that is
     * 1000 to 2999 ms.
     */
    private static final int DELAY_STEP_MAX = 3000;
    private static final int DELAY_STEP_MIN = 1000;
    /**
     * Growth stops once delay reaches this value, but the last step can pass it: 19500 plus 2500
     * gives 22000, which is then reused for every later retry.
     */
    private static final int MAX_DELAY = 20000;
    /**
     * Kept on the session rather than the thread, so it persists across stop and start until a
     * successful dispatch sets it back to 0.
     */
    private int delay = 0;


    /**
     * Creates new session implementation that dispatches requests
     * using passed session transport and listens to it for newly
     * received responses.
     *
     * @param registry       registry for registering change requests listener etc
     * @param transport      transport for sending/receiving data
     * @param handleChangeRq if true, this session will register itself as a change
     *                       request listener
     */
    public DxmktDefaultSession(LiveObjectRegistry registry, SessionTransport transport,
                           boolean handleChangeRq) {
        // Registers first, so transport responses can signal the monitor as soon as a dispatch
        // thread exists.
        transport.setSessionTransportListener(this);
        dispatcher = new DxmktRequestDispatcher(
                transport, registry);
        if (handleChangeRq) {
            registry.setChangeRequestListener(this);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.fenvetro.mobtr.model.ChangeRequestListener#changeRequested(com.fenvetro
     * .mobtr.model .LiveObject)
     */
    @Override
    public void changeRequested(LiveObject lo) {
        // Only wakes the dispatch thread; the changed object itself is collected by the
        // dispatcher.
        monitor.signal();
    }

    /**
     * Reports whether a thread object is held, so it stays true after the thread exits from an
     * exception until stop is called.
     */
    public boolean isStarted() {
        return dthread != null;
    }

    /*
     * @see com.fenvetro.mobtr.net.SessionTransportListener#onResponseAvailable()
     */
    @Override
    public void onResponseAvailable() {
        monitor.signal();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.fenvetro.mobtr.net.Session#setListener(com.fenvetro.mobtr.net.SessionListener
     * )
     */
    @Override
    public void setListener(SessionListener listener) {
        dispatcher.setSessionListener(listener);
        this.listener = listener;
    }

    @Override
    public void setUISynchronizer(Synchronizer ui_synch) {
        dispatcher.setUISynchronizer(ui_synch);
        this.ui_synch = ui_synch;
    }

    /*
     * @see com.fenvetro.mobtr.net.Session#start()
     */
    @Override
    public void start() {
        // If the current thread is still running, start does nothing; otherwise a dead or stopped
        // thread is replaced by a new one.
        if (dthread != null && dthread.keepRunning() && dthread.isAlive()) {
            return;
        }
        dthread = new DispatchThread();
        log.info("Starting dispatch thread");
        dthread.start();
    }

    /*
     * @see com.fenvetro.mobtr.net.Session#stop()
     */
    @Override
    public void stop() {
        if (dthread != null) {
            dthread.stopRunning();
            // Holding the dispatcher lock makes the reset wait for any dispatchRequests call
            // already running on the thread.
            synchronized (dispatcher) {
                dispatcher.reset();
                dispatcher.stopTimer();
            }
            dthread = null;
        }
    }

    /**
     * Loop: wait for a signal or timeout, sleep for aggregation or backoff, then dispatch unless
     * stopped; dispatch success decides whether the next pass backs off.
     */
    public class DispatchThread extends Thread {
        /**
         * Read and written only by this thread, so it needs no locking.
         */
        private boolean delayBeforeNextDispatch = false;
        private boolean keepRunning = true;

        public DispatchThread() {
            super("disp");
        }

        public boolean keepRunning() {
            boolean res;
            // keepRunning is written by stopRunning from another thread, so reads go through the
            // same lock.
            synchronized (this) {
                res = keepRunning;
            }
            return res;
        }

        @Override
        public void run() {
            try {
                while (keepRunning()) {
                    // The wait is bounded, so the loop still attempts dispatch periodically when
                    // no signal arrives.
                    monitor.await(200);
                    if (delayBeforeNextDispatch) {
                        if (delay < MAX_DELAY) {
                            delay += DELAY_STEP_MIN + random.nextInt(DELAY_STEP_MAX - DELAY_STEP_MIN);
                        }
                        log.info("Connection delayed for " + delay + "ms");
                        // An interrupt from stopRunning during this sleep ends the loop through
                        // the InterruptedException handler.
                        Thread.sleep(delay);
                        delayBeforeNextDispatch = false;
                    } else {
                        Thread.sleep(AGGREGATION_TIMEOUT);
                    }

                    boolean dispatched;
                    synchronized (dispatcher) {
                        // Rechecked under the lock because stop may have reset the dispatcher
                        // while this thread slept.
                        if (!keepRunning()) {
                            break;
                        }
                        dispatched = dispatcher.dispatchRequests();
                    }
                    if (!dispatched) {
                        delayBeforeNextDispatch = true;
                    } else {
                        delay = 0;
                    }
                }
            } catch (InterruptedException e) {
                log.info("Stopping request dispatching thread due to interrupt");
            } catch (RuntimeException e) {
                // The listener is checked again on the UI side because the volatile field may
                // change before the posted block runs.
                if (listener != null && ui_synch != null) {
                    ui_synch.invokeAndWait(() -> {
                        if (listener != null) {
                            listener.unrecoverableError(e);
                        }
                    });
                } else {
                    log.warn("Unrecoverable runtime exception occured!", e);
                }
            }
        }

        /**
         * Interrupting wakes the thread from await or sleep at once, instead of letting it finish
         * a backoff of up to about 23 seconds.
         */
        public void stopRunning() {
            synchronized (this) {
                keepRunning = false;
                interrupt();
            }
        }
    }
}
