/*
 * Requests the balance history of one account over a time range. The account id and both bounds
 * are captured at construction and copied into a fresh request from the BalanceHistoryLO each time
 * one is built.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.position.history.BalanceHistoryRequestTO;
import com.fenvetro.dxmarket.client.model.lo.BalanceHistoryLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class BalanceHistoryRequestAction extends AbstractAtomicRequestPerformer {

    private final int accountId;
    /**
     * Both bounds go into the request exactly as given.
     */
    private final long timeFrom;
    private final long timeTo;

    public BalanceHistoryRequestAction(AtomicRequestContext context, LiveObjectListener listener, int accountId, long timeFrom, long timeTo) {
        super(context, listener);
        this.accountId = accountId;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // The live object must be the BalanceHistoryLO returned by constructLiveObject, or the
        // cast fails.
        BalanceHistoryRequestTO request = ((BalanceHistoryLO) liveObject).newBalanceHistoryRequest();
        request.setAccountId(accountId);
        request.setTimeFrom(timeFrom);
        request.setTimeTo(timeTo);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        // Forwards the performer's id together with the registry.
        return BalanceHistoryLO.getInstance(registry, id);
    }
}
