/*
 * Adapts an AuthListener to the generic Listener interface by routing each event type to the
 * matching callback.
 */
package com.fenvetro.dxmarket.client.application.auth;

import com.fenvetro.mobtr.model.Listener;

class AuthListenerWrapper implements Listener {
    private final AuthListener listener;

    public AuthListenerWrapper(AuthListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality follows the wrapped listener, so removing with a fresh wrapper around the same
        // listener matches the registered one.
        return obj instanceof AuthListenerWrapper && listener.equals(((AuthListenerWrapper) obj).listener);
    }

    @Override
    public void fireEvent(Object event) {
        // Progress events with an action other than HIDE or SHOW, and events of any other type,
        // are ignored.
        if (event instanceof ProgressEvent) {
            ProgressEvent progressEvent = (ProgressEvent) event;
            if (progressEvent.getAction() == ProgressEvent.HIDE) {
                listener.hideProgress(progressEvent.getAuthActionTO());
            } else if (progressEvent.getAction() == ProgressEvent.SHOW) {
                listener.showProgress(progressEvent.getAuthActionTO());
            }
        } else if (event instanceof AuthActionWithResult) {
            listener.onActionPerformed((AuthActionWithResult) event);
        }
    }
}
