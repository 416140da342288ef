/*
 * Collects the UI synchronizer, live object registry and application state holder, plus an
 * optional disconnect listener, and builds request contexts from them.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr;

import com.fenvetro.dxmarket.client.application.ApplicationStateHolder;
import com.fenvetro.dxmarket.client.model.atomic.AtomicRequestContext;
import com.fenvetro.dxmarket.client.model.atomic.DisconnectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Synchronizer;

public class ContextBuilder {

    private final Synchronizer uiSync;
    private final LiveObjectRegistry registry;
    private final ApplicationStateHolder stateHolder;

    private DisconnectListener disconnectListener;

    public ContextBuilder(Synchronizer uiSync, LiveObjectRegistry registry, ApplicationStateHolder stateHolder) {
        this.uiSync = uiSync;
        this.registry = registry;
        this.stateHolder = stateHolder;
    }

    /**
     * Each call creates a new context from the current fields; if setDisconnectListener was never
     * called, the context receives a null listener.
     */
    public AtomicRequestContext build() {
        return new AtomicRequestContext(registry, uiSync, stateHolder, disconnectListener);
    }


    /**
     * Returns this so it can be chained before build; only contexts built after the call see the
     * listener.
     */
    public ContextBuilder setDisconnectListener(DisconnectListener listener) {
        this.disconnectListener = listener;
        return this;
    }

}
