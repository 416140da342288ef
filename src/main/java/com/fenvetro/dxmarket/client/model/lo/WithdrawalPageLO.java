/*
 * Supplies the withdrawal-page live object, one per request id, with a fixed default id.
 * getInstance reuses the registered object or creates one seeded with an empty withdrawal-page
 * response and registers it. newRequest returns the inherited change request typed for this page,
 * and getWithdrawalPageResponse casts the current value.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageRequestTO;
import com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WithdrawalPageLO extends AbstractLO {

    /**
     * Callers of this overload share the instance kept under the fixed id "WithdrawalPage".
     */
    public static WithdrawalPageLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "WithdrawalPage");
    }

    public WithdrawalPageLO(String requestId, UpdateResponse response) {
        super(requestId, response);
    }

    public WithdrawalPageResponseTO getWithdrawalPageResponse() {
        return (WithdrawalPageResponseTO) getCurrent();
    }

    public WithdrawalPageRequestTO newRequest() {
        // Leaves the request exactly as the inherited newChangeRequest builds it; no fields are
        // filled here.
        return (WithdrawalPageRequestTO) newChangeRequest();
    }

    private WithdrawalPageLO(String requestId) {
        // Private, so callers outside this class obtain instances only through getInstance or the
        // public constructor.
        super(requestId, new WithdrawalPageResponseTO());
    }

    public static WithdrawalPageLO getInstance(LiveObjectRegistry registry, String requestId) {
        // The entry under requestId must be a WithdrawalPageLO, or the cast throws
        // ClassCastException.
        WithdrawalPageLO ws = (WithdrawalPageLO) registry.getLiveObject(requestId);
        if (ws == null) {
            ws = new WithdrawalPageLO(requestId);
            registry.register(ws);
        }
        return ws;
    }
}
