/*
 * Queues action-message events and shows them one at a time through a UI event performer.
 * showCurrentMessage fires the oldest queued event. Each popup dismissal fires the next one until
 * the queue is empty.
 */
package com.fenvetro.dxmarket.client.ui.message;

import androidx.appcompat.widget.PopupMenu;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent;

import java.util.LinkedList;
import java.util.Queue;

public class ActionMessageManagerImpl implements ActionMessagesManager, PopupMenu.OnDismissListener {

    /**
     * FIFO order: messages are shown in the order addMessage received them.
     */
    private final Queue<ShowActionMessageEvent> queue = new LinkedList<>();

    private final UIEventPerformer mPerformer;

    public ActionMessageManagerImpl(UIEventPerformer performer) {
        mPerformer = performer;
    }

    public void addMessage(ShowActionMessageEvent event) {
        queue.add(event);
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        // Dismissing one popup triggers the next queued message, so messages chain without further
        // calls.
        if (!isEmpty()) showCurrentMessage();
    }

    @Override
    public void showCurrentMessage() {
        // poll removes the event as it is fired, so each message is shown once. An empty queue
        // does nothing.
        if (!queue.isEmpty()) mPerformer.fireEvent(queue.poll());
    }
}
