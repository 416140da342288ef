/*
 * Requests a deposit page for an account. The app name, language and account id captured at
 * construction are sent through a DepositPageRequestTO.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.deposit.DepositPageRequestTO;
import com.fenvetro.dxmarket.client.model.lo.DepositPageLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class DepositPageRequestAction extends AbstractAtomicRequestPerformer {
    private final String appName;
    private final String lang;
    private final int accountId;

    public DepositPageRequestAction(AtomicRequestContext context, LiveObjectListener listener, String appName,
        String lang, int accountId) {
        super(context, listener);
        this.appName = appName;
        this.lang = lang;
        this.accountId = accountId;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // The cast relies on constructLiveObject having returned a DepositPageLO. The request
        // comes from that object's own factory, not from the generic newChangeRequest.
        DepositPageLO lo = (DepositPageLO) liveObject;

        DepositPageRequestTO request = lo.newRequest();
        request.setAppName(appName);
        request.setLang(lang);
        request.setAccountId(accountId);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        return DepositPageLO.getInstance(registry, id);
    }
}
