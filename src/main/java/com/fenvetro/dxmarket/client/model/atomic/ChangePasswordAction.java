/*
 * Changes a user's password by copying the login and the current and new passwords into a
 * ChangePasswordRequestTO created by the ChangePasswordLO.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.user.ChangePasswordRequestTO;
import com.fenvetro.dxmarket.client.model.lo.ChangePasswordLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class ChangePasswordAction extends AbstractAtomicRequestPerformer {
    private final String login;
    private final String currentPassword;
    /**
     * All three strings are kept for the performer's lifetime and copied into each request as
     * given.
     */
    private final String newPassword;

    public ChangePasswordAction(AtomicRequestContext context,
        LiveObjectListener listener, String login, String currentPassword, String newPassword) {
        super(context, listener);
        this.login = login;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // The cast relies on constructLiveObject having returned a ChangePasswordLO.
        ChangePasswordRequestTO request = ((ChangePasswordLO) liveObject).newChangePasswordRequest();
        request.setLogin(login);
        request.setCurrentPassword(currentPassword);
        request.setNewPassword(newPassword);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        // Forwards the performer's id together with the registry.
        return ChangePasswordLO.getInstance(registry, id);
    }
}
