/*
 * Carries a show or hide progress instruction for a single auth action to AuthListenerWrapper.
 */
package com.fenvetro.dxmarket.client.application.auth;

import com.fenvetro.dxmarket.api.authentication.AuthActionTO;

class ProgressEvent {
    /**
     * HIDE and SHOW are the only values AuthListenerWrapper acts on.
     */
    static final int HIDE = 1;
    static final int SHOW = 2;
    private final int action;
    private final AuthActionTO authActionTO;

    public ProgressEvent(int action, AuthActionTO authActionTO) {
        this.action = action;
        this.authActionTO = authActionTO;
    }

    public int getAction() {
        return action;
    }

    public AuthActionTO getAuthActionTO() {
        return authActionTO;
    }
}
