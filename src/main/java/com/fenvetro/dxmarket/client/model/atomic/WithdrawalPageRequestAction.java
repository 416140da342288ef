/*
 * Requests the withdrawal page for one account: each time constructActionRequest runs, the app
 * name, language and account id given at construction are copied onto the request made by the
 * WithdrawalPageLO that constructLiveObject fetches from the registry.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageRequestTO;
import com.fenvetro.dxmarket.client.model.lo.WithdrawalPageLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WithdrawalPageRequestAction extends AbstractAtomicRequestPerformer {

    private final String appName;

    private final String lang;

    /**
     * The account id is passed as given, with no range check here; the strings beside it may be
     * null and are sent unchanged.
     */
    private final int accountId;

    public WithdrawalPageRequestAction(AtomicRequestContext context, LiveObjectListener liveObjectListener,
                                       String appName, String lang, int accountId)
    {
        super(context, liveObjectListener);

        this.appName = appName;
        this.lang = lang;
        this.accountId = accountId;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // Any live object other than a WithdrawalPageLO makes this cast throw ClassCastException.
        WithdrawalPageLO withdrawalPageLO = (WithdrawalPageLO) liveObject;
        WithdrawalPageRequestTO request = withdrawalPageLO.newRequest();

        request.setAppName(appName);
        request.setLang(lang);
        request.setAccountId(accountId);

        return request;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return WithdrawalPageLO.getInstance(registry, liveObjectId);
    }

}
