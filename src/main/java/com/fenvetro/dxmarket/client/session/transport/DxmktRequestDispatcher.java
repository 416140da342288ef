/*
 * Sends the pending change requests of all live objects over a SessionTransport and hands the
 * replies back to those objects. dispatchRequests drives one round: it establishes the session if
 * needed, gathers pending diffs, arms a watchdog that reports SESSION_NOT_RESPONDING after the
 * listener's delay, sends, reads, and, when replies arrive, distributes them through the UI
 * synchronizer and disarms the watchdog. Progress and failures reach the SessionListener through
 * notify, using the integer message codes declared below. A transport error during the exchange
 * resets the registry and closes the session, and stopTimer shuts the watchdog executor down until
 * the next round creates a new one.
 */
package com.fenvetro.dxmarket.client.session.transport;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Synchronizer;
import com.fenvetro.mobtr.net.NullSynchronizer;
import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.ArrayListCLDC;
import com.fenvetro.mobtr.util.List;
import com.fenvetro.mobtr.util.UnmodifiableList;
import com.google.gson.Gson;

import java.util.Enumeration;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class DxmktRequestDispatcher {
    private static final Logger logger = LoggerFactory.getLogger("DXM-MOBTR");

    private final LiveObjectRegistry registry;
    /**
     * Future of the scheduled not-responding notice; replaced each time a round arms the watchdog,
     * and cancelled when replies arrive or the next round starts.
     */
    private ScheduledFuture<?> executingTaskFuture;

    private final SessionTransport transport;

    /**
     * Created lazily by startTaskOfWaitingOfResponse and set back to null by stopTimer, both under
     * the instance lock.
     */
    private volatile ScheduledExecutorService taskSchedule;

    /**
     * Starts as the null synchronizer, so distribute has a target before setUISynchronizer is
     * called; setting it to null makes distribute skip every reply list.
     */
    private Synchronizer uiSync = NullSynchronizer.getInstance();
    private SessionListener sessionListener;

    /**
     * Message codes accepted by notify; each maps to one SessionListener callback, and a code
     * outside this set is ignored.
     */
    public static final int SESSION_ESTABLISHMENT_FAILED = 1;
    public static final int SESSION_ESTABLISHED = 2;
    public static final int SESSION_NOT_RESPONDING = 3;
    public static final int SESSION_RESPONDS_TIMELY = 4;
    public static final int NEG_STARTED = 5;
    public static final int NEG_COMPLETE = 6;
    public static final int SESSION_RESET = 0;

    /**
     * cancel(false) lets a notice that is already running finish instead of interrupting it.
     */
    private void cancelRunningTask() {
        if (executingTaskFuture != null) {
            executingTaskFuture.cancel(false);
        }
    }

    /**
     * Applies replies through uiSync.invokeAndWait with a ResponseDistributor; null or empty lists
     * are skipped.
     */
    private void distribute(List responses) {
        if (responses != null && responses.size() > 0 && uiSync != null) {
            uiSync.invokeAndWait(new ResponseDistributor(responses, registry));
        }
    }

    /**
     * Runs only after replies were read: it disarms the watchdog and tells the listener the
     * session responds again.
     */
    private void endTaskOfWaitingOfResponse() {
        cancelRunningTask();
        notify(SESSION_RESPONDS_TIMELY, null);
    }

    /**
     * Gathers the pending change requests of all live objects.
     */
    private List gatherUnsentRequests() {
        // The list is allocated only when the first non-null diff is found, and with no diffs the
        // shared empty list is returned, so the result is never null; for example three objects of
        // which one has a diff give a one-element list.
        Enumeration en = getRegistry().getLiveObjects().elements();
        ArrayListCLDC requests = null;
        while (en.hasMoreElements()) {
            LiveObject object = (LiveObject) en.nextElement();
            ChangeRequest request = object.retrievePendingDiff();
            if (request != null) {
                if (requests == null) {
                    requests = new ArrayList();
                }
                requests.add(request);
            }
        }
        return (requests != null) ? requests : UnmodifiableList.EMPTY;
    }

    private LiveObjectRegistry getRegistry() {
        return registry;
    }

    /**
     * True whenever the registry reports it is not empty, so a round can start and send an empty
     * list when no object has a diff.
     */
    private boolean hasUnsentRequests() {
        return !getRegistry().isEmpty();
    }

    private boolean isEstablished() {
        return transport.isSessionEstablished();
    }

    public DxmktRequestDispatcher(SessionTransport transport,
                         LiveObjectRegistry registry) {
        this.transport = transport;
        this.registry = registry;
    }

    /**
     * Cancels any earlier watchdog before arming a new one; no watchdog is armed while no listener
     * is set, since the delay comes from it, or once the executor is shut down.
     */
    private void startTaskOfWaitingOfResponse() {
        cancelRunningTask();
        Runnable task = () -> DxmktRequestDispatcher.this.notify(SESSION_NOT_RESPONDING, null);
        synchronized (this) {
            if (taskSchedule == null) {
                taskSchedule = Executors.newSingleThreadScheduledExecutor();
            }
            if (sessionListener != null && !taskSchedule.isShutdown()) {
                executingTaskFuture = taskSchedule.schedule(task, sessionListener.getDelay(), TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Returns false after a failed establishment or a transport error during the exchange, and
     * true otherwise, including when nothing was pending or no replies were ready yet.
     */
    public boolean dispatchRequests() {
        // check if there are any pending requests.
        if (hasUnsentRequests()) {

            // try to establish session if it's not established yet
            try {
                if (!isEstablished()) {
                    transport.establishSession();
                    notify(SESSION_ESTABLISHED, null);
                }
            } catch (TransportException e) {
                logger.warn("Unable to establish session",
                        e.getParentException());
                notify(SESSION_ESTABLISHMENT_FAILED, e);
                // can't send requests, should return here.
                return false;
            }

            // gather all the requests to send
            List requests = gatherUnsentRequests();
            // Armed before sending so a slow reply triggers SESSION_NOT_RESPONDING; it stays armed
            // when readResponses returns null.
            startTaskOfWaitingOfResponse();
            // endNegotiation in the finally block runs after success, error and reset alike; for
            // HttpTransport it closes the connection opened by startNegotiation.
            try {
                // start negotiation and transfer all requests
                transport.startNegotiation();
                notify(NEG_STARTED, requests);
                transport.sendRequests(requests);

                // try to read up responses from session
                List responses = transport.readResponses();
                // A null result means no replies are ready yet; the round ends without
                // distributing and the watchdog keeps running.
                if (responses != null) {
                    notify(NEG_COMPLETE, responses);
                    distribute(responses);
                    endTaskOfWaitingOfResponse();
                }
            } catch (TransportException e) {
                // if there's been any network/marshalling error, reset session
                logger.warn("Resetting session due to",
                        e.getParentException());
                notify(SESSION_RESET, e);
                // The listener hears of the reset before the registry and transport are cleared.
                reset();
                return false;
            } finally {
                // end negotiation anyway
                transport.endNegotiation();
            }
        }
        return true;
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Without a listener every message is dropped. arg must be a TransportException for the reset
     * and failure codes and a List for the negotiation codes, or the cast fails;
     * SESSION_NOT_RESPONDING arrives on the watchdog executor thread, the rest on the dispatching
     * thread.
     */
    public void notify(int message, Object arg) {
        if (sessionListener != null) {
            switch (message) {
                case SESSION_RESET:
                    sessionListener.sessionReset((TransportException) arg);
                    break;
                case SESSION_ESTABLISHMENT_FAILED:
                    sessionListener.establismentFailed((TransportException) arg);
                    break;
                case SESSION_ESTABLISHED:
                    sessionListener.establismentSucceded();
                    break;
                case SESSION_NOT_RESPONDING:
                    sessionListener.setSessionNotResponding(true);
                    break;
                case SESSION_RESPONDS_TIMELY:
                    sessionListener.setSessionNotResponding(false);
                    break;
                case NEG_STARTED:
                    sessionListener.negotiationStarted((List) arg);
                    break;
                case NEG_COMPLETE:
                    sessionListener.negotiationComplete((List) arg);
            }
        }
    }

    /**
     * Notifies current LiveObjectRegistry of previous session's failure.
     */
    public void reset() {
        // reset registry
        getRegistry().resetSession();
        // close session in session layer
        transport.closeSession();
    }

    public void setSessionListener(SessionListener sessionListener) {
        // The listener also supplies the watchdog delay, so until one is set no watchdog is armed
        // and no notices are sent.
        this.sessionListener = sessionListener;
    }

    public void setUISynchronizer(Synchronizer uiSync) {
        this.uiSync = uiSync;
    }

    /**
     * Encapsulates response distribution as a Runnable, cuz is must run in UI
     * thread.
     */
    public static class ResponseDistributor implements WeightedRunnable {
        private final List responses;
        private final LiveObjectRegistry registry;

        public ResponseDistributor(List responses, LiveObjectRegistry registry) {
            this.responses = responses;
            this.registry = registry;
        }

        private String responseToString(List responses) {
            // Builds one line per non-null element as its class, a colon and its Gson JSON, and
            // returns a fixed message for a null list; used only in the text of a wrapped
            // RuntimeException.
            Gson gson = new Gson();
            if (responses == null) {
                return "can't get";
            }

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < responses.size(); i++) {
                Object obj = responses.getElement(i);
                if (obj == null) {
                    continue;
                }
                sb.append(obj.getClass())
                        .append(" : ")
                        .append(gson.toJson(obj))
                        .append("\n");
            }
            return sb.toString();
        }

        public boolean isHeavy() {
            return true;
        }

        public void run() {
            UpdateResponse response;
            // Each reply is routed by the id of its change request to the matching live object,
            // and ids with no object are logged and skipped. A non-UpdateResponse element raises a
            // ClassCastException, which is rethrown wrapped with a dump of all replies; an Error
            // is rethrown as is. Any failure stops the loop, leaving later replies unapplied.
            if (registry == null) {
                return;
            }
            for (int i = 0; i < responses.size(); i++) {
                try {
                    response = (UpdateResponse) responses.getElement(i);
                    LiveObject trunk = registry.getLiveObject(response.getChangeRequest().getId());
                    if (trunk == null) {
                        getLogger().error("Got response for unknown live object id -- " + response);
                        continue;
                    }
                    trunk.applyUpdate(response);
                } catch (Error e) {
                    getLogger().error("Distribute failed", e);
                    throw e;
                } catch (RuntimeException e) {
                    getLogger().error("Distribute failed", e);
                    throw new RuntimeException("Distribute failed:\n" + responseToString(responses), e);
                } catch (Throwable e) {
                    getLogger().error("Distribute failed", e);
                    throw new RuntimeException(e.toString() + " "
                            + e.getClass());
                }
            }
        }
    }

    public void stopTimer() {
        // Nulling the field makes the next startTaskOfWaitingOfResponse create a fresh executor.
        synchronized (this) {
            if (taskSchedule != null) {
                taskSchedule.shutdown();
                taskSchedule = null;
            }
        }
    }
}
