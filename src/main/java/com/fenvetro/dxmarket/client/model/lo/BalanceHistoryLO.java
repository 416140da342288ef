/*
 * A registry-cached live object for balance history. It does not start itself, so callers build
 * and submit requests and then read the current response.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.position.history.BalanceHistoryRequestTO;
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class BalanceHistoryLO extends AbstractLO {

    private BalanceHistoryLO(String name) {
        super(name, new BalanceHistoryResponseTO());
    }

    public BalanceHistoryLO(String name, UpdateResponse response) {
        super(name, response);
    }

    /**
     * Gets the object or creates it: on a miss it creates and registers a new instance, and later
     * calls with the same name share that instance.
     */
    public static BalanceHistoryLO getInstance(LiveObjectRegistry lor, String name) {
        BalanceHistoryLO lo = (BalanceHistoryLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new BalanceHistoryLO(name);
            lor.register(lo);
        }
        return lo;
    }

    public static BalanceHistoryLO getInstance(LiveObjectRegistry lor) {
        return getInstance(lor, "BalanceHistory");
    }

    /**
     * Returns the current snapshot, which before any reply is the empty response given at
     * construction.
     */
    public BalanceHistoryResponseTO getBalanceTransactions() {
        return (BalanceHistoryResponseTO) getCurrent();
    }

    /**
     * The inherited newChangeRequest must produce a BalanceHistoryRequestTO for this cast to
     * succeed.
     */
    public BalanceHistoryRequestTO newBalanceHistoryRequest() {
        return (BalanceHistoryRequestTO) newChangeRequest();
    }
}
