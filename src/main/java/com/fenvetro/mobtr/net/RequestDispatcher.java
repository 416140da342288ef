/*
 * Sends batched pending changes of registered live objects over a SessionTransport and applies the
 * replies. dispatchRequests opens the session if needed and gathers one pending diff per live
 * object. It then starts a no-response countdown, sends the batch and reads the replies. Replies
 * pass through ResponseDistributor, which applies them via the UI synchronizer under mutex, and
 * the countdown is cancelled afterwards. Session events reach the listener through
 * SessionListenerNotifier, either via the synchronizer's invokeAndWait or directly with
 * notifySync, while a TransportException or a failed update resets the registry session and closes
 * the transport.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Synchronizer;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.List;
import com.fenvetro.mobtr.util.UnmodifiableList;

import java.util.Enumeration;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Category;

/**
 * Non-UI thread.
 */
class RequestDispatcher {

    static Class selfClass;
    /**
     * selfClass is filled on first use through classForName, which turns a missing class into
     * NoClassDefFoundError.
     */
    private static final Category log = Category.getInstance(selfClass == null ? (selfClass = classForName("com.fenvetro.mobtr.net.RequestDispatcher")) : selfClass);

    private final SessionTransport transport;
    private final LiveObjectRegistry registry;
    /**
     * Must be set before dispatchRequests reaches the send step, since its getDelay is read
     * directly to schedule the no-response countdown.
     */
    private SessionListener session_listener;
    final SessionListenerNotifier session_notifier;
    /**
     * Starts as NullSynchronizer's instance until setUISynchronizer replaces it; all distribution
     * and every notify call go through its invokeAndWait.
     */
    private Synchronizer ui_sync;

    /**
     * Created lazily on the first countdown and nulled by stopTimer.
     */
    private Timer timer;

    private final boolean debug = false;

    /**
     * Held while one batch of responses is applied, so two distributions never interleave their
     * updates.
     */
    private final Object mutex = new Object();

    public RequestDispatcher(
            final SessionTransport transport,
            LiveObjectRegistry registry)
    {
        ui_sync = NullSynchronizer.getInstance();
        this.transport = transport;
        this.registry = registry;
        session_notifier = new SessionListenerNotifier();
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked error so the call can sit inside a
     * static field initializer.
     */
    public static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * dispatchRequests creates a fresh instance for each batch, so the responses field is never
     * shared between batches.
     */
    public class ResponseDistributor implements Runnable {
        private List responses;

        private ResponseDistributor() {
        }

        /**
         * Null or empty batches return without touching the synchronizer; otherwise run is handed
         * to the synchronizer's invokeAndWait.
         */
        public void distribute(List responses) {
            if (responses == null)
                return;
            this.responses = responses;
            if (responses.size() != 0) {
                // let the UI layer apply this data
                ui_sync.invokeAndWait(this);
            }
        }

        // Applies the responses to their live objects under the mutex.
        public void run() {
            synchronized(mutex){
                // Errors and runtime exceptions are logged and rethrown unchanged; any other
                // throwable is wrapped in a RuntimeException holding its text and class, because
                // run cannot declare checked exceptions.
                try {
                    distributeResponses(responses);
                } catch (Error e){
                    log.error("Distribute failed", e);
                    throw e;
                } catch (RuntimeException e){
                    log.error("Distribute failed", e);
                    throw e;
                } catch (Throwable e){
                    log.error("Distribute failed", e);
                    throw new RuntimeException(
                            e.toString() + ' ' + e.getClass().toString());
                }
            }
        }
    }


    /**
     * Finds each response's live object by the id of the change request it answers; unknown ids
     * are logged and skipped, so one stale reply does not stop the rest of the batch.
     */
    private void distributeResponses(List responses) {
        for (int i = 0; i < responses.size(); i++) {
            UpdateResponse resp = (UpdateResponse)responses.getElement(i);

            LiveObject lo = getRegistry().getLiveObject(resp.getChangeRequest().getId());
            if (lo == null) {
                log.error("Got response for unknown live object id -- " + resp);
                continue;
            }

            // An IllegalStateException from applyUpdate resets the registry session and closes the
            // transport, yet the loop still goes on with later responses.
            try {
                lo.applyUpdate(resp);
                if (log.isDebugEnabled())
                    log.debug("applied update " + lo.getCurrent() + "; diff=" + resp);
            } catch (IllegalStateException e) {
                log.error("Error while applying update", e);
                log.info("Resetting session due to ", e);
                reset();
                // notifySync calls the listener on the current thread, which here is already the
                // one running the distributor, instead of passing through the synchronizer again.
                session_notifier.notifySync(SessionListenerNotifier.SESSION_RESET,
                        new TransportException("Error while applying update", e));
            }
        }
    }


    private LiveObjectRegistry getRegistry() {
        return registry;
    }

    /**
     * Tears down both the registry session and the transport; callers follow it with a
     * SESSION_RESET notification.
     */
    private void reset() {
        getRegistry().resetSession();
        dropTransport();
    }
    
    /**
     * Each call keeps the event and its argument in a fresh instance, so calls may overlap.
     * If no listener is set, events are dropped.
     */
    public class SessionListenerNotifier implements Runnable {
        /**
         * Event codes picked by run's switch; an unknown code reaches default and does nothing.
         */
        public static final int SESSION_RESET = 0;
        public static final int SESSION_ESTABLISHMENT_FAILED = 1;
        public static final int SESSION_ESTABLISHED = 2;
        public static final int SESSION_NOT_RESPONDING = 3;
        public static final int SESSION_RESPONDS_TIMELY = 4;
        public static final int NEG_STARTED = 5;
        public static final int NEG_COMPLETE = 6;

        /**
         * Only the fresh instances made by notify and notifySync set these; the shared
         * session_notifier instance keeps 0 and null.
         */
        private int event_type;
        private Object argument;

        private SessionListenerNotifier() {
        }

        // Notification through the UI synchronizer
        public void notify(int event, Object arg) {
            SessionListenerNotifier call = new SessionListenerNotifier();
            call.event_type = event;
            call.argument = arg;
            if (session_listener != null)
                ui_sync.invokeAndWait(call);
        }

        // Notification on the calling thread
        public void notifySync(int event, Object arg) {
            SessionListenerNotifier call = new SessionListenerNotifier();
            call.event_type = event;
            call.argument = arg;
            if (session_listener != null)
                call.run();
        }

        /**
         * Casts argument to the type each listener method takes: TransportException for reset and
         * failed establishment, List for negotiation start and completion; the two responsiveness
         * events ignore it.
         */
        public void run() {
            switch (event_type) {
                case SESSION_RESET:
                    session_listener.sessionReset((TransportException)argument);
                    break;
                case SESSION_ESTABLISHMENT_FAILED:
                    session_listener.establismentFailed((TransportException)argument);
                    break;
                case SESSION_ESTABLISHED:
                    session_listener.establismentSucceded();
                    break;
                case SESSION_NOT_RESPONDING:
                    session_listener.setSessionNotResponding(true);
                    break;
                case SESSION_RESPONDS_TIMELY:
                    session_listener.setSessionNotResponding(false);
                    break;
                case NEG_STARTED:
                    session_listener.negotiationStarted((List)argument);
                    break;
                case NEG_COMPLETE:
                    session_listener.negotiationComplete((List)argument);
                    break;
                default:
                    break;
            }
        }
    }

    private void saveResponses(List responses) {
    }


    /**
     * True whenever the registry holds any live object, even if none has a pending diff; that case
     * still sends an empty batch as a heartbeat.
     */
    private boolean hasUnsentRequests() {
        return !getRegistry().isEmpty();
    }

    /**
     * Collect all unsent requests together to send them in a single batch.
     */
    private List gatherUnsentRequests() {
        // Created only when the first pending diff is found, so a round with nothing to send
        // allocates no list and returns the shared empty list.
        ArrayList resultAL = null;
        Enumeration lov_enum = getRegistry().getLiveObjects().elements();

        while (lov_enum.hasMoreElements()) {
            LiveObject lo = (LiveObject)lov_enum.nextElement();
            // Null means the live object has nothing new; e.g. three live objects with one pending
            // diff give a batch of one request.
            ChangeRequest request = lo.retrievePendingDiff();
            if (request == null)
                continue;

            if (resultAL == null)
                resultAL = new ArrayList();
            resultAL.add(request);

            // If the request has not action -- it will be logged in debug, to not flush console.
            String msg = "Sending request " + lo.getLastRequest() + "; diff=" + request;
            if (lo.getLastRequest().isActionRequest())
                log.info(msg);
            else
                log.debug(msg);
        }
        return (resultAL != null) ? resultAL : UnmodifiableList.EMPTY;
    }

    private boolean isEstablished() {
        return transport.isSessionEstablished();
    }

    public void dropTransport() {
        transport.closeSession();
    }

    public void setSessionListener(SessionListener session_listener) {
        this.session_listener = session_listener;
    }

    public void setUISynchronizer(Synchronizer sync) {
        this.ui_sync = sync;
    }

    /**
     * Cancels the countdown and clears the active flag so the next send schedules a new one;
     * SESSION_RESPONDS_TIMELY is sent after every received batch, even if the countdown never
     * fired.
     */
    private void endTaskOfWaitingOfResponse(List update_requests) {
        if (currentTask != null) {
            currentTask.cancel();
            currentTaskActive = false;
        }
        session_notifier.notify(SessionListenerNotifier.SESSION_RESPONDS_TIMELY, null);
    }

    /**
     * currentTaskActive is true from scheduling until the task fires or is cancelled; while true,
     * further sends do not restart the countdown.
     */
    private TimerTask currentTask;
    boolean currentTaskActive = false;

    /**
     * Starts a countdown only if none is running, so the delay counts from the first unanswered
     * send. Example: with a delay of 5000 ms, two dispatches 1 s apart whose reads both return
     * null give one SESSION_NOT_RESPONDING about 5 s after the first.
     */
    private void startTaskOfWaitingOfResponse() {
        if (!currentTaskActive) {
            if (currentTask != null) {
                currentTask.cancel();
            }
            currentTask = new TimerTask() {
                public void run() {
                    // Clearing the flag lets the next dispatch schedule a new countdown after a
                    // timeout has been reported.
                    currentTaskActive = false;
                    session_notifier.notify(SessionListenerNotifier.SESSION_NOT_RESPONDING, null);
                }
            };
            if (timer == null)
                timer = new Timer();
            timer.schedule(currentTask, session_listener.getDelay());
            currentTaskActive = true;
        }
    }

    /**
     * Cancelling the Timer discards its scheduled task and ends its thread; the field is nulled so
     * a later schedule builds a new Timer.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The method should be  invoked from non-UI thread.
     */
    public void dispatchRequests() {
        // With no live objects nothing is sent, not even a heartbeat, and no session is opened.
        if (!hasUnsentRequests()) {
            return;
        }
        try {
            // A false return is only logged, while a TransportException is reported to the
            // listener as an establishment failure.
            if (!isEstablished()) {
                boolean established = transport.establishSession();
                if (!established) {
                    log.error("Establishing session failed");
                    return;
                }
                session_notifier.notify(SessionListenerNotifier.SESSION_ESTABLISHED, null);
            }
        } catch (TransportException e) {
            log.error("Unable to establish session", e.getParentException());
            session_notifier.notify(SessionListenerNotifier.SESSION_ESTABLISHMENT_FAILED, e);
            return;
        }
        List update_requests = gatherUnsentRequests();
        // An empty batch is still sent, so a reply shows the session is alive.
        if (update_requests.size() == 0) {
            log.debug("Sending heartbeat request");
        }
        // The countdown starts before sending, so time spent in sendRequests counts towards the
        // listener's delay.
        startTaskOfWaitingOfResponse();
        try {
            transport.startNegotiation();
            session_notifier.notify(SessionListenerNotifier.NEG_STARTED, update_requests);
            transport.sendRequests(update_requests);

            // Null means no reply has arrived yet; nothing is applied and the countdown keeps
            // running until a later dispatch reads a reply or it fires.
            List responses = transport.readResponses();
            if (responses != null) {
                session_notifier.notify(SessionListenerNotifier.NEG_COMPLETE, responses);
                long n = System.currentTimeMillis();
                // The logged time covers the whole distribute call, including any wait inside the
                // synchronizer.
                new ResponseDistributor().distribute(responses);
                if (log.isDebugEnabled())
                    log.debug("Distribute took " + (System.currentTimeMillis() - n) + "ms");
                endTaskOfWaitingOfResponse(responses);
            }
        } catch (TransportException e) {
            log.info("Resetting session due to", e.getParentException());
            reset();
            session_notifier.notify(SessionListenerNotifier.SESSION_RESET, e);
        } finally {
            // Runs whether the exchange succeeded or failed.
            transport.endNegotiation();
        }
    }
}
