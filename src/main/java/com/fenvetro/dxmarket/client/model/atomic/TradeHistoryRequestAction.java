/*
 * Requests trade history for one account over a time window: the account id and the two time
 * bounds are fixed at construction, and each call to constructActionRequest writes them onto the
 * request created by the TradeHistoryActionLO that constructLiveObject looks up in the registry.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionRequestTO;
import com.fenvetro.dxmarket.client.model.lo.TradeHistoryActionLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradeHistoryRequestAction extends AbstractAtomicRequestPerformer {

    private final int accountId;

    /**
     * The bounds are passed through as given, and this class checks neither their order nor their
     * range, so a timeFrom larger than timeTo reaches the request unchanged.
     */
    private final long timeFrom;

    private final long timeTo;

    public TradeHistoryRequestAction(AtomicRequestContext context,
                                     LiveObjectListener liveObjectListener,
                                     int accountId, long timeFrom, long timeTo)
    {
        super(context, liveObjectListener);
        this.accountId = accountId;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        TradeHistoryActionLO tradeHistoryActionLO = (TradeHistoryActionLO) liveObject;
        TradeHistoryActionRequestTO request = tradeHistoryActionLO.newTradeHistoryRequest();

        request.setAccountId(accountId);
        request.setTimeFrom(timeFrom);
        request.setTimeTo(timeTo);

        return request;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return TradeHistoryActionLO.getInstance(registry, liveObjectId);
    }

}
