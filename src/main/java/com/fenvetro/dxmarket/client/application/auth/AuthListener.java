package com.fenvetro.dxmarket.client.application.auth;

import com.fenvetro.dxmarket.api.authentication.AuthActionTO;

/**
 * Told by AuthManager about auth progress and about each auth action with its result.
 */
public interface AuthListener {

    void showProgress(AuthActionTO action);

    void hideProgress(AuthActionTO action);

    void onActionPerformed(AuthActionWithResult actionWithResult);
}
