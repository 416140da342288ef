/*
 * Logs out by sending an auth action marked as logout. It resets the AuthManager's states before
 * executing, and again when a disconnect is detected with fillData set.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.authentication.AuthActionRequestTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionTO;
import com.fenvetro.dxmarket.client.application.auth.AuthManager;
import com.fenvetro.dxmarket.client.model.lo.AuthLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class LogoutAction extends AbstractAtomicRequestPerformer {
    private final AuthManager authManager;

    public LogoutAction(AtomicRequestContext context, AuthManager authManager) {
        super(context, authManager);
        this.authManager = authManager;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        AuthActionRequestTO request = ((AuthLO)liveObject).constructAuthActionRequest();
        // A fresh action object is built for each request, and only the logout marker is set on
        // it.
        AuthActionTO action = newAuthAction();
        action.setLogout();
        request.setAction(action);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        return AuthLO.getInstance(registry, id);
    }

    public AuthActionTO newAuthAction() {
        return new AuthActionTO();
    }

    @Override
    public void onDisconnectDetection(boolean fillData) {
        // States are reset only when fillData is true; the context's disconnect listener is
        // notified either way.
        if (fillData) {
            authManager.resetStates();
        }
        super.onDisconnectDetection(fillData);
    }

    @Override
    public boolean preExecute() {
        // The reset runs before the base check, so it happens even if super.preExecute returns
        // false.
        authManager.resetStates();
        return super.preExecute();
    }
}
