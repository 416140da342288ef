/*
 * Delivers each UI event to registered listeners in insertion order until one returns true from
 * onEvent. Listeners are held by weak references, and cleared ones are dropped lazily while
 * forwarding or removing rather than when they are collected. fireEvent runs the same loop as
 * forwardEvent, with no source listener to skip.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public class FifoUIEventPerformer implements UIEventPerformer {

    private final LinkedList<WeakReference<UIEventListener>> listenerQueue = new LinkedList<>();

    @Override
    public void addListener(UIEventListener listener) {
        listenerQueue.offer(new WeakReference<>(listener));
    }

    /**
     * Loop guard for forwardEvent: iteration goes on only while no listener has handled the event.
     */
    public boolean continueExecution(boolean handledEvent) {
        return !handledEvent;
    }

    @Override
    public void fireEvent(UIEvent event) {
        if (event != null) {
            forwardEvent(null, event);
        }
    }

    @Override
    public boolean forwardEvent(UIEventListener sourceListener, UIEvent engagement) {
        if (engagement == null) {
            // A null event reports as handled without touching any listener.
            return true;
        }

        boolean eventHandled = false;
        Iterator<WeakReference<UIEventListener>> iterator = listenerQueue.iterator();
        // Stops right after the first listener that returns true; with no listeners, or none
        // handling it, the result is false.
        while (iterator.hasNext() && continueExecution(eventHandled)) {
            UIEventListener listener = iterator.next().get();

            if (listener != null) {
                // Compared with equals, so any listener equal to the source is skipped, not only
                // the same instance.
                if (listener.equals(sourceListener)) { //do not forward the event back to its source listener
                    continue;
                }

                eventHandled = listener.onEvent(engagement);
            } else {
                iterator.remove();
            }
        }
        return eventHandled;
    }

    public int getSize() {
        return listenerQueue.size();
    }

    @Override
    public void removeAllListeners() {
        listenerQueue.clear();
    }

    @Override
    public void removeListener(UIEventListener listener) {
        Iterator<WeakReference<UIEventListener>> iterator = listenerQueue.iterator();
        while (iterator.hasNext()) {
            UIEventListener listenerFromQueue = iterator.next().get();
            // Removes every entry equal to the argument, so a listener added twice disappears
            // entirely, and drops cleared entries on the way.
            if (listenerFromQueue == null || listenerFromQueue.equals(listener)) {
                iterator.remove();
            }
        }
    }
}
