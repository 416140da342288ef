/*
 * Fans one OrderEditorModelWrapper out to a list of UI-data listeners. Because the container is
 * itself such a listener, containers can be nested. Listeners are kept at most once, judged by
 * equals, and are called in insertion order.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.uidata;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;

import java.util.ArrayList;
import java.util.List;

public class OrderEditorUiDataListenerContainer implements OrderEditorUIDataListener {
    @NonNull
    private final List<OrderEditorUIDataListener> orderEditorUIDataListeners;

    public OrderEditorUiDataListenerContainer() {
        this(new ArrayList<>());
    }

    /**
     * The given list is stored as is, not copied, so the caller's later changes to that list are
     * seen by this container.
     */
    public OrderEditorUiDataListenerContainer(@NonNull List<OrderEditorUIDataListener> orderEditorUIDataListeners) {
        this.orderEditorUIDataListeners = orderEditorUIDataListeners;
    }

    /**
     * A listener that is already present by equals is ignored, so registering it twice still
     * yields one call per accept.
     */
    public void add(@NonNull OrderEditorUIDataListener orderEditorModelListener) {
        if (!orderEditorUIDataListeners.contains(orderEditorModelListener)) {
            orderEditorUIDataListeners.add(orderEditorModelListener);
        }
    }

    /**
     * Removes one matching entry; removing a listener that is absent leaves the list unchanged.
     */
    public void remove(@NonNull OrderEditorUIDataListener orderEditorModelListener) {
        orderEditorUIDataListeners.remove(orderEditorModelListener);
    }

    public int size() {
        return orderEditorUIDataListeners.size();
    }

    /**
     * Calls each listener in list order with the same wrapper; with an empty list nothing happens.
     */
    @Override
    public void accept(final OrderEditorModelWrapper orderEditorModelWrapper) {
        for (OrderEditorUIDataListener orderEditorUIDataListener : orderEditorUIDataListeners) {
            orderEditorUIDataListener.accept(orderEditorModelWrapper);
        }
    }
}
