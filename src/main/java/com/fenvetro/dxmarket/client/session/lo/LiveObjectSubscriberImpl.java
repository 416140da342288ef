/*
 * Attaches listeners to one or more live objects and records each attachment so that unsubscribe
 * can remove every recorded listener from every live object. A listener can receive the current
 * data as soon as it is attached. After unsubscribe the record is empty, so the list overload can
 * be used again.
 */
package com.fenvetro.dxmarket.client.session.lo;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class LiveObjectSubscriberImpl implements LiveObjectSubscriber {

    private final Iterable<? extends LiveObject> liveObjects;
    private final List<LiveObjectListener> subscribedListeners;

    public LiveObjectSubscriberImpl(LiveObject liveObject) {
        this(Collections.singletonList(liveObject));
    }

    public LiveObjectSubscriberImpl(Iterable<? extends LiveObject> liveObjects) {
        this.liveObjects = liveObjects;
        this.subscribedListeners = new LinkedList<>();
    }

    @Override
    public void subscribe(LiveObjectListener listener) {
        for (LiveObject lo : liveObjects) {
            lo.addLiveObjectListener(listener);
            // The listener is recorded once per live object, so with two live objects it appears
            // twice and unsubscribe removes it twice from each.
            subscribedListeners.add(listener);

            // Replays current data at once when the object is up to date and a request has been
            // made (version not 0), so a new listener does not wait for the next change.
            if (lo.isUpToDate() && lo.getLastRequest().getRequestVersion() != 0) {
                listener.dataChanged(lo);
            }
        }
    }

    @Override
    public void subscribe(Iterable<? extends LiveObjectListener> listeners) {
        // Only this overload rejects a subscriber that already holds listeners; the
        // single-listener overload adds to the existing set without a check.
        if (!subscribedListeners.isEmpty()) {
            throw new IllegalStateException("You must unsubscribe before subscribing to new listeners");
        }
        for (LiveObjectListener listener : listeners) {
            subscribe(listener);
        }
    }

    @Override
    public void unsubscribe() {
        for (LiveObject lo : liveObjects) {
            for (LiveObjectListener listener : subscribedListeners) {
                lo.removeLiveObjectListener(listener);
            }
        }
        subscribedListeners.clear();
    }
}
