/*
 * Adapts an ApplicationStateListener to the model's generic Listener. fireEvent unpacks each
 * ApplicationStateTransition into its old and new state, and equals and hashCode follow the
 * wrapped listener.
 */
package com.fenvetro.dxmarket.client.application;

import com.fenvetro.mobtr.model.Listener;

class ApplicationStateListenerWrapper implements Listener {
    private final ApplicationStateListener listener;

    ApplicationStateListenerWrapper(ApplicationStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality by the wrapped listener lets removal match with a freshly created wrapper.
        return obj instanceof ApplicationStateListenerWrapper
                && listener.equals(((ApplicationStateListenerWrapper) obj).listener);
    }

    @Override
    public int hashCode() {
        // Matches equals, so equal wrappers land in the same hash bucket.
        return listener.hashCode();
    }

    @Override
    public void fireEvent(Object event) {
        // Events of any other type are dropped without a call.
        if (event instanceof ApplicationStateTransition) {
            ApplicationStateTransition transition = (ApplicationStateTransition) event;
            listener.stateChanged(transition.getOldState(), transition.getNewState());
        }
    }
}
