/*
 * Sends an account change request for one account id, built on the AccountChangeLO taken from the
 * registry.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.account.AccountChangeRequestTO;
import com.fenvetro.dxmarket.client.model.lo.AccountChangeLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class AccountChangeAction extends AbstractAtomicRequestPerformer {
    private final int accountId;

    public AccountChangeAction(AtomicRequestContext context, LiveObjectListener listener, int accountId) {
        super(context, listener);
        this.accountId = accountId;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // The generic change request is cast here, so the live object must produce an
        // AccountChangeRequestTO or a ClassCastException follows.
        AccountChangeRequestTO request = (AccountChangeRequestTO)liveObject.newChangeRequest();
        request.setAccountId(accountId);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        // The id argument is not passed on; the live object is looked up from the registry alone.
        return AccountChangeLO.getInstance(registry);
    }
}
