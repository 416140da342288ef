/*
 * Asks for a password restore for one email address: constructLiveObject obtains the
 * RestorePasswordLO for an id from the registry, and constructActionRequest has that live object
 * create its restore request and sets the captured email on it.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.user.RestorePasswordRequestTO;
import com.fenvetro.dxmarket.client.model.lo.RestorePasswordLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class RestorePasswordAction extends AbstractAtomicRequestPerformer {

    private final String email;

    public RestorePasswordAction(AtomicRequestContext context,
                                 LiveObjectListener liveObjectListener,
                                 String email)
    {
        super(context, liveObjectListener);

        this.email = email;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // This works only with a RestorePasswordLO; any other live object makes the cast throw
        // ClassCastException.
        RestorePasswordLO restorePasswordLO = (RestorePasswordLO) liveObject;

        RestorePasswordRequestTO request = restorePasswordLO.newRestorePasswordRequest();

        // The email is set exactly as it was given to the constructor; this class checks neither
        // its format nor null.
        request.setEmail(email);

        return request;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return RestorePasswordLO.getInstance(registry, liveObjectId);
    }

}
