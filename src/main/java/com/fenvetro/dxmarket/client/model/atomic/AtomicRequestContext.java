package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.client.application.ApplicationStateHolder;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Synchronizer;

/**
 * What a one-shot request needs to run: the registry and synchronizer of the session, the
 * application state and an optional listener told about a lost connection.
 */
public class AtomicRequestContext {

    private final LiveObjectRegistry registry;
    private final Synchronizer synchronizer;
    private final ApplicationStateHolder stateHolder;
    private final DisconnectListener disconnectListener;

    public AtomicRequestContext(LiveObjectRegistry registry, Synchronizer synchronizer,
                                ApplicationStateHolder stateHolder, DisconnectListener disconnectListener) {
        this.registry = registry;
        this.synchronizer = synchronizer;
        this.stateHolder = stateHolder;
        this.disconnectListener = disconnectListener;
    }

    public LiveObjectRegistry getRegistry() {
        return registry;
    }

    public Synchronizer getSynchronizer() {
        return synchronizer;
    }

    public ApplicationStateHolder getStateHolder() {
        return stateHolder;
    }

    public DisconnectListener getDisconnectListener() {
        return disconnectListener;
    }
}
