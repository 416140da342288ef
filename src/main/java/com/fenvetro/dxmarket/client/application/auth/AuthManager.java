/*
 * Drives authentication from the connection lifecycle and from live-object updates. When the
 * session becomes active it sends a handshake, marks the network connected and may start
 * auto-login. Handshake responses are passed to an auth-state visitor and to the error listener.
 * Every other changed live object is treated as an auth action response. Its result goes to the
 * login info visitor and the state visitor, and then to auth listeners as a result event followed
 * by a progress-hide event. Inactive and not-up-to-date auth objects toggle the progress indicator
 * for their last request.
 */
package com.fenvetro.dxmarket.client.application.auth;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.HandshakeRequestTO;
import com.fenvetro.dxmarket.api.HandshakeResponseTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionRequestTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionResponseTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionVisitor;
import com.fenvetro.dxmarket.api.authentication.AuthResultTO;
import com.fenvetro.dxmarket.api.authentication.state.AuthStateTO;
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder;
import com.fenvetro.dxmarket.client.model.lo.AuthLO;
import com.fenvetro.dxmarket.client.model.lo.HandshakeLO;
import com.fenvetro.dxmarket.client.net.ConnectionStateListener;
import com.fenvetro.mobtr.model.Listeners;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class AuthManager implements ConnectionStateListener, LiveObjectListener {

    private final Listeners authListeners = new Listeners();
    private final HandshakeLO handshakeLO;
    private final ApplicationStateHolder stateHolder;
    private final HandshakeFiller handshakeFiller;
    private AutoLoginPerformer autoLoginPerformer;
    private HandshakeErrorListener errorListener;

    public AuthManager(LiveObjectRegistry liveObjectRegistry, ApplicationStateHolder stateHolder, HandshakeFiller handshakeFiller) {
        // Subscribes to the shared handshake object at construction; destroy must be called to
        // unsubscribe.
        handshakeLO = HandshakeLO.getInstance(liveObjectRegistry);
        handshakeLO.addLiveObjectListener(this);
        this.stateHolder = stateHolder;
        this.handshakeFiller = handshakeFiller;
    }

    public void addAuthListener(AuthListener authListener) {
        authListeners.add(new AuthListenerWrapper(authListener));
    }

    @Override
    public void becomeInactive(LiveObject live) {
        if (live instanceof AuthLO) {
            // Assumes the auth object's last request is an AuthActionRequestTO; the cast fails on
            // any other type.
            AuthActionRequestTO action = (AuthActionRequestTO) ((AuthLO) live).getLastRequest();
            authListeners.fireEvent(new ProgressEvent(ProgressEvent.HIDE, action.getAction()));
        }
    }

    @Override
    public void becomeNotUpToDate(LiveObject live) {
        if (live instanceof AuthLO) {
            AuthActionRequestTO action = (AuthActionRequestTO) ((AuthLO) live).getLastRequest();
            // Going out of date means a request is pending, so progress is shown for that
            // request's action.
            authListeners.fireEvent(new ProgressEvent(ProgressEvent.SHOW, action.getAction()));
        }
    }

    @Override
    public final void becomeUpToDate(LiveObject live) {
    }

    public AuthActionVisitor constructAuthActionVisitor() {
        return new StateModifierVisitor(stateHolder);
    }

    @Override
    public void dataChanged(LiveObject live) {
        if (live instanceof HandshakeLO) {
            HandshakeResponseTO handshake = ((HandshakeLO) live).getHandshakeResponse();
            final AuthStateTO authState = handshake.getAuthState();
            // EMPTY marks an absent auth state or error, so each part is handled only when
            // present.
            if (!authState.equals(AuthStateTO.EMPTY)) {
                authState.visitBy(new AuthStateVisitorImpl(this, handshake));
            }
            final ErrorTO error = handshake.getError();
            if (!error.equals(ErrorTO.EMPTY)) {
                // An error listener must be set before a handshake carrying an error arrives,
                // since it is called without a null check.
                errorListener.onError(error);
            }
        } else {
            // Any live object other than the handshake is cast to an auth action response.
            final AuthActionResponseTO authActionResponseTO = (AuthActionResponseTO) live.getCurrent();
            final AuthActionTO action = authActionResponseTO.getRequest().getAction();
            final AuthResultTO actionResult = authActionResponseTO.getActionResult();
            // The login info visitor sees the result before the state holder changes, so state
            // listeners are notified after the login info has handled it.
            action.visitWithResultBy(stateHolder.getLoginInfo().getActionVisitor(), actionResult);
            action.visitWithResultBy(constructAuthActionVisitor(), actionResult);
            // Listeners get the result event first and the progress-hide event second.
            dataChangedImpl(action, actionResult);
        }
    }

    public void dataChangedImpl(AuthActionTO tx, AuthResultTO result) {
        authListeners.fireEvent(new AuthActionWithResult(tx, result));
        authListeners.fireEvent(new ProgressEvent(ProgressEvent.HIDE, tx));
    }

    public void destroy() {
        handshakeLO.removeLiveObjectListener(this);
    }

    public ApplicationStateHolder getStateHolder() {
        return stateHolder;
    }

    @Override
    public void onSessionActive() {
        // The handshake is requested before the state becomes connected, so connected-state
        // listeners run with the request already sent. Auto-login is tried only when stored
        // credentials exist.
        requestHandshake();
        stateHolder.changeNetStateTo(ApplicationStateHolder.NET_CONNECTED);
        if (stateHolder.getLoginInfo().isFilled()) {
            tryPerformAutoLogin();
        }
    }

    @Override
    public void onSessionInactive() {
        stateHolder.changeNetStateTo(ApplicationStateHolder.NET_DISCONNECTED);
    }

    @Override
    public void onSessionReset() {
        stateHolder.changeNetStateTo(ApplicationStateHolder.NET_DISCONNECTED);
    }

    public void removeAuthListener(AuthListener authListener) {
        // This works because AuthListenerWrapper equality compares the wrapped listener.
        authListeners.remove(new AuthListenerWrapper(authListener));
    }

    public void requestHandshake() {
        HandshakeRequestTO handshakeTO = handshakeLO.newHandshakeRequest();
        // The stored session id is sent with the handshake; resetStates sets it to 0 first.
        handshakeTO.setSessionId(stateHolder.getLastSessionId());
        handshakeFiller.fillHandshakeRequest(handshakeTO);
        handshakeLO.requestChange(handshakeTO);
    }

    public void resetStates() {
        // Clearing the session id before the handshake sends 0. The login info visitor then
        // processes a logout with an empty result, and the state is set to logged out without an
        // actual logout request.
        stateHolder.setLastSessionId(0);
        requestHandshake();
        stateHolder.getLoginInfo().getActionVisitor().processLogoutWithResult(AuthResultTO.EMPTY);
        stateHolder.changeAuthStateTo(ApplicationStateHolder.AUTH_LOGGED_OUT);
    }

    public AutoLoginPerformer getAutoLoginPerformer() {
        return autoLoginPerformer;
    }

    public HandshakeErrorListener getErrorListener() {
        return errorListener;
    }

    public void setAutoLoginPerformer(AutoLoginPerformer autoLoginPerformer) {
        this.autoLoginPerformer = autoLoginPerformer;
    }

    public void setErrorListener(HandshakeErrorListener listener) {
        errorListener = listener;
    }

    public boolean tryPerformAutoLogin() {
        // Returns false when no performer is set; otherwise returns the performer's answer.
        return autoLoginPerformer != null && autoLoginPerformer.performAutoLogin(this);
    }
}
