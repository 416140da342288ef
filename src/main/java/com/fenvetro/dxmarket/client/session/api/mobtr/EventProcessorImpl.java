/*
 * Handles incoming event batches from the given start index. For each new event it asks the event
 * manager for notification text and, when the text is non-empty, queues a notification through a
 * FIFO UI event performer. It then passes the batch to registered listeners and stores the batch
 * timestamp in preferences, which getPersistedTimestamp reads back. setManager must be called
 * before a batch with new events arrives, because processSingleEvent uses the manager without a
 * null check.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr;

import android.text.TextUtils;

import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.dxmarket.client.model.event.EventManager;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent;
import com.fenvetro.dxmarket.client.util.DefaultCharSequenceBuilder;
import com.fenvetro.mobtr.api.ListTO;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EventProcessorImpl implements AndroidEventProcessor {

    /**
     * Weak references keep listeners collectable; entries whose listener has been collected are
     * pruned during the next notification.
     */
    private final List<WeakReference<EventListener>> mEventListeners = new ArrayList<>();

    private EventManager manager;

    private final ApplicationPreferences preferences;

    private final UIEventPerformer performer;

    public EventProcessorImpl(ApplicationPreferences preferences) {
        this.preferences = preferences;
        this.performer = new FifoUIEventPerformer();
    }

    /**
     * Removing through the iterator lets cleared references be dropped in the same pass without a
     * ConcurrentModificationException.
     */
    private void notifyListeners(ListTO events, int startIndex) {
        Iterator<WeakReference<EventListener>> iterator = mEventListeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<EventListener> listenerRef = iterator.next();
            EventListener listener = listenerRef.get();
            if (listener == null) {
                iterator.remove();
            } else {
                listener.onNewEvents(events, startIndex);
            }
        }
    }

    /**
     * The caller passes a fresh builder for each event, so text from one event never carries into
     * the next; empty text produces no notification.
     */
    private void processSingleEvent(DefaultCharSequenceBuilder builder, EventTO to) {
        manager.prepareText(builder, to);
        if (!TextUtils.isEmpty(builder.toCharSequence())) {
            performer.fireEvent(new ShowNotificationEvent(this, builder.toCharSequence()));
        }
    }

    @Override
    public void clear() {

    }

    @NotNull
    @Override
    public UIEventPerformer getPerformer() {
        return performer;
    }

    @Override
    public void addListeners(@NotNull List<? extends EventListener> eventListeners) {
        for (EventListener l : eventListeners) {
            mEventListeners.add(new WeakReference<>(l));
        }
    }

    @Override
    public long getPersistedTimestamp() {
        return preferences.getLastEventTimestamp().get();
    }

    @Override
    public void onNewEvents(ListTO events, int startIndex, long lastSegmentRequestedTimestamp) {
        // Events before startIndex are treated as already handled; with startIndex 3 and five
        // events, only indexes 3 and 4 are processed.
        for (int i = startIndex; i < events.size(); ++i) {
            processSingleEvent(new DefaultCharSequenceBuilder(), (EventTO) events.get(i));
        }

        notifyListeners(events, startIndex);
        // The timestamp is stored only after notifications and listener callbacks finish, so an
        // exception earlier leaves the previous value in place.
        preferences.getLastEventTimestamp().set(lastSegmentRequestedTimestamp);
    }

    @Override
    public void removeListeners() {
        // Drops every registered listener, including ones whose references are still live.
        mEventListeners.clear();
    }

    @Override
    public void setManager(EventManager manager) {
        this.manager = manager;
    }
}
