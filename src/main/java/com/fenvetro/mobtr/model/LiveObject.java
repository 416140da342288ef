/*
 * Tracks one server object by id through versioned change requests. requestChange stores a new
 * read-only pending request with the next version. retrievePendingDiff then hands out its diff
 * against the last sent request and records the version now awaited. applyUpdate patches each
 * server response onto the previous one and makes it current only once it answers the pending
 * version. A session reset makes the next diff start from an empty base, and a CacheStorer saves
 * and restores the current response.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;

/**
 * Instance of this class accumulates server-side changes and received changes in
 * client UpdateResponse data. Each changed object has current change request assigned to it
 * (see {@link #getLastRequest()}). This request is used to send incremental changes.
 */

public abstract class LiveObject
{
      /**
       * Read into a local before each callback, so a concurrent setter cannot null it between the
       * check and the call.
       */
      private InteractionListener interactionListener;
      /**
       * Static, so it applies to every instance; while it is true, applyUpdate stores the current
       * response after each update.
       */
      public static boolean STORE_EACH_RESPONSE = true;
      /**
       * The constructor always sees true here, since subclass code and setCacheEnabled run only
       * after it; later it gates storeResponse.
       */
      protected boolean cacheEnabled = true;
      private boolean active = true;
      private Listeners ur_listeners;
      private Listeners lo_listeners;
      /**
       * Read-only clone of the sample with the id set; applyResponseState uses it when the storer
       * has nothing for this id.
       */
      private final UpdateResponse empty_sample;
      /**
       * Latest response that answers pending_request's version; isUpToDate compares against it.
       */
      private UpdateResponse current;
      /**
       * Newest response received, patched onto the one before it. It can answer an older version
       * than pending_request, in which case current is left as is.
       */
      private UpdateResponse last_update;
      private ChangeRequest pending_request;
      /**
       * Base that the next diff is taken against.
       */
      private ChangeRequest sent_request;
      /**
       * Version of the last diff handed out. Responses above it are rejected, and no new diff goes
       * out until last_update reaches it.
       */
      private int waiting_version;
      /**
       * When set, the next diff is taken against empty instances, so the whole request is sent.
       */
      private boolean reset_session;
      private ChangeRequestListener cr_listener;
      private SessionResetListener sessionResetListener;

      public LiveObject(String id, UpdateResponse sample_response)
      {
            ur_listeners = new Listeners();
            lo_listeners = new Listeners();
            // Cloned, so later changes to the sample on the non-cache path do not reach
            // empty_sample.
            empty_sample = (UpdateResponse) sample_response.clone();
            empty_sample.changeRequest().setId(id);
            empty_sample.setReadOnly();
            UpdateResponse from_storer = (UpdateResponse) CacheStorerFactory.getCacheStorer().loadObject(id);
            // isStoredResponseValid runs inside this constructor, before subclass fields are
            // assigned, so overrides must not rely on them.
            if (cacheEnabled && from_storer != null && isStoredResponseValid(from_storer))
            {
                  from_storer.patchEmpty();
                  current = from_storer;
            }
            else
            {
                  current = sample_response;
                  current.changeRequest().setId(id);
                  current.setReadOnly();
            }
            last_update = current;
            pending_request = last_update.getChangeRequest();
            sent_request = current.getChangeRequest();
            waiting_version = pending_request.getRequestVersion();
            // A restored non-empty request starts with a reset session, so its first diff carries
            // everything.
            reset_session = !pending_request.isEmpty();
      }

      private synchronized boolean applyUpdateImpl(UpdateResponse response)
      {
            if (!getId().equals(response.getChangeRequest().getId()))
                  throw new IllegalArgumentException("Update with wrong id: " + getId() + " != " + response.getChangeRequest().getId());
            // Versions up to waiting_version are accepted; anything newer than the last diff sent
            // is refused.
            if (waiting_version < response.getChangeRequest().getRequestVersion())
                  throw new IllegalStateException("Update for unexpected version: " + waiting_version + " != " + response.getChangeRequest().getRequestVersion());
            // Patching onto the previous response lets a partial response stand for the full
            // state.
            response.patch(last_update);
            last_update = response;
            // Example: with pending at 5, a response for 4 is kept as last_update but current
            // stays, and returning false suppresses the data events.
            if (last_update.getChangeRequest().getRequestVersion() != pending_request.getRequestVersion())
            {
                  return false;
            }
            else
            {
                  processUpdate(current, last_update);
                  current = last_update;
                  return true;
            }
      }

      private void fireLiveObjectEvent(int event)
      {
            lo_listeners.fireEvent(new LiveObjectEvent(this, event));
      }

    private void fireOnRequestChangeEvent(ChangeRequest changeRequest) {
        InteractionListener listener = interactionListener;
        if (listener != null) {
            listener.onRequestChange(newChangeRequest());
        }
    }

    private String fireRequestEvent(ChangeRequest changeRequest) {
        InteractionListener listener = interactionListener;
        if (listener != null) {
            return listener.onRequest(changeRequest);
        }
        return "";
    }

    private void fireResponseEvent(UpdateResponse updateResponse) {
        InteractionListener listener = interactionListener;
        if (listener != null) {
            listener.onResponse(updateResponse);
        }
    }

    private void fireUpdateReceived()
    {
        ur_listeners.fireEvent(this);
    }

      //Calling with lock on this variable
      private boolean hasPendingDiffImpl()
      {
            // Inactive objects never have a diff due.
            if (isActive())
            {
                  // After a reset, a request that is neither an action nor empty is always due;
                  // those two kinds are due only when current lags pending. Without a reset,
                  // nothing is due while a diff is in flight, that is while last_update has not
                  // reached waiting_version.
                  if (reset_session)
                        return pending_request.isActionRequest() || pending_request.isEmpty() ? !isUpToDate() : true;
                  else
                        return waiting_version != last_update.getChangeRequest().getRequestVersion() ? false : !isUpToDate();
            } else
            {
                  return false;
            }
      }

      private synchronized boolean requestChangeImpl(ChangeRequest changeRequest, boolean incomingChange)
      {
            if (!changeRequest.isComplete())
                  throw new IllegalStateException("must be complete");
            if (!getId().equals(changeRequest.getId()))
                  throw new IllegalArgumentException("Request with wrong id: " + getId() + " != " + changeRequest.getId());
            // A request equal to pending is a no-op that returns false, so no events fire;
            // incoming changes and inactive objects bypass this check.
            if (!incomingChange && active && compareRequests(changeRequest, pending_request))
                  return false;
            // Going back to exactly what was sent reuses sent_request and its version, so no new
            // diff is made. For example, with sent at 3 and pending at 4, a request equal to the
            // sent one makes pending 3 again.
            if (!incomingChange && changeRequest.equals(sent_request))
            {
                  pending_request = sent_request;
            } else
            {
                  // Any other request takes the next version and is frozen; the caller's object is
                  // changed in place.
                  changeRequest.setRequestVersion(pending_request.getRequestVersion() + 1);
                  pending_request = changeRequest;
                  pending_request.setReadOnly();
            }
            active = true;
            // This fires while the lock is held.
            fireLiveObjectEvent(isUpToDate() ? LiveObjectEvent.UP_TO_DATE : LiveObjectEvent.NOT_UP_TO_DATE);
            return true;
      }

      public static void setStoreEachResponse(boolean each)
      {
            STORE_EACH_RESPONSE = each;
      }

      private synchronized void storeResponse()
      {
            // Works on a clone so current keeps its full state; the stored form is the diff
            // against an empty response.
            UpdateResponse response = (UpdateResponse) ((UpdateResponse) current.clone()).diffEmpty();
            if (cacheEnabled && isStoreResponseEnabled())
                  CacheStorerFactory.getCacheStorer().storeObject(response, current.getChangeRequest().getId());
      }

      public void addLiveObjectListener(LiveObjectListener listener)
      {
            lo_listeners.add(new LiveObjectListenerAdapter(listener));
      }

      public void addUpdateResponseListener(UpdateResponseListener l)
      {
            ur_listeners.add(new UpdateResponseListenerAdapter(l));
      }

      public synchronized void applyResponseState(CacheStorer cs)
      {
            UpdateResponse response = (UpdateResponse) cs.loadObject(getId());
            if (response != null)
                  response.patchEmpty();
            else
                  response = empty_sample;
            // Reconciled before the fields below are replaced, so it still sees the old sent and
            // pending requests.
            ChangeRequest reconciled = reconcileRequest(response);
            current = response;
            last_update = current;
            pending_request = last_update.getChangeRequest();
            sent_request = current.getChangeRequest();
            waiting_version = pending_request.getRequestVersion();
            // Replays the user's non-action change onto the restored state while this lock is
            // still held.
            if (reconciled != null && !reconciled.isActionRequest())
                  requestChange(reconciled);
            active = isActiveAfterResponseStateChanged();
            // The reset makes the next diff resend the whole request over the restored base.
            resetSession();
            fireLiveObjectEvent(active ? isUpToDate() ? LiveObjectEvent.UP_TO_DATE : LiveObjectEvent.NOT_UP_TO_DATE : LiveObjectEvent.INACTIVE);
      }

      public void applyUpdate(UpdateResponse response)
      {
            // Captured before the update, so the event below fires only when up-to-date status
            // actually changes.
            boolean upToDate = isUpToDate();
            if (applyUpdateImpl(response))
            {
                  fireUpdateReceived();
                  fireLiveObjectEvent(LiveObjectEvent.DATA_CHANGED);
                  fireResponseEvent(response);
            }
            fireChangeRequestedIfNeeded();
            if (STORE_EACH_RESPONSE)
                  storeResponse();

            // A false upToDate here means the object has just become up to date.
            if (upToDate != isUpToDate())
                  fireLiveObjectEvent(!upToDate ? LiveObjectEvent.UP_TO_DATE : LiveObjectEvent.NOT_UP_TO_DATE);
      }

      public boolean compareRequests(ChangeRequest request, ChangeRequest other)
      {
            return request.equals(other);
      }

      public void fireChangeRequestedIfNeeded()
      {
            ChangeRequestListener listener = cr_listener;
            // The listener is read once, so a concurrent change cannot null it between the check
            // and the call.
            if (listener != null && hasPendingDiff())
                  listener.changeRequested(this);
      }

      public synchronized UpdateResponse getCurrent()
      {
            return current;
      }

      public Listeners getCurrentLiveObjectListeners()
      {
            return lo_listeners;
      }

      public Listeners getCurrentUpdateResponseListeners()
      {
            return ur_listeners;
      }

      /**
       * Get id of this LiveObject
       *
       * @return got id
       */
      public synchronized String getId()
      {
            return current.getChangeRequest().getId();
      }

      /**
       * Get last request
       * Returned {@link ChangeRequest} might be active or used as base for LiveObject
       *
       * @return last requested {@link ChangeRequest}
       */
      public synchronized ChangeRequest getLastRequest()
      {
            return pending_request;
      }

      /**
       * Check whether there is a diff waiting to be sent. <br/>
       */

      public synchronized boolean hasPendingDiff()
      {
            return hasPendingDiffImpl();
      }

      public boolean isActive()
      {
            return active;
      }

      public boolean isActiveAfterResponseStateChanged()
      {
            return true;
      }

      public boolean isStoreResponseEnabled()
      {
            return true;
      }

      public boolean isStoredResponseValid(UpdateResponse response)
      {
            return true;
      }

      /**
       * Check that received changes are acknowledged. <br/>
       */
      public synchronized boolean isUpToDate()
      {
            // Compares versions only; request contents are not compared.
            return current.getChangeRequest().getRequestVersion() == pending_request.getRequestVersion();
      }

      /**
       * Get clone of lastChangeRequest
       *
       * @return new change request
       */
      public synchronized ChangeRequest newChangeRequest()
      {
            return (ChangeRequest) pending_request.clone();
      }

      /**
       * Process update arrived from server for this LiveObject
       * @param current
       * @param latest
       */
      public void processUpdate(UpdateResponse current, UpdateResponse latest)
      {
      }

      /**
       * Reconcile future request with previous one, which was already send.
       *
       * @param response sent with last diff request
       * @return new change request
       */
      public ChangeRequest reconcileRequest(UpdateResponse response)
      {
            ChangeRequest old = getCurrent().getChangeRequest();
            // Falls back to sent_request when current's request is empty or differs from what was
            // sent.
            if (old.isEmpty() || !sent_request.equals(old))
                  old = sent_request;
            // Builds on old only when pending still equals it, otherwise on pending, and gives the
            // result the restored response's version.
            ChangeRequest reconciled = (ChangeRequest) ((!old.isEmpty() && pending_request.equals(old)) ? old : pending_request).change();
            reconciled.setRequestVersion(response.getChangeRequest().getRequestVersion());
            return reconciled;
      }

      public void removeLiveObjectListener(LiveObjectListener listener)
      {
            lo_listeners.remove(new LiveObjectListenerAdapter(listener));
      }

      public void removeUpdateResponseListener(UpdateResponseListener l)
      {
            ur_listeners.remove(new UpdateResponseListenerAdapter(l));
      }

      /**
       * Request the change
       *
       * @param changeRequest new change request
       */
      public void requestChange(ChangeRequest changeRequest)
      {
            requestChange(changeRequest, false);
      }

      /**
       * Reset LiveObject's session. <br/>
       */
      public void resetSession()
      {
            resetSessionImpl();
            fireChangeRequestedIfNeeded();
            SessionResetListener listener = sessionResetListener;
            if (listener != null)
                listener.onSessionReset(this);
      }

      public synchronized void resetSessionImpl()
      {
            reset_session = true;
      }

      /**
       * Returns null when nothing is due; otherwise the returned diff's version becomes the
       * awaited one.
       */
      public synchronized ChangeRequest retrievePendingDiff()
      {
            if (!hasPendingDiffImpl())
                  return null;
            if (reset_session)
            {
                  reset_session = false;
                  // Empty bases make the diff below cover the whole pending request and stop
                  // responses from the old session being patched onto.
                  last_update = (UpdateResponse) last_update.getEmptyInstance();
                  sent_request = (ChangeRequest) pending_request.getEmptyInstance();
                  // If current already matches pending, pending gets a version bump so the full
                  // resend has a new version to answer.
                  if (isUpToDate())
                  {
                        pending_request = (ChangeRequest) pending_request.clone();
                        pending_request.setRequestVersion(pending_request.getRequestVersion() + 1);
                        pending_request.setReadOnly();
                  }
            } else
            {
                  if (waiting_version < last_update.getChangeRequest().getRequestVersion())
                        throw new IllegalStateException("This cannot happen: " + waiting_version + " < " + current.getChangeRequest().getRequestVersion());
                  // A diff is still in flight, so wait for its response.
                  if (waiting_version > last_update.getChangeRequest().getRequestVersion())
                        return null;
                  if (pending_request.getRequestVersion() < waiting_version)
                        throw new IllegalStateException("This cannot happen: " + pending_request.getRequestVersion() + " < " + waiting_version);
                  // Pending holds nothing newer than what was sent.
                  if (pending_request.getRequestVersion() == waiting_version)
                        return null;
            }
            // The listener's context goes only on the diff clone; pending itself stays read-only.
            String requestContext = fireRequestEvent(pending_request);
            ChangeRequest diffRequest = (ChangeRequest) pending_request.clone();
            diffRequest.setRequestContext(requestContext);
            diffRequest.diff(sent_request);
            // From here, responses up to this version are accepted, and the next diff is taken
            // against this request.
            sent_request = pending_request;
            waiting_version = diffRequest.getRequestVersion();
            return diffRequest;
      }

      public void setCacheEnabled(boolean enabled)
      {
            cacheEnabled = enabled;
      }

      public synchronized void setChangeRequestListener(ChangeRequestListener listener)
      {
            cr_listener = listener;
      }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setSessionResetListener(SessionResetListener resetListener) {
        this.sessionResetListener = resetListener;
    }

    public synchronized void storeResponseFinal(CacheStorer cs)
      {
            // Unlike storeResponse, this ignores cacheEnabled and writes to the given storer.
            if (isStoreResponseEnabled())
            {
                  UpdateResponse response = (UpdateResponse) ((UpdateResponse) current.clone()).diffEmpty();
                  cs.storeObject(response, getId());
            }
      }

      public synchronized void storeResponseState(CacheStorer cs)
      {
            // Stores current itself, not a diff, for applyResponseState to restore later.
            if (isStoreResponseEnabled())
                  cs.storeObject(current, getId());
      }

    public void requestChange(ChangeRequest changeRequest, boolean incomingChange) {
        // Events fire after requestChangeImpl returns, so these callbacks run without this
        // object's lock unless the caller already holds it.
        if (requestChangeImpl(changeRequest, incomingChange)) {
            fireOnRequestChangeEvent(changeRequest);
            fireChangeRequestedIfNeeded();
        }
    }
}
