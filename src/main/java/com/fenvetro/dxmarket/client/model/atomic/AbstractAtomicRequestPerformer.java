/*
 * Base for request performers that take the registry, synchronizer, state holder and disconnect
 * listener from one shared AtomicRequestContext. Subclasses build the live object and its request,
 * and execute() starts the request under a generated name.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.client.application.ApplicationStateHolder;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.atomic.AtomicRequestPerformer;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractAtomicRequestPerformer extends AtomicRequestPerformer {
    private final AtomicRequestContext context;

    // Shared counter giving each performed request a distinct name
    private static final AtomicInteger ID = new AtomicInteger(1);

    public AbstractAtomicRequestPerformer(AtomicRequestContext context, LiveObjectListener listener) {
        super(context.getRegistry(), listener, context.getSynchronizer());
        this.context = context;
    }

    public boolean execute() {
        // Because the counter is static, names run "Action1", "Action2" and so on across all
        // instances, and getAndIncrement keeps them distinct across threads.
        return performRequest("Action" + ID.getAndIncrement());
    }

    public final ApplicationStateHolder getStateHolder() {
        return context.getStateHolder();
    }

    @Override
    public boolean isConnected() {
        // The performer counts as connected only when the holder reports exactly NET_CONNECTED.
        return getStateHolder().getCurrentNetState() == ApplicationStateHolder.NET_CONNECTED;
    }

    @Override
    public void onDisconnectDetection(boolean fillData) {
        DisconnectListener listener = context.getDisconnectListener();
        // If no disconnect listener is registered, the detection is dropped.
        if (listener != null) {
            listener.onDisconnect(this, fillData);
        }
    }

}
