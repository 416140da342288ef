package com.fenvetro.dxmarket.client.application.auth;

import com.fenvetro.dxmarket.api.authentication.AuthActionTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionVisitor;
import com.fenvetro.dxmarket.api.authentication.AuthResultTO;

/**
 * An auth action together with the result the server gave for it.
 */
public class AuthActionWithResult {

    private final AuthActionTO action;
    private final AuthResultTO result;

    public AuthActionWithResult(AuthActionTO action, AuthResultTO result) {
        this.action = action;
        this.result = result;
    }

    public AuthActionTO getAction() {
        return action;
    }

    public AuthResultTO getResult() {
        return result;
    }

    /**
     * Hands the action and its result to the visitor method for the action's kind.
     */
    public void visit(AuthActionVisitor visitor) {
        action.visitWithResultBy(visitor, result);
    }
}
