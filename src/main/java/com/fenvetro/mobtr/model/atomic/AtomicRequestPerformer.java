/*
 * Runs one change request on a live object at a time. performRequest checks the connection and the
 * preExecute hook, then builds the live object and its request through the subclass factories. It
 * passes a RequestConfirmation to confirmAction, which confirms at once by default. Confirming
 * runs an AtomicRequestExecuteRunnable, and rejecting runs stopAction. stopAction also runs when
 * the object reports a data change, through the listener wrapper, and when that object's session
 * resets. The execution flag, live object, wrapper and prepared request are set by performRequest
 * and cleared by stopAction.
 */
package com.fenvetro.mobtr.model.atomic;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.SessionResetListener;
import com.fenvetro.mobtr.model.Synchronizer;

public abstract class AtomicRequestPerformer implements SessionResetListener {

    private final LiveObjectRegistry registry;
    private final LiveObjectListener listener;
    private final Synchronizer synchronizer;

    private LiveObject liveObject;
    private PerformerListenerWrapper listenerWrapper;

    /**
     * True from the middle of performRequest until stopAction, and it blocks any new
     * performRequest until then.
     */
    private boolean inExecution;
    private ChangeRequest preparedRequest;

    public AtomicRequestPerformer(LiveObjectRegistry registry, LiveObjectListener listener, Synchronizer synchronizer) {
        this.registry = registry;
        this.listener = listener;
        this.synchronizer = synchronizer;
    }

    public abstract ChangeRequest constructActionRequest(LiveObject object);

    public abstract LiveObject constructLiveObject(String id, LiveObjectRegistry registry);

    /**
     * The default confirms at once, so execution happens inside performRequest. An override may
     * keep the confirmation and call confirm or reject later, and only one of them, only once.
     */
    public void confirmAction(ChangeRequest request, RequestConfirmation confirmation) {
        confirmation.confirm();
    }

    public abstract boolean isConnected();

    public boolean isExecuting() {
        return inExecution;
    }

    public void onDisconnectDetection(boolean sync) {
        //nop
    }

    /**
     * Reacts only to a reset of the object this performer holds right now, and hands the teardown
     * to the synchronizer.
     */
    public void onSessionReset(LiveObject object) {
        if (object == liveObject) {
            synchronizer.invokeAndWait(new AtomicRequestDisconnectRunnable(this));
        }
    }

    /**
     * Throws if a request is still running. Returns false after the disconnect hook (sync true)
     * when not connected, or when preExecute refuses. Otherwise it attaches the wrapper and this
     * reset listener before building the request. It returns true once the confirmation is handed
     * off, whether or not it was confirmed yet.
     */
    public boolean performRequest(String id) {
        if (inExecution) {
            throw new IllegalStateException("Previous request is still executing");
        }
        if (!isConnected()) {
            onDisconnectDetection(true);
            return false;
        } else {
            if (!preExecute()) {
                return false;
            }
            inExecution = true;
            // One stop runnable is both the wrapper's data-change callback and the confirmation's
            // reject action, so both paths end in stopAction.
            AtomicRequestStopRunnable stopAction = new AtomicRequestStopRunnable(this);
            listenerWrapper = new PerformerListenerWrapper(stopAction, listener);
            liveObject = constructLiveObject(id, registry);
            liveObject.addLiveObjectListener(listenerWrapper);
            liveObject.setSessionResetListener(this);
            preparedRequest = constructActionRequest(liveObject);
            confirmAction(preparedRequest, new RequestConfirmation(
                    new AtomicRequestExecuteRunnable(this), stopAction));
            return true;
        }
    }

    /**
     * Needs liveObject and preparedRequest from performRequest. If the connection dropped since
     * then, the request is torn down first and the disconnect hook runs after.
     */
    public void performRequestImpl() {
        if (!isConnected()) {
            stopAction();
            onDisconnectDetection(true);
        } else {
            liveObject.requestChange(preparedRequest, preparedRequest.isActionRequest());
        }
    }

    public boolean preExecute() {
        return true;
    }

    /**
     * The null checks let this run after a partial setup or a second time. It tells the outer
     * listener the object went inactive, detaches the wrapper and reset listener, unregisters the
     * id, and clears the flag so a new request is accepted.
     */
    public void stopAction() {
        if (liveObject != null) {
            if (listenerWrapper != null) {
                listenerWrapper.becomeInactive(liveObject);
                liveObject.removeLiveObjectListener(listenerWrapper);
                listenerWrapper = null;
            }
            if (registry != null) {
                registry.unregister(liveObject.getId());
            }
            liveObject.setSessionResetListener(null);
            liveObject = null;
        }
        preparedRequest = null;
        inExecution = false;
    }

}
