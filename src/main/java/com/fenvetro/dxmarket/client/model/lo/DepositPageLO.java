/*
 * A registry-cached live object for the deposit page. It does not start itself: a caller builds a
 * request and then reads the current response.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.deposit.DepositPageRequestTO;
import com.fenvetro.dxmarket.api.deposit.DepositPageResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class DepositPageLO extends AbstractLO {

    private DepositPageLO(String name) {
        super(name, new DepositPageResponseTO());
    }

    public DepositPageLO(String name, UpdateResponse response) {
        super(name, response);
    }

    /**
     * Creates and registers an instance only if the registry has nothing under the name. Otherwise
     * it returns the existing one cast to DepositPageLO.
     */
    public static DepositPageLO getInstance(LiveObjectRegistry lor, String name) {
        DepositPageLO lo = (DepositPageLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new DepositPageLO(name);
            lor.register(lo);
        }
        return lo;
    }

    public static DepositPageLO getInstance(LiveObjectRegistry lor) {
        return getInstance(lor, "DepositPage");
    }

    public DepositPageResponseTO getDepositPageResponse() {
        // Before any reply arrives, this is the empty response given at construction.
        return (DepositPageResponseTO) getCurrent();
    }

    public DepositPageRequestTO newRequest() {
        // The inherited newChangeRequest must produce a DepositPageRequestTO for this cast to
        // succeed.
        return (DepositPageRequestTO) newChangeRequest();
    }

}
