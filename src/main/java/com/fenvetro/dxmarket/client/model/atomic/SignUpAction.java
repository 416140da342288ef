/*
 * Sends a sign-up: the whole SignUpTO given to the constructor is attached to the request that the
 * registry's SignUpLO creates, so this class never reads the sign-up data itself.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.auth.SignUpTO;
import com.fenvetro.dxmarket.api.auth.request.SignUpRequestTO;
import com.fenvetro.dxmarket.client.model.lo.SignUpLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class SignUpAction extends AbstractAtomicRequestPerformer {

    /**
     * This is kept by reference, so the request receives the object in the state it has when
     * constructActionRequest runs, not the state it had at construction.
     */
    private final SignUpTO signUpTO;

    public SignUpAction(AtomicRequestContext context,
                        LiveObjectListener liveObjectListener,
                        SignUpTO signUpTO)
    {
        super(context, liveObjectListener);
        this.signUpTO = signUpTO;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // Any live object other than a SignUpLO makes this cast throw ClassCastException.
        SignUpLO signUpLO = (SignUpLO) liveObject;

        SignUpRequestTO request = signUpLO.newSignUpRequest();
        request.setSignUpTO(signUpTO);

        return request;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return SignUpLO.getInstance(registry, liveObjectId);
    }

}
